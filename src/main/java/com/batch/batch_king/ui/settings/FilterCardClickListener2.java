package com.batch.batch_king.ui.settings;

/** Filter group 2's card; FilterCardClickListener1 does the work. */
class FilterCardClickListener2 extends FilterCardClickListener1 {
    FilterCardClickListener2(SettingsFragment fragment) {
        super(fragment, 2);
    }
}
