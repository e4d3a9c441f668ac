package com.welbezo.sportsbook.android.fancashprogramdetails.viewModel;

// Marker type for the FanCash program details screen's view model.
public interface FanCashProgramDetailsMarker {
}
