package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinButton;
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData;
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService;
import com.welbezo.shared.instantblackjack.InstantBlackjackInteractor;
import com.welbezo.shared.instantblackjack.InstantBlackjackViewData;
import com.welbezo.shared.instantblackjack.model.InstantBlackjackPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The four Object fields hold different types for each kind. A wrong kind or argument order fails
 * with a ClassCastException on invoke, not at construction.
 */
public final class WheelSpinLaunchAction implements Function0 {
    public final kotlinx.coroutines.internal.c scope;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int x;

    public WheelSpinLaunchAction(kotlinx.coroutines.internal.c scope, Object first, Object second, Object third, Object fourth, int kind) {
        this.x = kind;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.x) {
            case 0:
                // For kind 0 the fields are first a Function1, second the button, third the data
                // and fourth the controller. The effect takes them as handler, button, data,
                // controller.
                WheelSpinButton wheelSpinButton = (WheelSpinButton) this.second;
                WheelSpinViewData wheelSpinViewData = (WheelSpinViewData) this.third;
                WheelSpinController wheelSpinController = (WheelSpinController) this.fourth;
                Function1 function1 = (Function1) this.first;
                SpinButtonEffect effect = new SpinButtonEffect(null, function1, wheelSpinButton, wheelSpinViewData, wheelSpinController);
                // Each call hands a new effect to the scope, and nothing here cancels earlier
                // ones.
                kotlinx.coroutines.G.D(this.scope, null, null, effect, 3);
                return Unit.a;
            default:
                // For other kinds the fields are first the interactor, second the view data, third
                // the analytics service and fourth the page. This differs from kind 0, so callers
                // must pass them in this order.
                InstantBlackjackViewData instantBlackjackViewData = (InstantBlackjackViewData) this.second;
                InstantBlackjackPage instantBlackjackPage = (InstantBlackjackPage) this.fourth;
                InstantBlackjackInteractor instantBlackjackInteractor = (InstantBlackjackInteractor) this.first;
                CasinoAnalyticsService casinoAnalyticsService = (CasinoAnalyticsService) this.third;
                com.welbezo.sportsbook.android.casino.ui.InstantBlackjackTapTracker instantBlackjackTapTracker = new com.welbezo.sportsbook.android.casino.ui.InstantBlackjackTapTracker(null, instantBlackjackInteractor, instantBlackjackViewData, casinoAnalyticsService, instantBlackjackPage);
                kotlinx.coroutines.G.D(this.scope, null, null, instantBlackjackTapTracker, 3);
                return Unit.a;
        }
    }
}
