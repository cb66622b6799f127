// Stand-in for the Firebase Realtime Database's DatabaseReference and Query: a path into the
// in-memory tree held by be.g_2.
package be;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class e_2 {
    final List<String> path;
    private final String orderBy;
    private final int limit;

    protected e_2(String path) {
        this(split(new ArrayList<>(), path), null, 0);
    }

    e_2(List<String> path) {
        this(path, null, 0);
    }

    private e_2(List<String> path, String orderBy, int limit) {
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
    public e_2 o(String childPath) {
        return new e_2(split(new ArrayList<>(path), childPath), null, 0);
    }

    /** The last segment of the path; null for the root. */
    public String p() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Query: order the children by the value of the given child (orderByChild). */
    public e_2 i(String child) {
        return new e_2(path, child, limit);
    }

    /** Query: keep only the last n children (limitToLast). */
    public e_2 h(int n) {
        return new e_2(path, orderBy, n);
    }

    /** Reads the value once (get); a query gives its children in query order. */
    public Task<b_2> e() {
        Object value = g_2.read(path);
        List<b_2> ordered = null;
        if (orderBy != null || limit > 0) {
            ordered = new b_2(this, value, null).children();
            if (orderBy != null) {
                Collections.sort(ordered, (x, y) -> {
                    int c = compareValues(x.child(orderBy).b(), y.child(orderBy).b());
                    return c != 0 ? c : g_2.KEY_ORDER.compare(x.getKey(), y.getKey());
                });
            }
            if (limit > 0 && ordered.size() > limit) {
                ordered = new ArrayList<>(ordered.subList(ordered.size() - limit, ordered.size()));
            }
            Map<String, Object> inOrder = new LinkedHashMap<>();
            for (b_2 child : ordered) inOrder.put(child.getKey(), child.b());
            value = inOrder.isEmpty() ? null : inOrder;
        }
        TaskCompletionSource<b_2> source = new TaskCompletionSource<>();
        source.setResult(new b_2(this, value, ordered));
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
    public Task<Void> s(Map<String, Object> values) {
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
        g_2.write(updates);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    /** Adds a value listener: called at once with the current value, then on every change. */
    public n_2 c(n_2 listener) {
        g_2.addListener(this, listener);
        return listener;
    }

    /** Removes a listener added at this path; null does nothing. */
    public void k(n_2 listener) {
        if (listener != null) g_2.removeListener(path, listener);
    }
}
