/*
 * Turns the scoreboard's parallel lists into rows and also serves as the list's click handler. The
 * base ArrayAdapter writes the email into rowEmail, and getView adds rank, caught, made and
 * last-caught taken from the same position, so all lists must hold the same count in the same
 * order.
 */
package com.batch.batch_king;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** One row per scoreboard user; tapping a row opens that user's stats. */
public class ScoreboardAdapter extends ArrayAdapter<String> implements AdapterView.OnItemClickListener {
    private final transparent_scoreboard scoreboard;

    public ScoreboardAdapter(transparent_scoreboard scoreboard) {
        super(scoreboard, R.layout.scoreboard_row, R.id.rowEmail, scoreboard.email);
        this.scoreboard = scoreboard;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Rank is the position plus one, so the first row reads "#1".
        View row = super.getView(position, convertView, parent);
        ((TextView) row.findViewById(R.id.rowRank)).setText("#" + (position + 1));
        ((TextView) row.findViewById(R.id.rowCaught)).setText(
                scoreboard.getString(R.string.c_row_caught, scoreboard.description.get(position)));
        ((TextView) row.findViewById(R.id.rowMade)).setText(
                scoreboard.getString(R.string.c_row_made, scoreboard.totalMade.get(position)));
        ((TextView) row.findViewById(R.id.rowLast)).setText(
                scoreboard.getString(R.string.c_row_last, scoreboard.lastcaught.get(position)));
        return row;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The guid is handed to the next screen through a static field that is set before that
        // screen starts.
        transparent_showprofile.userGuid = scoreboard.guids.get(position);
        scoreboard.startActivity(new Intent(scoreboard, transparent_showprofile.class));
    }
}
