/*
 * Holds one shared FanCashProgramDetailsMarker instance, INSTANCE, which is created once when the
 * class is initialised.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.viewModel;

public final class FanCashProgramDetailsHolder implements FanCashProgramDetailsMarker {
    public static final FanCashProgramDetailsHolder INSTANCE;

    static {
        FanCashProgramDetailsHolder fanCashProgramDetailsHolder = new FanCashProgramDetailsHolder();
        INSTANCE = fanCashProgramDetailsHolder;
    }
}
