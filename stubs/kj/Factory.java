// Stand-in for dagger.internal.Factory under an obfuscated package: a provider that builds its
// value, usable wherever either provider name is asked for.
package kj;

import jm.SeekBarChangeListener;

public interface Factory<T> extends SeekBarChangeListener<T> {
}
