/*
 * Keeps the arguments of one of four composable calls so it can be run again with a Composer. Kind
 * 0 is BetPlacedScreens.BetPlacedScreenContent, kind 1 is BetslipScreen.BetslipHost, kind 2 is
 * BottomNavComposables.BottomNavScaffold, and kind 3 is the call in the default branch, which
 * takes a CasinoWebRequest and web view state. Each constructor fixes kind and fills the same
 * eleven fields, so what a field holds depends on kind. Each constructor's parameter order matches
 * its target call's argument order, and invoke casts the fields back to those types, adding the
 * Composer and flags at the end.
 */
package com.welbezo.sportsbook.android.betplaced;

import androidx.compose.foundation.lazy.N;
import androidx.compose.material.E0;
import androidx.compose.material.m4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.i;
import androidx.compose.ui.s;
import androidx.navigation.L;
import androidx.navigation.v0;

import com.welbezo.shared.betslip.interactor.BetslipInteractor;
import com.welbezo.shared.betslip.placed.BetPlacedScreenData;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipScreen;
import com.welbezo.sportsbook.android.bottomnav.BottomNavComposables;
import com.welbezo.sportsbook.android.casino.web.accompanist.CasinoWebAccompanistState;
import com.welbezo.sportsbook.android.casino.web.accompanist.CasinoWebRequest;
import com.welbezo.sportsbook.android.casino.web.accompanist.WebViewNavigator;
import com.welbezo.sportsbook.android.casino.web.AccompanistWebViewClient;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetPlacedScreenLambda implements Function2 {
    /** Selects which composable call {@link #invoke} restarts. */
    public final int kind;
    /**
     * Holds a BetPlacedScreenData, a BetslipInteractor, a composable lambda or a CasinoWebRequest
     * for kinds 0 to 3 in turn, so every read must cast by kind.
     */
    public final Object primary;
    /**
     * Holds an N, an L, a second composable lambda or FrameLayout.LayoutParams for kinds 0 to 3.
     */
    public final Object secondary;
    /**
     * Holds a Function1 for kind 0, an E0 for kind 1, a v0 for kind 2 and an s for kind 3.
     */
    public final Object extra;
    public final Function1 onNavigate;
    /**
     * Holds a Function1 for kind 0, an m4 for kind 1, an E0 for kind 2 and a WebViewNavigator for
     * kind 3.
     */
    public final Object third;
    public final Function1 onAction;
    public final Function1 onDismiss;
    public final boolean enabled;
    /**
     * Holds a Function0 for kind 0, an m4 for kinds 1 and 2 and an AccompanistWebViewClient for
     * kind 3.
     */
    public final Object fourth;
    /**
     * Holds a Function2 for kind 0, a composable lambda for kind 1, an m4 for kind 2 and a
     * CasinoWebAccompanistState for kind 3.
     */
    public final Object fifth;
    public final int changedFlags;
    /**
     * Kind 0: a parameter added here must take the same position in the BetPlacedScreenContent
     * call in invoke.
     */
    public BetPlacedScreenLambda(BetPlacedScreenData primary,
            N secondary,
            boolean enabled,
            Function1 onNavigate,
            Function1 onAction,
            Function0 fourth,
            Function1 onDismiss,
            Function1 extra,
            Function2 fifth,
            Function1 third,
            int changedFlags) {
        super();
        kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.fourth = fourth;
        this.onDismiss = onDismiss;
        this.extra = extra;
        this.fifth = fifth;
        this.third = third;
        this.changedFlags = changedFlags;
    }
    /**
     * Kind 1 differs from kind 2 by its first parameter type, BetslipInteractor rather than a
     * composable lambda, which is what lets overload resolution tell them apart.
     */
    public BetPlacedScreenLambda(BetslipInteractor primary,
            L secondary,
            Function1 onNavigate,
            E0 extra,
            Function1 onAction,
            Function1 onDismiss,
            boolean enabled,
            m4 third,
            m4 fourth,
            androidx.compose.runtime.internal.i fifth,
            int changedFlags) {
        super();
        kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.onNavigate = onNavigate;
        this.extra = extra;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }
    /**
     * Kind 2: primary and secondary are both composable lambdas and reach BottomNavScaffold as its
     * first two arguments.
     */
    public BetPlacedScreenLambda(androidx.compose.runtime.internal.i primary,
            androidx.compose.runtime.internal.i secondary,
            v0 extra,
            Function1 onNavigate,
            E0 third,
            Function1 onAction,
            Function1 onDismiss,
            boolean enabled,
            m4 fourth,
            m4 fifth,
            int changedFlags) {
        super();
        kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.onNavigate = onNavigate;
        this.third = third;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }
    /**
     * Kind 3: the FrameLayout.LayoutParams and web view objects are held by reference until invoke
     * passes them on.
     */
    public BetPlacedScreenLambda(CasinoWebRequest primary,
            FrameLayout.LayoutParams secondary,
            s extra,
            boolean enabled,
            WebViewNavigator third,
            Function1 onNavigate,
            Function1 onAction,
            AccompanistWebViewClient fourth,
            CasinoWebAccompanistState fifth,
            Function1 onDismiss,
            int changedFlags) {
        super();
        kind = 3;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.enabled = enabled;
        this.third = third;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.fourth = fourth;
        this.fifth = fifth;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object obj0, Object obj1) {
        // Only 0 to 3 are ever set, so the default branch serves kind 3 and assumes its field
        // types.
        switch (kind) {
            case 0:
                Composer screenComposer = (Composer) obj0;
                ((Integer) obj1).intValue();
                // Setting bit 0 turns saved flags 8 into 9 before f0 receives them, and each
                // branch passes the result last.
                int screenChanged = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                BetPlacedScreens.BetPlacedScreenContent((BetPlacedScreenData) this.primary,
                        (N) this.secondary,
                        this.enabled,
                        this.onNavigate,
                        this.onAction,
                        (Function0) this.fourth,
                        this.onDismiss,
                        (Function1) this.extra,
                        (Function2) this.fifth,
                        (Function1) this.third,
                        screenComposer,
                        screenChanged);
                return Unit.INSTANCE;
            case 1:
                Composer betslipComposer = (Composer) obj0;
                ((Integer) obj1).getClass();
                int betslipChanged = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                E0 betslipState = (E0) this.extra;
                androidx.compose.runtime.internal.i betslipContent = (androidx.compose.runtime.internal.i) this.fifth;
                BetslipScreen.BetslipHost((BetslipInteractor) this.primary,
                        (L) this.secondary,
                        this.onNavigate,
                        betslipState,
                        this.onAction,
                        this.onDismiss,
                        this.enabled,
                        (m4) this.third,
                        (m4) this.fourth,
                        betslipContent,
                        betslipComposer,
                        betslipChanged);
                return Unit.INSTANCE;
            case 2:
                Composer navComposer = (Composer) obj0;
                ((Integer) obj1).getClass();
                int navChanged = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // Every field is cast before the call, so a field holding the wrong type throws
                // ClassCastException before anything is drawn.
                androidx.compose.runtime.internal.i firstContent = (androidx.compose.runtime.internal.i) this.primary;
                androidx.compose.runtime.internal.i secondContent = (androidx.compose.runtime.internal.i) this.secondary;
                E0 navState = (E0) this.third;
                m4 fourthState = (m4) this.fourth;
                m4 fifthState = (m4) this.fifth;
                BottomNavComposables.BottomNavScaffold(firstContent,
                        secondContent,
                        (v0) this.extra,
                        this.onNavigate,
                        navState,
                        this.onAction,
                        this.onDismiss,
                        this.enabled,
                        fourthState,
                        fifthState,
                        navComposer,
                        navChanged);
                return Unit.INSTANCE;
            default:
                Composer webComposer = (Composer) obj0;
                ((Integer) obj1).getClass();
                int webChanged = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // fifth is cast to the web state here, while in kinds 0 to 2 the same field held a
                // Function2, a lambda or an m4.
                CasinoWebAccompanistState casinoWebAccompanistState = (CasinoWebAccompanistState) this.fifth;
                Function1 dismissAction = this.onDismiss;
                okhttp3.internal.platform.l.y((CasinoWebRequest) this.primary,
                        (FrameLayout.LayoutParams) this.secondary,
                        (s) this.extra,
                        this.enabled,
                        (WebViewNavigator) this.third,
                        this.onNavigate,
                        this.onAction,
                        (AccompanistWebViewClient) this.fourth,
                        casinoWebAccompanistState,
                        dismissAction,
                        webComposer,
                        webChanged);
                return Unit.INSTANCE;
        }
    }
}
