// Stand-in for a (coroutine) dispatcher under an obfuscated package, used only as a type here.
// Java, because "in" is a keyword in Kotlin.
package in;

public class Dispatcher {
}
