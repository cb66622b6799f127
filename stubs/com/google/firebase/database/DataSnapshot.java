// Stand-in for the Firebase Realtime Database's DataSnapshot: an immutable copy of one node.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference reference;
    private final Object value;
    private final List<DataSnapshot> ordered;

    DataSnapshot(DatabaseReference ref, Object value, List<DataSnapshot> ordered) {
        this.reference = ref;
        this.value = value;
        this.ordered = ordered;
    }

    /** The reference this snapshot was read from. */
    public DatabaseReference getRef() {
        return reference;
    }

    /** The value: a Map<String,Object> for a node, the stored leaf otherwise, null when absent. */
    public Object getValue() {
        return value;
    }

    /** The children, in key order (or in query order for a query's result). */
    public Iterable<DataSnapshot> getChildren() {
        return ordered != null ? ordered : children();
    }

    List<DataSnapshot> children() {
        List<DataSnapshot> out = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.add(new DataSnapshot(reference.child((String) entry.getKey()), entry.getValue(), null));
            }
        }
        return out;
    }

    public DataSnapshot child(String childPath) {
        DatabaseReference ref = reference.child(childPath);
        Object node = value;
        for (String seg : ref.path.subList(reference.path.size(), ref.path.size())) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(seg) : null;
        }
        return new DataSnapshot(ref, node, null);
    }

    public String getKey() {
        return reference.getKey();
    }

    public boolean exists() {
        return value != null;
    }
}
