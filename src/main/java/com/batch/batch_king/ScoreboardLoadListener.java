package com.batch.batch_king;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Fills the scoreboard from the top-ten query, which lists the users lowest totalCaught first, so
 * every list is reversed to show the highest first. Closes the loading overlay either way.
 */
public class ScoreboardLoadListener implements OnCompleteListener<be.b_2> {
    private final transparent_scoreboard scoreboard;

    public ScoreboardLoadListener(transparent_scoreboard scoreboard) {
        this.scoreboard = scoreboard;
        initLoading.pending = true;
    }

    @Override
    public void onComplete(@NonNull Task<be.b_2> task) {
        initLoading.close();
        if (!task.isSuccessful()) {
            return;
        }
        for (be.b_2 user : task.getResult().a()) {
            String guid = user.getKey();
            scoreboard.guids.add(guid);
            scoreboard.email.add(text(user, "email", guid));
            scoreboard.description.add(text(user, "totalCaught", "0"));
            scoreboard.lastcaught.add(text(user, "lastCaught", "-"));
            scoreboard.totalMade.add(text(user, "totalMade", "0"));
        }
        scoreboard.guids = scoreboard.reverseList(scoreboard.guids);
        scoreboard.email = scoreboard.reverseList(scoreboard.email);
        scoreboard.description = scoreboard.reverseList(scoreboard.description);
        scoreboard.lastcaught = scoreboard.reverseList(scoreboard.lastcaught);
        scoreboard.totalMade = scoreboard.reverseList(scoreboard.totalMade);

        scoreboard.list = scoreboard.findViewById(R.id.scoreboardList);
        scoreboard.adapter = new ScoreboardAdapter(scoreboard);
        scoreboard.list.setAdapter(scoreboard.adapter);
        scoreboard.list.setOnItemClickListener(scoreboard.adapter);
    }

    private static String text(be.b_2 user, String key, String absent) {
        Object value = user.child(key).b();
        return value == null ? absent : value.toString();
    }
}
