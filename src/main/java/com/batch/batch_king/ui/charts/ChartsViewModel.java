package com.batch.batch_king.ui.charts;

import androidx.lifecycle.ViewModel;

/** The view model the profile screen obtains; it holds no state. */
public class ChartsViewModel extends ViewModel {
}
