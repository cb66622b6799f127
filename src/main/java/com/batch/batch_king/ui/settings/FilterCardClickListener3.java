package com.batch.batch_king.ui.settings;

/** Filter group 3's card; FilterCardClickListener1 does the work. */
class FilterCardClickListener3 extends FilterCardClickListener1 {
    FilterCardClickListener3(SettingsFragment fragment) {
        super(fragment, 3);
    }
}
