/*
 * Receives the scoreboard query result for transparent_scoreboard. Creating it marks the loading
 * overlay as pending. On completion it closes the overlay first; then, on success, it appends one
 * entry per user to five parallel lists, reverses them all and binds a ScoreboardAdapter that also
 * handles taps.
 */
package com.batch.batch_king;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;

/**
 * Fills the scoreboard from the top-ten query, which lists the users lowest totalCaught first, so
 * every list is reversed to show the highest first. Closes the loading overlay either way.
 */
public class ScoreboardLoadListener implements OnCompleteListener<DataSnapshot> {
    private final transparent_scoreboard scoreboard;

    public ScoreboardLoadListener(transparent_scoreboard scoreboard) {
        this.scoreboard = scoreboard;
        initLoading.pending = true;
    }

    @Override
    public void onComplete(@NonNull Task<DataSnapshot> task) {
        // Closed before the success check, so a failed read does not leave the overlay open.
        initLoading.close();
        if (!task.isSuccessful()) {
            return;
        }
        for (DataSnapshot user : task.getResult().getChildren()) {
            String guid = user.getKey();
            scoreboard.guids.add(guid);
            // A user without an email is listed under its guid instead.
            scoreboard.email.add(text(user, "email", guid));
            scoreboard.description.add(text(user, "totalCaught", "0"));
            scoreboard.lastcaught.add(text(user, "lastCaught", "-"));
            scoreboard.totalMade.add(text(user, "totalMade", "0"));
        }
        // Example: children arriving with 2, 5 and 9 caught end up in the order 9, 5, 2 and are
        // ranked #1 to #3.
        scoreboard.guids = scoreboard.reverseList(scoreboard.guids);
        scoreboard.email = scoreboard.reverseList(scoreboard.email);
        scoreboard.description = scoreboard.reverseList(scoreboard.description);
        scoreboard.lastcaught = scoreboard.reverseList(scoreboard.lastcaught);
        scoreboard.totalMade = scoreboard.reverseList(scoreboard.totalMade);

        scoreboard.list = scoreboard.findViewById(R.id.scoreboardList);
        // Built after the reversal, so the rows read the lists in their final order.
        scoreboard.adapter = new ScoreboardAdapter(scoreboard);
        scoreboard.list.setAdapter(scoreboard.adapter);
        scoreboard.list.setOnItemClickListener(scoreboard.adapter);
    }

    private static String text(DataSnapshot user, String key, String absent) {
        Object value = user.child(key).getValue();
        return value == null ? absent : value.toString();
    }
}
