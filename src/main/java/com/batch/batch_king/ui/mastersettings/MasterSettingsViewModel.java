package com.batch.batch_king.ui.mastersettings;

import androidx.lifecycle.ViewModel;

/** The master settings screen's view model; the screen keeps no state in it. */
public class MasterSettingsViewModel extends ViewModel {
}
