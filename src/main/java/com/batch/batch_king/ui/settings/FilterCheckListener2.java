package com.batch.batch_king.ui.settings;

/** Filter group 2's box; FilterCheckListener1 does the work. */
class FilterCheckListener2 extends FilterCheckListener1 {
    FilterCheckListener2(SettingsFragment fragment) {
        super(fragment, 2);
    }
}
