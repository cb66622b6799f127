package com.batch.batch_king.ui.settings;

import androidx.lifecycle.ViewModel;

/** The filter groups screen's view model; the screen keeps no state in it. */
public class DashboardViewModel extends ViewModel {
}
