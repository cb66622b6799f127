// Stand-in for FirebaseDatabase under a readable name: the same in-memory tree as com.google.firebase.database.FirebaseDatabase.
package database;

public class DatabaseProvider extends com.google.firebase.database.FirebaseDatabase {
    private static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public static DatabaseProvider getInstance() {
        return INSTANCE;
    }

    /** The root, as a DatabaseNode. */
    public DatabaseNode getReference() {
        return new DatabaseNode("");
    }

    /** The root, as a DataReference. */
    public DataReference getRootReference() {
        return new DataReference("");
    }
}
