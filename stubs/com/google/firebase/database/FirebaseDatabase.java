// Stand-in for the Firebase Realtime Database (FirebaseDatabase): one in-memory tree per process,
// starting empty, with value listeners called on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every write passes through write under one lock. Values are copied into sorted nodes, and
 * parents left empty are pruned. Each registered listener then re-reads its path, and if the value
 * differs from its last one, a snapshot is posted to the main looper. There, a registration that
 * has since been removed or reset is skipped.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Firebase key order: keys that are 32-bit integers first, numerically, then the rest. */
    static final Comparator<String> KEY_ORDER = (x, y) -> {
        Integer ix = asInt(x), iy = asInt(y);
        if (ix != null && iy != null) return ix.compareTo(iy);
        if (ix != null) return -1;
        if (iy != null) return 1;
        return x.compareTo(y);
    };

    private static final Object LOCK = new Object();
    private static TreeMap<String, Object> root = new TreeMap<>(KEY_ORDER);
    private static final List<Registration> listeners = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root reference. */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    /** Test hook: empties the tree and drops every listener. */
    public static void reset() {
        synchronized (LOCK) {
            root = new TreeMap<>(KEY_ORDER);
            for (Registration r : listeners) r.active = false;
            listeners.clear();
        }
    }

    private static Integer asInt(String s) {
        if (s.isEmpty() || s.length() > 11) return null;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        volatile boolean active = true;
        Object last;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    /** A deep copy of the value at path, or null when absent. */
    static Object read(List<String> path) {
        synchronized (LOCK) {
            Object node = root;
            for (String seg : path) {
                if (!(node instanceof Map)) return null;
                node = ((Map<?, ?>) node).get(seg);
            }
            return copy(node);
        }
    }

    /** Writes each path (null deletes), then tells the listeners whose value changed. */
    static void write(Map<List<String>, Object> updates) {
        synchronized (LOCK) {
            for (Map.Entry<List<String>, Object> u : updates.entrySet()) {
                put(u.getKey(), copy(u.getValue()));
            }
            for (Registration r : listeners) {
                Object now = read(r.path);
                if (now == null ? r.last != null : !now.equals(r.last)) {
                    r.last = now;
                    deliver(r, now);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void put(List<String> path, Object value) {
        if (path.isEmpty()) {
            root = value instanceof TreeMap ? (TreeMap<String, Object>) value : new TreeMap<>(KEY_ORDER);
            return;
        }
        List<TreeMap<String, Object>> trail = new ArrayList<>();
        TreeMap<String, Object> node = root;
        for (int n = 0; n < path.size() - 1; n++) {
            trail.add(node);
            Object next = node.get(path.get(n));
            if (!(next instanceof TreeMap)) {
                if (value == null) return;
                next = new TreeMap<String, Object>(KEY_ORDER);
                node.put(path.get(n), next);
            }
            node = (TreeMap<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (value == null) node.remove(last);
        else node.put(last, value);
        // Drop parents left empty, as Firebase does.
        for (int n = trail.size() - 1; n >= 0 && node.isEmpty(); n--) {
            trail.get(n).remove(path.get(n));
            node = trail.get(n);
        }
    }

    /** Maps become sorted nodes with String keys (empty ones vanish); leaves are kept as given. */
    static Object copy(Object value) {
        // Leaves are stored as passed in, so a number reads back in the type it was written with,
        // such as Integer, whereas Firebase reads whole numbers back as Long.
        if (!(value instanceof Map)) return value;
        TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = copy(entry.getValue());
            if (child != null) out.put(String.valueOf(entry.getKey()), child);
        }
        return out.isEmpty() ? null : out;
    }

    static void addListener(DatabaseReference ref, ValueEventListener listener) {
        synchronized (LOCK) {
            Registration r = new Registration(ref.path, listener);
            r.last = read(ref.path);
            listeners.add(r);
            deliver(r, r.last);
        }
    }

    static void removeListener(List<String> path, ValueEventListener listener) {
        synchronized (LOCK) {
            for (int n = listeners.size() - 1; n >= 0; n--) {
                Registration r = listeners.get(n);
                if (r.listener == listener && r.path.equals(path)) {
                    r.active = false;
                    listeners.remove(n);
                }
            }
        }
    }

    private static void deliver(Registration r, Object value) {
        DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(r.path), value, null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (r.active) r.listener.onDataChange(snapshot);
        });
    }
}
