// Stand-in for the Firebase Realtime Database's ValueEventListener.
package be;

public interface n_2 {
    void onDataChange(b_2 snapshot);

    void onCancelled(c_2 error);
}
