/*
 * Composable lambda object that stores every argument of CasinoScreens.CasinoScreen, including the
 * two flag ints, and calls it again with the composer it receives. The incoming int argument is
 * unboxed and then ignored; only the stored flags are used, after each passes through d.f0. Each
 * invocation makes one CasinoScreen call and returns Unit.a.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler;
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link CasinoScreens#CasinoScreen} with its captured arguments.
 */
public final class GameScreenBinder implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final HeaderOffsetState headerOffsetState;
    public final Function1 onNavigate;
    public final Function1 onLaunchGame;
    public final Function1 onOpenLink;
    public final Function0 onBack;
    public final boolean enabled;
    public final Function1 onTabSelected;
    public final BetslipActionHandler betslipActionHandler;
    public final Function0 onRefresh;
    public final Function0 onDismiss;
    /**
     * Bit 0 is forced on before use, so a stored value of 6 reaches f0 as 7.
     */
    public final int changedFlags;
    /**
     * Passed to f0 as stored, without the extra bit that changedFlags gets.
     */
    public final int defaultFlags;

    public GameScreenBinder(String primaryText, String secondaryText, HeaderOffsetState headerOffsetState, Function1 onNavigate, Function1 onLaunchGame, Function1 onOpenLink, Function0 onBack, boolean enabled, Function1 onTabSelected, BetslipActionHandler betslipActionHandler, Function0 onRefresh, Function0 onDismiss, int changedFlags, int defaultFlags) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.headerOffsetState = headerOffsetState;
        this.onNavigate = onNavigate;
        this.onLaunchGame = onLaunchGame;
        this.onOpenLink = onOpenLink;
        this.onBack = onBack;
        this.enabled = enabled;
        this.onTabSelected = onTabSelected;
        this.betslipActionHandler = betslipActionHandler;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) object;
        ((Number) object2).intValue();
        int updateChangedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
        int updateDefaultFlags = androidx.compose.runtime.d.f0(this.defaultFlags);
        // The argument order must match CasinoScreen's parameters exactly. Several neighbouring
        // parameters share a type (Function1, Function0), so swapping two of them still compiles
        // but wires the wrong action.
        CasinoScreens.CasinoScreen(this.primaryText, this.secondaryText, this.headerOffsetState, this.onNavigate, this.onLaunchGame, this.onOpenLink, this.onBack, this.enabled, this.onTabSelected, this.betslipActionHandler, this.onRefresh, this.onDismiss, composer, updateChangedFlags, updateDefaultFlags);
        return Unit.a;
    }
}
