package com.batch.batch_king.ui.settings;

/** Filter group 5's card; FilterCardClickListener1 does the work. */
class FilterCardClickListener5 extends FilterCardClickListener1 {
    FilterCardClickListener5(SettingsFragment fragment) {
        super(fragment, 5);
    }
}
