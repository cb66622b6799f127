// Stand-in for javax.inject.Provider under a second obfuscated name (it has nothing to do with
// seek bars); it extends jm.Provider so that one object serves both names.
package jm;

public interface SeekBarChangeListener<T> extends Provider<T> {
}
