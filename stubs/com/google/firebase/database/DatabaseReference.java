// Stand-in for the Firebase Realtime Database's DatabaseReference and Query: a path into the
// in-memory tree held by FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    final List<String> path;
    private final String orderBy;
    private final int limit;

    DatabaseReference(String path) {
        this(split(new ArrayList<>(), path), null, 0);
    }

    DatabaseReference(List<String> path) {
        this(path, null, 0);
    }

    private DatabaseReference(List<String> path, String orderBy, int limit) {
        this.path = Collections.unmodifiableList(path);
        this.orderBy = orderBy;
        this.limit = limit;
    }

    private static List<String> split(List<String> into, String path) {
        for (String seg : path.split("/")) {
            if (!seg.isEmpty()) into.add(seg);
        }
        return into;
    }

    /** The child at a path relative to this one (slashes allowed). */
    public DatabaseReference child(String childPath) {
        return new DatabaseReference(split(new ArrayList<>(path), childPath), null, 0);
    }

    /** The last segment of the path; null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Query: order the children by the value of the given child (orderByChild). */
    public DatabaseReference orderByChild(String child) {
        return new DatabaseReference(path, child, limit);
    }

    /** Query: keep only the last n children (limitToLast). */
    public DatabaseReference limitToLast(int n) {
        return new DatabaseReference(path, orderBy, n);
    }

    /** Reads the value once (get); a query gives its children in query order. */
    public Task<DataSnapshot> get() {
        Object value = FirebaseDatabase.read(path);
        List<DataSnapshot> ordered = null;
        if (orderBy != null || limit > 0) {
            ordered = new DataSnapshot(this, value, null).children();
            if (orderBy != null) {
                Collections.sort(ordered, (x, y) -> {
                    int c = compareValues(x.child(orderBy).getValue(), y.child(orderBy).getValue());
                    return c != 0 ? c : FirebaseDatabase.KEY_ORDER.compare(x.getKey(), y.getKey());
                });
            }
            if (limit > 0 && ordered.size() > limit) {
                ordered = new ArrayList<>(ordered.subList(ordered.size() - limit, ordered.size()));
            }
            Map<String, Object> inOrder = new LinkedHashMap<>();
            for (DataSnapshot child : ordered) inOrder.put(child.getKey(), child.getValue());
            value = inOrder.isEmpty() ? null : inOrder;
        }
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        source.setResult(new DataSnapshot(this, value, ordered));
        return source.getTask();
    }

    /** Firebase order: absent, false, true, numbers (numerically), strings, nodes. */
    private static int compareValues(Object x, Object y) {
        int rx = rank(x), ry = rank(y);
        if (rx != ry) return Integer.compare(rx, ry);
        if (x instanceof Boolean) return Boolean.compare((Boolean) x, (Boolean) y);
        if (x instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        if (x instanceof String) return ((String) x).compareTo((String) y);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return Boolean.TRUE.equals(v) ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    /** Multi-path update (updateChildren): keys are paths relative to this one; null deletes. */
    public Task<Void> updateChildren(Map<String, Object> values) {
        Map<List<String>, Object> updates = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            updates.put(split(new ArrayList<>(path), entry.getKey()), entry.getValue());
        }
        return write(updates);
    }

    /** Replaces the value here; null deletes (at the root: clears everything). */
    public Task<Void> setValue(Object value) {
        Map<List<String>, Object> updates = new LinkedHashMap<>();
        updates.put(path, value);
        return write(updates);
    }

    private static Task<Void> write(Map<List<String>, Object> updates) {
        FirebaseDatabase.write(updates);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    /** Adds a value listener: called at once with the current value, then on every change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.addListener(this, listener);
        return listener;
    }

    /** Removes a listener added at this path; null does nothing. */
    public void removeEventListener(ValueEventListener listener) {
        if (listener != null) FirebaseDatabase.removeListener(path, listener);
    }
}
