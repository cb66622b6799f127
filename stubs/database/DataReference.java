// Stand-in for a Firebase DatabaseReference under another readable name (the work is done by be.e_2).
package database;

public class DataReference extends be.e_2 {
    DataReference(String path) {
        super(path);
    }
}
