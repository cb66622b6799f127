package com.batch.batch_king.ui.settings;

import android.content.Intent;
import android.view.View;

import com.batch.batch_king.transparent_showinfo;

/** An info icon of the filter groups screen: shows what filter groups are (info text 0). */
class ImageClickListener54 implements View.OnClickListener {
    private final SettingsFragment fragment;

    ImageClickListener54(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        transparent_showinfo.infoid = 0;
        fragment.startActivity(new Intent(v.getContext(), transparent_showinfo.class));
    }
}
