// Stand-in for the Firebase Realtime Database's DataSnapshot: an immutable copy of one node.
package be;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class b_2 {
    /** The reference this snapshot was read from. */
    public final e_2 b;
    private final Object value;
    private final List<b_2> ordered;

    b_2(e_2 ref, Object value, List<b_2> ordered) {
        this.b = ref;
        this.value = value;
        this.ordered = ordered;
    }

    /** The value: a Map<String,Object> for a node, the stored leaf otherwise, null when absent. */
    public Object b() {
        return value;
    }

    /** The children, in key order (or in query order for a query's result). */
    public Iterable<b_2> a() {
        return ordered != null ? ordered : children();
    }

    List<b_2> children() {
        List<b_2> out = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.add(new b_2(b.o((String) entry.getKey()), entry.getValue(), null));
            }
        }
        return out;
    }

    public b_2 child(String childPath) {
        e_2 ref = b.o(childPath);
        Object node = value;
        for (String seg : ref.path.subList(b.path.size(), ref.path.size())) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(seg) : null;
        }
        return new b_2(ref, node, null);
    }

    public String getKey() {
        return b.p();
    }

    public boolean exists() {
        return value != null;
    }
}
