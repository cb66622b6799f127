/*
 * Lists the documents that sit directly inside one collection path, keyed by their id, by scanning
 * FirebaseFirestore.DOCUMENTS while holding its lock.
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/** Test helper: the documents stored under a collection path, by id. */
public final class StoredDocuments {
    private StoredDocuments() {
    }

    public static Map<String, Map<String, Object>> in(String collectionPath) {
        Map<String, Map<String, Object>> found = new HashMap<>();
        synchronized (FirebaseFirestore.DOCUMENTS) {
            for (Map.Entry<String, Map<String, Object>> e : FirebaseFirestore.DOCUMENTS.entrySet()) {
                // For the path "users", the key "users/a" gives "a", but "users/a/x/b" still
                // contains a slash and is skipped.
                String rest = e.getKey().startsWith(collectionPath + "/") ? e.getKey().substring(collectionPath.length() + 1) : null;
                if (rest != null && !rest.contains("/")) found.put(rest, e.getValue());
            }
        }
        return found;
    }
}
