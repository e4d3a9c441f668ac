/*
 * Chooses between two fan cash conversion screens based on a feature flag checked on each invoke.
 * With the flag on, it reads an initial destination and an initiatedFrom source from the entry's
 * Bundle, with fallbacks to UNSPECIFIED and "discover". It then caches five NavigationActions2
 * callbacks (codes 19 to 23) and shows FanCashConvertUi.ConvertScreen. With the flag off, it reads
 * isFromAccountScreen, caches one close action (code 24) and shows
 * ConvertFanCashComposables2.ConvertFanCashScreen with the two injected view models. The
 * constructor only stores its arguments.
 */
package com.welbezo.sportsbook.android.bottomnav;

import android.os.Build;
import android.os.Bundle;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.core.extensions.StringExtensionsKt;
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashComposables2;
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel;
import com.welbezo.sportsbook.android.fancash.convertv2.FanCashConvertUi;
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel;
import com.welbezo.sportsbook.android.utils.compose.FeatureFlagGate;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FanCashFlowRoute implements kotlin.jvm.functions.m {

    /**
     * The change key and input for every NavigationActions2 callback; in the flag-off branch it is
     * also passed directly to ConvertFanCashScreen.
     */
    public final androidx.navigation.v0 navController;

    /**
     * Used only when the flag is on, as the argument after the five navigation actions in
     * ConvertScreen.
     */
    public final Function1 onBack;

    /**
     * Used only in the flag-off branch, as the first argument to ConvertFanCashScreen.
     */
    public final FanCashDetailsViewModel programDetailsViewModel;

    /**
     * Used only in the flag-off branch, as the second argument to ConvertFanCashScreen.
     */
    public final ConvertFanCashViewModel convertFanCashViewModel;

    public FanCashFlowRoute(androidx.navigation.v0 navController, Function1 onBack, FanCashDetailsViewModel programDetailsViewModel, ConvertFanCashViewModel convertFanCashViewModel) {
        this.navController = navController;
        this.onBack = onBack;
        this.programDetailsViewModel = programDetailsViewModel;
        this.convertFanCashViewModel = convertFanCashViewModel;
    }

    /**
     * Takes the composable scope, the back stack entry, the composer and a Number, and returns
     * Unit after drawing exactly one of the two screens.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.t composable = (androidx.compose.animation.t) obj;
        androidx.navigation.s entry = (androidx.navigation.s) obj2;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj3;
        // The Number and the entry, named "it" here, go through
        // CreatorComposeHelpers.checkIntArgument. No route object is decoded; arguments are read
        // straight from the entry's Bundle below.
        CreatorComposeHelpers.checkIntArgument((Number) obj4, composable, "$this$composable", entry, "it");
        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
        composerImpl.W(-452419051);
        Object flagSelector = composerImpl.M();
        androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
        // FeatureFlagSelector(28) has no change key, so it is built only when the read-back value
        // is the `empty` marker and reused afterwards.
        if (flagSelector == empty) {
            flagSelector = new FeatureFlagSelector(28);
            composerImpl.g0(flagSelector);
        }
        Function1 flagSelectorFunction = (Function1) flagSelector;
        composerImpl.r(false);
        // The flag selects the whole branch, and each branch opens and closes its own group with a
        // distinct integer key.
        boolean flagEnabled = FeatureFlagGate.isFeatureFlagEnabled(flagSelectorFunction, composerImpl);
        androidx.navigation.v0 navController = this.navController;
        if (flagEnabled) {
            composerImpl.W(-1139976037);
            int sdkInt = Build.VERSION.SDK_INT;
            NavigationPath.FanCashFlow.Destination destination = null;
            // The destination is read differently by API level: from 33 up through
            // com.appsflyer.internal.k.e on the arguments, and below that by getSerializable on
            // "initialDestination" with an instanceof check, so a value of another type is ignored
            // rather than cast.
            if (sdkInt >= 33) {
                Bundle arguments = entry.a();
                if (arguments != null) {
                    destination = (NavigationPath.FanCashFlow.Destination) com.appsflyer.internal.k.e(arguments);
                }
            } else {
                Bundle arguments = entry.a();
                Serializable serializable = arguments != null ? arguments.getSerializable("initialDestination") : null;
                if (serializable instanceof NavigationPath.FanCashFlow.Destination) {
                    destination = (NavigationPath.FanCashFlow.Destination) serializable;
                }
            }
            // A missing Bundle, a missing key or an unmatched type all end here. For example, on
            // API 30 with no "initialDestination" key, serializable is null, instanceof fails and
            // destination becomes UNSPECIFIED.
            if (destination == null) {
                destination = NavigationPath.FanCashFlow.Destination.UNSPECIFIED;
            }
            Bundle initiatedFromArguments = entry.a();
            String string = StringExtensionsKt.ifNotBlank(initiatedFromArguments != null ? initiatedFromArguments.getString("initiatedFrom") : null);
            // When StringExtensionsKt.ifNotBlank returns null, the source passed to ConvertScreen
            // becomes "discover".
            if (string == null) {
                string = "discover";
            }
            composerImpl.W(-452389774);
            // Five callbacks are cached one after another, each built from navController with its
            // own integer, 19 through 23. The first uses a direct change check; the other four use
            // CreatorComposeHelpers.rememberNavController with distinct keys.
            boolean navChanged = composerImpl.j(navController);
            Object firstAction = composerImpl.M();
            if (navChanged || firstAction == empty) {
                firstAction = new NavigationActions2(navController, 19);
                composerImpl.g0(firstAction);
            }
            Function0<Unit> function0 = (Function0) firstAction;
            // Each rememberNavController result gates the action that follows it, and a new
            // NavigationActions2 is built when that result is true or the slot holds the `empty`
            // marker.
            boolean secondChanged = CreatorComposeHelpers.rememberNavController(composerImpl, false, -452387178, navController);
            Object secondAction = composerImpl.M();
            if (secondChanged || secondAction == empty) {
                secondAction = new NavigationActions2(navController, 20);
                composerImpl.g0(secondAction);
            }
            Function0<Unit> function02 = (Function0) secondAction;
            boolean thirdChanged = CreatorComposeHelpers.rememberNavController(composerImpl, false, -452383499, navController);
            Object thirdAction = composerImpl.M();
            if (thirdChanged || thirdAction == empty) {
                thirdAction = new NavigationActions2(navController, 21);
                composerImpl.g0(thirdAction);
            }
            Function0<Unit> function03 = (Function0) thirdAction;
            boolean fourthChanged = CreatorComposeHelpers.rememberNavController(composerImpl, false, -452379976, navController);
            Object fourthAction = composerImpl.M();
            if (fourthChanged || fourthAction == empty) {
                fourthAction = new NavigationActions2(navController, 22);
                composerImpl.g0(fourthAction);
            }
            Function0<Unit> function04 = (Function0) fourthAction;
            boolean fifthChanged = CreatorComposeHelpers.rememberNavController(composerImpl, false, -452376880, navController);
            Object fifthAction = composerImpl.M();
            if (fifthChanged || fifthAction == empty) {
                fifthAction = new NavigationActions2(navController, 23);
                composerImpl.g0(fifthAction);
            }
            Function0<Unit> function05 = (Function0) fifthAction;
            composerImpl.r(false);
            // ConvertScreen gets false, the source string, the destination, the five actions in
            // order 19 to 23, then onBack. Reordering the actions changes which callback fills
            // which slot.
            FanCashConvertUi.ConvertScreen(false, string, destination, function0, function02, function03, function04, function05, this.onBack, composerImpl, 6);
            composerImpl.r(false);
        } else {
            composerImpl.W(-1138550750);
            Bundle arguments = entry.a();
            // A null Bundle gives false, and Bundle.getBoolean also returns false for an absent
            // "isFromAccountScreen" key.
            boolean fromAccountScreen = arguments != null ? arguments.getBoolean("isFromAccountScreen") : false;
            composerImpl.W(-452358010);
            boolean navChanged = composerImpl.j(navController);
            Object closeAction = composerImpl.M();
            // The close action uses code 24 and the same rebuild rule: a navController change or
            // the `empty` marker.
            if (navChanged || closeAction == empty) {
                closeAction = new NavigationActions2(navController, 24);
                composerImpl.g0(closeAction);
            }
            Function0 onClose = (Function0) closeAction;
            composerImpl.r(false);
            // navController is passed both as is and inside onClose; onBack is not used in this
            // branch.
            ConvertFanCashComposables2.ConvertFanCashScreen(this.programDetailsViewModel, this.convertFanCashViewModel, this.navController, fromAccountScreen, onClose, composerImpl, 0);
            composerImpl.r(false);
        }
        return Unit.a;
    }
}
