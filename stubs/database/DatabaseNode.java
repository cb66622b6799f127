// Stand-in for a Firebase DatabaseReference under a readable name (the work is done by com.google.firebase.database.DatabaseReference).
package database;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DatabaseNode extends com.google.firebase.database.DatabaseReference {
    DatabaseNode(String path) {
        super(path);
    }

    /** Multi-path update, the same as updateChildren(map). */
    public Task<Void> updateValues(Map<String, Object> values) {
        return updateChildren(values);
    }
}
