/*
 * Shows one user's stats from BATCH/BATCH_KING_USERS/<id>. Callers may set the static userGuid
 * beforehand; if it is null or empty, onCreate uses the signed-in user's uid. onCreate then binds
 * five text views and starts one read, whose ProfileLoadListener holds this activity.
 */
package com.batch.batch_king;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class transparent_showprofile extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Static and not cleared on exit, so once the fallback stores the signed-in uid here, later
     * launches show that user unless a caller sets another id.
     */
    public static String userGuid;

    private FirebaseAuth mAuth;
    private DatabaseReference mReference;
    TextView text_01, text_02, text_03, text_04, text_05;

    private void loadStats() {
        mReference.child("BATCH/BATCH_KING_USERS").child(userGuid).get().addOnCompleteListener(new ProfileLoadListener(this));


    }

    public void closeMe(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transparent_profileview);
        mAuth = FirebaseAuth.getInstance();
        mReference = FirebaseDatabase.getInstance().getReference();

        // Turning null into "" lets the single equals check below handle both cases without
        // throwing.
        if (userGuid == null) {
            userGuid = "";
        }

        // Without a chosen user, show the signed-in user's profile
        if (userGuid.equals("")) {
            userGuid = mAuth.getUid();
        }


        text_01 = (TextView) findViewById(R.id.text1);
        text_02 = (TextView) findViewById(R.id.text2);
        text_03 = (TextView) findViewById(R.id.text3);
        text_04 = (TextView) findViewById(R.id.text4);
        text_05 = (TextView) findViewById(R.id.text5);

        // The read starts last, after text_01 to text_05 are bound, so they are already set when
        // the listener that holds this activity runs.
        loadStats();
    }
}
