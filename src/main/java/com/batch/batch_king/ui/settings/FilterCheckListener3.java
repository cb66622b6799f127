package com.batch.batch_king.ui.settings;

/** Filter group 3's box; FilterCheckListener1 does the work. */
class FilterCheckListener3 extends FilterCheckListener1 {
    FilterCheckListener3(SettingsFragment fragment) {
        super(fragment, 3);
    }
}
