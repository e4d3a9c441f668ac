/*
 * Keeps the arguments of one of two bet-placed composable calls so it can be run again with a
 * fresh Composer: BetPlacedScreens.BetPlacedRoute for kind 0 and BetPlacedScreen.BetPlacedContent
 * for kind 1. Both constructors take the same controller and three callbacks and differ only in
 * whether onBack or onEvent comes third. That argument order alone chooses kind. Both targets get
 * the flags and Composer first, then the controller, onBack, onNavigate and onEvent.
 */
package com.welbezo.sportsbook.android.betplaced;

import androidx.compose.runtime.Composer;
import androidx.navigation.L;

import com.welbezo.sportsbook.android.betslip.betslipnew.BetPlacedScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetPlacedContentLambda implements Function2 {
    /** Selects which composable call {@link #invoke} restarts. */
    public final int kind;
    public final Function1 onNavigate;
    public final L navController;
    public final Function0 onBack;
    public final Function1 onEvent;
    public final int changedFlags;
    public BetPlacedContentLambda(Function1 onNavigate,
            L navController,
            Function0 onBack,
            Function1 onEvent,
            int changedFlags) {
        super();
        kind = 0;
        this.onNavigate = onNavigate;
        this.navController = navController;
        this.onBack = onBack;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }
    /**
     * Overload resolution picks this constructor when a Function1 comes third and a Function0
     * fourth, which yields kind 1.
     */
    public BetPlacedContentLambda(Function1 onNavigate,
            L navController,
            Function1 onEvent,
            Function0 onBack,
            int changedFlags) {
        super();
        kind = 1;
        this.onNavigate = onNavigate;
        this.navController = navController;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object obj0, Object obj1) {
        // Only 0 and 1 are ever set, so the default branch handles kind 1.
        switch (kind) {
            case 0:
                Composer routeComposer = (Composer) obj0;
                ((Integer) obj1).intValue();
                // Bit 0 is OR-ed into the saved flags, so 0 becomes 1 and 4 becomes 5 before f0
                // receives the value.
                int routeChanged = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                Function1 navigate = this.onNavigate;
                BetPlacedScreens.BetPlacedRoute(routeChanged, routeComposer, this.navController, this.onBack, navigate, this.onEvent);
                return Unit.INSTANCE;
            default:
                Composer contentComposer = (Composer) obj0;
                ((Integer) obj1).intValue();
                int contentChanged = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                Function1 navigateAction = this.onNavigate;
                L navHostController = this.navController;
                Function1 eventHandler = this.onEvent;
                BetPlacedScreen.BetPlacedContent(contentChanged,
                        contentComposer,
                        navHostController,
                        this.onBack,
                        navigateAction,
                        eventHandler);
                return Unit.INSTANCE;
        }
    }
}
