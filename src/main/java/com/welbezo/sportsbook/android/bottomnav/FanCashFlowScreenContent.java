/*
 * Destination content for the fan cash conversion flow. It decodes the ConvertV2SelectScreen route
 * from the back-stack entry twice: first to read the initial destination, then to read the betslip
 * flag. It also reads an optional origin string and caches five navigation callbacks that all
 * capture only navController. Everything is then passed, together with onAction, to ConvertScreen.
 */
package com.welbezo.sportsbook.android.bottomnav;

import android.os.BaseBundle;
import android.os.Bundle;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.core.extensions.StringExtensionsKt;
import com.welbezo.sportsbook.android.fancash.convertv2.FanCashConvertUi;
import com.welbezo.sportsbook.android.navigation.ConvertV2SelectScreen;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class FanCashFlowScreenContent implements Function4 {
    public final androidx.navigation.v0 navController;
    public final Function1 onAction;

    public FanCashFlowScreenContent(androidx.navigation.v0 navController, Function1 onAction) {
        this.navController = navController;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        androidx.compose.animation.t composable = (androidx.compose.animation.t) scopeArg;
        androidx.navigation.s backStackEntry = (androidx.navigation.s) entryArg;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        // This first decode uses the bundle the helper builds, and a null result is replaced with
        // an empty bundle.
        Bundle bundleOfNavArgs = CreatorComposeHelpers.bundleOfNavArgs((Number) changedArg, composable, "$this$composable",
                backStackEntry, "it");
        if (bundleOfNavArgs == null) {
            bundleOfNavArgs = new Bundle();
        }
        // Copies each declared argument into a name-keyed map, holding the entry's a value, for
        // the decoder to read with the bundle.
        Map arguments = backStackEntry.b.getArguments();
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(kotlin.collections.U.a(arguments.size()));
        for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((androidx.navigation.m) entry.getValue()).a);
        }
        // Only initialDestination is kept from this decode.
        NavigationPath.FanCashFlow.Destination initialDestination = ((ConvertV2SelectScreen) androidx.navigation.serialization.d.b(ConvertV2SelectScreen.Companion.serializer(),
                bundleOfNavArgs, linkedHashMap)).initialDestination;
        BaseBundle entryArguments = backStackEntry.a();
        // When the entry has no arguments bundle, getString is skipped and null goes to
        // ifNotBlank.
        String initiatedFromValue = StringExtensionsKt.ifNotBlank(entryArguments != null ? entryArguments.getString("initiatedFrom") : null);
        // Falls back to "discover" when no origin was passed
        String initiatedFrom = initiatedFromValue == null ? "discover" : initiatedFromValue;
        // The second decode reads the entry's own arguments bundle rather than the helper's, with
        // the same empty-bundle fallback. Only fromBetslip is taken from the result.
        Bundle bundleOfNavArgs2 = backStackEntry.a();
        if (bundleOfNavArgs2 == null) {
            bundleOfNavArgs2 = new Bundle();
        }
        Map arguments2 = backStackEntry.b.getArguments();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(kotlin.collections.U.a(arguments2.size()));
        for (Map.Entry entry : (Set<Map.Entry>) arguments2.entrySet()) {
            linkedHashMap2.put(entry.getKey(), ((androidx.navigation.m) entry.getValue()).a);
        }
        boolean fromBetslip = ((ConvertV2SelectScreen) androidx.navigation.serialization.d.b(ConvertV2SelectScreen.Companion.serializer(),
                bundleOfNavArgs2, linkedHashMap2)).fromBetslip;
        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
        composerImpl.W(-452339150);
        androidx.navigation.v0 navController = this.navController;
        boolean changed = composerImpl.j(navController);
        Object remembered = composerImpl.M();
        androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
        // The first callback is rebuilt when navController changes or nothing is cached yet.
        if (changed || remembered == empty) {
            remembered = new NavigationActions2(navController, 26);
            composerImpl.g0(remembered);
        }
        Function0 firstAction = (Function0) remembered;
        // Each of the following callbacks repeats the same check on navController. All five depend
        // on that one object, so they are replaced together when it changes.
        boolean changed2 = CreatorComposeHelpers.endGroupAndCheckChanged(composerImpl, false, -452336682, navController);
        Object remembered2 = composerImpl.M();
        if (changed2 || remembered2 == empty) {
            remembered2 = new NavigationActions2(navController, 27);
            composerImpl.g0(remembered2);
        }
        Function0 secondAction = (Function0) remembered2;
        boolean changed3 = CreatorComposeHelpers.endGroupAndCheckChanged(composerImpl, false, -452333131, navController);
        Object remembered3 = composerImpl.M();
        if (changed3 || remembered3 == empty) {
            remembered3 = new NavigationActions2(navController, 28);
            composerImpl.g0(remembered3);
        }
        Function0 thirdAction = (Function0) remembered3;
        boolean changed4 = CreatorComposeHelpers.endGroupAndCheckChanged(composerImpl, false, -452329736, navController);
        Object remembered4 = composerImpl.M();
        if (changed4 || remembered4 == empty) {
            remembered4 = new NavigationActions2(navController, 29);
            composerImpl.g0(remembered4);
        }
        Function0 fourthAction = (Function0) remembered4;
        boolean changed5 = CreatorComposeHelpers.endGroupAndCheckChanged(composerImpl, false, -452326768, navController);
        Object remembered5 = composerImpl.M();
        if (changed5 || remembered5 == empty) {
            // The fifth callback is built from a different class than the first four.
            remembered5 = new NavControllerCallback(navController, 0);
            composerImpl.g0(remembered5);
        }
        Function0 fifthAction = (Function0) remembered5;
        composerImpl.r(false);
        // The callbacks are passed in the order they were created. Reordering them would bind a
        // button to the wrong navigation action.
        FanCashConvertUi.ConvertScreen(fromBetslip, initiatedFrom, initialDestination, firstAction, secondAction,
                thirdAction, fourthAction, fifthAction, onAction, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
