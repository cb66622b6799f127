// Stand-in for Firebase Cloud Functions' HttpsCallableOptions (no options are used).
package hf;

public class n_2 {
}
