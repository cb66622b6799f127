/*
 * Shows a leaderboard of the users with the highest totalCaught values. onCreate gets the Firebase
 * auth and database handles, creates the string lists, and then calls loadData. loadData opens the
 * loading screen, empties the lists and starts one query. The query's result goes to a
 * ScoreboardLoadListener that holds this activity, so the listener can reach the package-visible
 * lists, list view and adapter. reverseList turns a lowest-first sequence into a highest-first
 * one.
 */
package com.batch.batch_king;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public class transparent_scoreboard extends androidx.appcompat.app.AppCompatActivity {
    FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseAuth mAuth;
    ArrayList<String> guids;
    ArrayList<String> email;
    ArrayList<String> description;
    ArrayList<String> lastcaught;

    ArrayList<String> totalMade;
    ListView list;
    ScoreboardAdapter adapter;
    private Bitmap myBitmap;

    /**
     * Starts the loading activity before the query so it is on screen while the request runs.
     * Clearing email, description and totalMade first means a repeat call starts from empty lists
     * instead of adding rows to old ones.
     */
    private void loadData() {
        Intent i = new Intent(getApplicationContext(), initLoading.class);
        startActivity(i);

        email.clear();
        description.clear();
        totalMade.clear();
        // Top 10 users ordered by their caught count
        mReference.child("BATCH/BATCH_KING_USERS").orderByChild("totalCaught").limitToLast(10).get().addOnCompleteListener(new ScoreboardLoadListener(this));
    }


    private static final int REQUEST_EXTERNAL_STORAGe = 1;
    private static String[] permissionstorage = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private DatabaseReference mReference;

    public void CloseMe(View view) {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.transparent_scorecard);
        mAuth = FirebaseAuth.getInstance();

        mReference = FirebaseDatabase.getInstance().getReference();

        guids = new ArrayList<String>();
        email = new ArrayList<String>();
        description = new ArrayList<String>();
        totalMade = new ArrayList<String>();


        lastcaught = new ArrayList<String>();

        // Must stay after mReference and the lists are created above, because loadData uses both
        // at once.
        loadData();
    }

    /**
     * Returns a new list and leaves the input unchanged. For [a, b, c] the size is 3, so i runs 3,
     * 2, 1 and adds get(2), get(1), get(0), giving [c, b, a]; an empty list gives an empty list.
     * Query results ordered by a child arrive lowest first, so this reverses them into a top-down
     * ranking.
     */
    public ArrayList<String> reverseList(ArrayList<String> list) {
        ArrayList<String> reverse = new ArrayList<String>();
        int size = list.size();

        for (int i = size; i > 0; i--) {
            reverse.add(list.get(i - 1));
        }

        return reverse;
    }

}
