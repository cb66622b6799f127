package com.batch.batch_king.ui.settings;

/** Another info icon of the filter groups screen; it does what ImageClickListener54 does. */
class ImageClickListener3 extends ImageClickListener54 {
    ImageClickListener3(SettingsFragment fragment) {
        super(fragment);
    }
}
