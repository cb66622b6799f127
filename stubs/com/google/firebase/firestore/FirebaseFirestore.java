// Stand-in for Cloud Firestore: an in-memory store of documents keyed by their full path.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Document path ("col/doc/col/doc") to a copy of its data. */
    static final Map<String, Map<String, Object>> DOCUMENTS = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public static FirebaseFirestore b() {
        return INSTANCE;
    }

    /** Test hook: removes every document. */
    public static void reset() {
        synchronized (DOCUMENTS) {
            DOCUMENTS.clear();
        }
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    public CollectionReference a(String path) {
        return collection(path);
    }

    /** A copy with String keys; nested maps are copied too. */
    static Map<String, Object> copy(Map<?, ?> data) {
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            Object value = entry.getValue();
            out.put(String.valueOf(entry.getKey()), value instanceof Map ? copy((Map<?, ?>) value) : value);
        }
        return out;
    }
}
