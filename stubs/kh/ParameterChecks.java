// Stand-in for Kotlin's Intrinsics.checkNotNullParameter under an obfuscated package.
package kh;

public final class ParameterChecks {
  private ParameterChecks() {
  }

  public static void checkNotNullParameter(Object value, String paramName) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
    }
  }
}
