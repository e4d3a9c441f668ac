/*
 * A no-argument callback that sends one fixed screen event to the stored handler and returns Unit.
 * The variant chosen at construction picks the event, and 0 sends NavigationRequested.
 */
package com.welbezo.sportsbook.android.bottomnav;

import com.welbezo.android.betslip.ScreenActionHandler;
import com.welbezo.sportsbook.android.bottomnav.screens.GoBack;
import com.welbezo.sportsbook.android.bottomnav.screens.NavigationRequested;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenSelectAction implements Function0 {
    public final int variant;
    /**
     * The handler receives the event object. Whatever it returns is ignored.
     */
    public final ScreenActionHandler handler;

    public ScreenSelectAction(ScreenActionHandler screenActionHandler, int variant) {
        this.variant = variant;
        this.handler = screenActionHandler;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    NavigationRequested screen = NavigationRequested.INSTANCE;
                    handler.invoke(screen);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    GoBack screen = GoBack.INSTANCE;
                    handler.invoke(screen);
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 or 1 acts like 1 and passes GoBack.
            default:
                {
                    GoBack screen = GoBack.INSTANCE;
                    handler.invoke(screen);
                    return Unit.INSTANCE;
                }
        }
    }
}
