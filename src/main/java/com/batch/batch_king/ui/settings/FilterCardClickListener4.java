package com.batch.batch_king.ui.settings;

/** Filter group 4's card; FilterCardClickListener1 does the work. */
class FilterCardClickListener4 extends FilterCardClickListener1 {
    FilterCardClickListener4(SettingsFragment fragment) {
        super(fragment, 4);
    }
}
