// Stand-in for Firebase Cloud Functions' HttpsCallableOptions (no options are used).
package com.google.firebase.functions;

public class HttpsCallableOptions {
}
