// Stand-in for a Firebase DatabaseReference under a readable name (the work is done by be.e_2).
package database;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DatabaseNode extends be.e_2 {
    DatabaseNode(String path) {
        super(path);
    }

    /** Multi-path update, the same as s(map). */
    public Task<Void> updateValues(Map<String, Object> values) {
        return s(values);
    }
}
