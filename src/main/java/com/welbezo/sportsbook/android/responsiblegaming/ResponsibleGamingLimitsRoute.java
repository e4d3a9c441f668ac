/*
 * Acts as the navigation body for the limits screen and picks one of two UIs from
 * getTimeoutV2Enabled. With the flag on, it reuses or rebuilds a pop-back callback and a
 * NavigationAction, then calls TimeoutScreenComposables.showLimitsNavigation. With it off, it
 * reuses or rebuilds four callbacks (pop-back, an InputActionDispatcher over onAction, a
 * ResultActionDispatcher over the view model, and a NavigationAction) and calls
 * TimeoutScreens.TimeoutRoute. Each callback is rebuilt only when its wrapped value reports a
 * change or the slot holds n.a.
 */
package com.welbezo.sportsbook.android.responsiblegaming;

import androidx.compose.animation.t;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.h0;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.v0;

import com.welbezo.shared.DefaultLimitsClientFlagService;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.InputActionDispatcher;
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.ResultActionDispatcher;
import com.welbezo.sportsbook.android.onboarding.ui.NavigationAction;
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutScreenComposables;
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutScreens;
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ResponsibleGamingLimitsRoute implements Function4 {
    public final v0 navController;
    /**
     * Read only in the flag-off branch, where it is wrapped in InputActionDispatcher with argument
     * 23.
     */
    public final Function1 onAction;
    /**
     * Read only in the flag-off branch, where ResultActionDispatcher wraps it with argument 2.
     */
    public final UserLimitsViewModel userLimitsViewModel;

    public ResponsibleGamingLimitsRoute(v0 navController, UserLimitsViewModel userLimitsViewModel, Function1 onAction) {
        this.navController = navController;
        this.onAction = onAction;
        this.userLimitsViewModel = userLimitsViewModel;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        t composable = (t) scopeObject;
        NavBackStackEntry it = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        CreatorComposeHelpers.checkIntArgument((Number) changedObject, composable, "$this$composable", it, "it");
        // Queried on every invoke rather than cached, so each run follows the flag's current
        // value.
        boolean timeoutV2Enabled = DefaultLimitsClientFlagService.Companion.get().getTimeoutV2Enabled();
        h0 empty = androidx.compose.runtime.n.a;
        v0 navController = this.navController;
        if (timeoutV2Enabled) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // This branch opens with two W calls and closes with two r(false) calls, one after the
            // cache steps and one after the screen call; keep the counts equal when editing.
            composerImpl.W(-1376446225);
            composerImpl.W(-1984062362);
            boolean navChanged = composerImpl.j(navController);
            Object rememberedBack = composerImpl.M();
            if (navChanged || rememberedBack == empty) {
                rememberedBack = new PopBackStackActionE(navController);
                composerImpl.g0(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            // The returned Boolean, together with the n.a check, alone decides whether
            // NavigationAction is rebuilt.
            boolean navChangedAgain = CreatorComposeHelpers.rememberNavController(composerImpl, false, -1984060042, navController);
            Object rememberedNavigate = composerImpl.M();
            if (navChangedAgain || rememberedNavigate == empty) {
                // Built with argument 7 here and 8 in the other branch.
                rememberedNavigate = new NavigationAction(navController, 7);
                composerImpl.g0(rememberedNavigate);
            }
            Function0 onNavigate = (Function0) rememberedNavigate;
            composerImpl.r(false);
            TimeoutScreenComposables.showLimitsNavigation(onBack, onNavigate, composerImpl, 0);
            composerImpl.r(false);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The flag-off branch uses four W calls (two here, then one before each later cache)
            // and four r(false) calls, kept in matching order.
            composerImpl.W(-1376202720);
            composerImpl.W(-1984054650);
            boolean navChanged = composerImpl.j(navController);
            Object rememberedBack = composerImpl.M();
            if (navChanged || rememberedBack == empty) {
                rememberedBack = new PopBackStackActionF(navController);
                composerImpl.g0(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            composerImpl.r(false);
            composerImpl.W(-1984052578);
            Function1 onAction = this.onAction;
            boolean actionChanged = composerImpl.h(onAction);
            Object rememberedInput = composerImpl.M();
            if (actionChanged || rememberedInput == empty) {
                rememberedInput = new InputActionDispatcher(onAction, 23);
                composerImpl.g0(rememberedInput);
            }
            // Rebuilt only when h reports onAction as changed, so a new lambda passed at
            // construction replaces it.
            Function0 onInput = (Function0) rememberedInput;
            composerImpl.r(false);
            composerImpl.W(-1984049826);
            UserLimitsViewModel userLimitsViewModel = this.userLimitsViewModel;
            boolean viewModelChanged = composerImpl.j(userLimitsViewModel);
            Object rememberedResult = composerImpl.M();
            if (viewModelChanged || rememberedResult == empty) {
                // Depends only on the view model, so it stays as is when the nav controller
                // changes.
                rememberedResult = new ResultActionDispatcher(userLimitsViewModel, 2);
                composerImpl.g0(rememberedResult);
            }
            Function1 onResult = (Function1) rememberedResult;
            boolean navChangedAgain = CreatorComposeHelpers.rememberNavController(composerImpl, false, -1984044778, navController);
            Object rememberedNavigate = composerImpl.M();
            if (navChangedAgain || rememberedNavigate == empty) {
                rememberedNavigate = new NavigationAction(navController, 8);
                composerImpl.g0(rememberedNavigate);
            }
            Function0 onNavigate = (Function0) rememberedNavigate;
            composerImpl.r(false);
            // Arguments are flags 0, the composer, then back, input, navigate and result. Back,
            // input and navigate are all Function0, so swapping them still compiles.
            TimeoutScreens.TimeoutRoute(0, composerImpl, onBack, onInput, onNavigate, onResult);
            composerImpl.r(false);
        }
        return Unit.INSTANCE;
    }
}
