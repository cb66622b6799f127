// Stand-in for Cloud Firestore's DocumentReference (in memory, see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(path + "/" + name);
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> data;
        synchronized (FirebaseFirestore.DOCUMENTS) {
            data = FirebaseFirestore.DOCUMENTS.get(path);
            data = data == null ? null : FirebaseFirestore.copy(data);
        }
        // The Task is already complete; Firestore's get may wait on the server.
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        source.setResult(new DocumentSnapshot(getId(), data));
        return source.getTask();
    }

    /** Replaces the document with a copy of the data (a Map). */
    public Task<Void> set(Object data) {
        // This casts to Map, so a plain Java object fails here, though Firestore's set accepts
        // one.
        Map<String, Object> copy = FirebaseFirestore.copy((Map<?, ?>) data);
        synchronized (FirebaseFirestore.DOCUMENTS) {
            FirebaseFirestore.DOCUMENTS.put(path, copy);
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    public Task<Void> d(Object data) {
        return set(data);
    }
}
