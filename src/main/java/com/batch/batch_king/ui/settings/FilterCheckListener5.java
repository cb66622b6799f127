package com.batch.batch_king.ui.settings;

/** Filter group 5's box; FilterCheckListener1 does the work. */
class FilterCheckListener5 extends FilterCheckListener1 {
    FilterCheckListener5(SettingsFragment fragment) {
        super(fragment, 5);
    }
}
