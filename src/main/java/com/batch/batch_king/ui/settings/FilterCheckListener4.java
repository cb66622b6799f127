package com.batch.batch_king.ui.settings;

/** Filter group 4's box; FilterCheckListener1 does the work. */
class FilterCheckListener4 extends FilterCheckListener1 {
    FilterCheckListener4(SettingsFragment fragment) {
        super(fragment, 4);
    }
}
