/*
 * Turns a tap on the FanCash details sheet into an analytics event followed by the supplied
 * callback. The stored action code chooses which tap is reported.
 */
package com.welbezo.sportsbook.android.fancash;

import android.util.Log;

import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class FanCashDetailsSheetActions implements Function0 {
    /**
     * A value of 0 reports the no-thanks tap; any other value, not just 1, reports get-started.
     */
    public final int action;
	public final FanCashDetailsViewModel viewModel;
    public final Function0 onClick;

    public FanCashDetailsSheetActions(FanCashDetailsViewModel viewModel, Function0 function0, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
		        this.viewModel.getAnalyticsTracker().trackEvent("fancash_no_thanks_tapped", MapsKt.emptyMap());
                // Tracking runs before the callback, so an exception from the callback cannot drop
                // the event, while an exception from the tracker skips the callback.
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                this.viewModel.getAnalyticsTracker().trackEvent("fancash_get_started_tapped", MapsKt.emptyMap());
                // Only the get-started path writes this debug log line, and it does so before the
                // callback runs.
                Log.d("Get Started", "FanCashDetailsBottomSheet");
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
