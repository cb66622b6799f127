// Stand-in for javax.inject.Provider under an obfuscated package.
package jm;

public interface Provider<T> {
  T get();
}
