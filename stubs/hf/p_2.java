// Stand-in for Firebase Cloud Functions' HttpsCallableResult.
package hf;

public class p_2 {
    /** The data the function returned. */
    public final Object a;

    public p_2(Object a) {
        this.a = a;
    }
}
