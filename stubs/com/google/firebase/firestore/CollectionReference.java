// Stand-in for Cloud Firestore's CollectionReference (in memory, see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;

public class CollectionReference {
    private static final String ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(path + "/" + id);
    }

    public DocumentReference b(String id) {
        return document(id);
    }

    /** Stores the data (a Map) in a new document with a generated 20-character id. */
    public Task<DocumentReference> add(Object data) {
        StringBuilder id = new StringBuilder();
        for (int n = 0; n < 20; n++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        DocumentReference doc = document(id.toString());
        TaskCompletionSource<DocumentReference> source = new TaskCompletionSource<>();
        doc.set(data);
        // The Task is already complete here; Firestore's add Task completes only once the write is
        // accepted.
        source.setResult(doc);
        return source.getTask();
    }
}
