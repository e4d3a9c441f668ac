/*
 * Returns the result of one no-argument screen function chosen by variant. Variant 0 calls the
 * EventScreen function, and 4 or any higher or negative value calls SwitcherScreen's back handler.
 */
package com.welbezo.shared.screens;

/**
 * No-argument screen callback; {@code variant} selects the screen function to call.
 */
public final class ZeroArgScreenDispatcher implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public ZeroArgScreenDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Each call runs the handler again, since nothing is cached.
        switch (this.variant) {
            case 0:
                return EventScreenKt.missingVideoStreamingHandler();
            case 1:
                return MyBetsScreenKt.doNothing();
            case 2:
                return ParlayEditorScreenKt.noOpUnitCallback();
            case 3:
                return StatsScreenKt.returnUnit();
            default:
                return SwitcherScreenKt.onBackClicked();
        }
    }
}
