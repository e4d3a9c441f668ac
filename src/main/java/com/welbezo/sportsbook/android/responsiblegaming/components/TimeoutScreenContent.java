/*
 * Composable content for the timeout screen. Unless its group is skipped, it calls f with the
 * screen's navigation button view data, a j.d wrapper around TimeoutLimitsButtonContent, and
 * onAction.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components;

import com.welbezo.shared.timeout.model.TimeoutScreenViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders the timeout screen's navigation buttons with the limits-history button as extra content.
 */
public final class TimeoutScreenContent implements Function2 {
    public final TimeoutScreenViewData.TimeoutScreen screen;
    public final Function1 onAction;

    public TimeoutScreenContent(TimeoutScreenViewData.TimeoutScreen screen, Function1 onAction) {
        this.screen = screen;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        androidx.compose.runtime.s skippingComposer;
        // Same skip rule as the nested content: Q is called only when the low two bits of
        // changedArg are 2 and D returns true.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.s) composer).D()) {
            skippingComposer.Q();
        } else {
            TimeoutScreenViewData.TimeoutScreen screen = this.screen;
            // onAction is shared with the nested TimeoutLimitsButtonContent, so the history
            // button's action reaches the same handler that f receives.
            org.chromium.support_lib_boundary.util.b.f(screen.getNavigationButtonViewData(),
                    androidx.compose.runtime.internal.j.d(-1099742151, new TimeoutLimitsButtonContent(screen, onAction), composer), onAction, composer, 48, 0);
        }
        return Unit.a;
    }
}
