// Stand-in for a Firebase DatabaseReference under another readable name (the work is done by com.google.firebase.database.DatabaseReference).
package database;

public class DataReference extends com.google.firebase.database.DatabaseReference {
    DataReference(String path) {
        super(path);
    }
}
