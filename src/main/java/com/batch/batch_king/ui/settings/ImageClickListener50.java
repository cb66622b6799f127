package com.batch.batch_king.ui.settings;

/** Another info icon of the filter groups screen; it does what ImageClickListener54 does. */
class ImageClickListener50 extends ImageClickListener54 {
    ImageClickListener50(SettingsFragment fragment) {
        super(fragment);
    }
}
