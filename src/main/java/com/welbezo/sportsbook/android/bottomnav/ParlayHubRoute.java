/*
 * Composes the Parlay Hub cards screen for one navigation destination, as a four-argument function
 * object called with an animated scope, a back stack entry, a composer and a Number. invoke()
 * decodes a ParlayHubDestination from the entry's arguments. It stops without composing anything
 * when the id is null or rejected by StringsKt.W, and otherwise wraps the id in
 * DealerPage.ParlayHub. It then builds or reuses the callbacks CardsScreen needs, each keyed on
 * the captured values it uses. Finally it reads the current NavigationPath from
 * LocalBackStackEntry and calls CardsScreenKt.CardsScreen.
 */
package com.welbezo.sportsbook.android.bottomnav;

import android.content.Context;
import android.os.Bundle;

import com.welbezo.shared.CardsScreenKt;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.commonui.navigation.NavigationPath;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ParlayHubRoute implements kotlin.jvm.functions.m {
    public final Context context;
    public final androidx.navigation.v0 navController;
    public final com.welbezo.sportsbook.android.debug.DebugConfig debugConfig;
    public final kotlinx.coroutines.internal.c scope;
    public final com.welbezo.sportsbook.android.deeplinks.DeepLinkHandler deepLinkHandler;
    public final com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerHandler appsFlyerHandler;
    /**
     * Given to both NavigationCallbacks and createBetslipActionHandler.
     */
    public final Function1 onBack;
    /**
     * Passed to CardsScreen as it is, outside any remembered block.
     */
    public final Function1 onRetry;

    /**
     * The parameter order differs from the field order: context comes first and scope last.
     */
    public ParlayHubRoute(Context context, androidx.navigation.v0 navController, com.welbezo.sportsbook.android.debug.DebugConfig debugConfig, com.welbezo.sportsbook.android.deeplinks.DeepLinkHandler deepLinkHandler, com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerHandler appsFlyerHandler, Function1 onBack, Function1 onRetry, kotlinx.coroutines.internal.c scope) {
        this.navController = navController;
        this.onBack = onBack;
        this.debugConfig = debugConfig;
        this.onRetry = onRetry;
        this.scope = scope;
        this.deepLinkHandler = deepLinkHandler;
        this.appsFlyerHandler = appsFlyerHandler;
        this.context = context;
    }

    @Override
    public final Object invoke(Object changed, Object navArgs, Object scopes, Object navHost) {
        // The parameter names do not match the casts: changed is the animated scope, navArgs the
        // back stack entry, scopes the composer and navHost a Number.
        androidx.compose.animation.t $this$composable = (androidx.compose.animation.t) changed;
        androidx.navigation.s navOptions = (androidx.navigation.s) navArgs;
        androidx.compose.runtime.o lc = (androidx.compose.runtime.o) scopes;
        Bundle bundle = com.welbezo.shared.cards.creator.ComposeSupport.backStackArguments((Number) navHost, $this$composable, "$this$composable", navOptions, "backStackEntry");
        // A missing bundle is replaced with an empty one so that the decoding below receives a
        // non-null Bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Each argument entry is reduced to its .a value under the same key, in the map's
        // iteration order, before it is decoded together with the bundle.
        Map argsMap = navOptions.b.getArguments();
        Map decodedArgs = new LinkedHashMap(kotlin.collections.U.a(argsMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) argsMap.entrySet()) {
            decodedArgs.put(entry.getKey(), ((androidx.navigation.m) entry.getValue()).a);
        }
        String arg = ((com.welbezo.sportsbook.android.navigation.ParlayHubDestination) androidx.navigation.serialization.d.b(com.welbezo.sportsbook.android.navigation.ParlayHubDestination.Companion.serializer(), bundle, decodedArgs)).id;
        // A null id, or one for which StringsKt.W returns true, ends the pass with nothing
        // composed, so no page opens for that destination.
        if (arg == null || StringsKt.W(arg)) {
            return Unit.a;
        }
        DealerPage page = new DealerPage.ParlayHub(arg);
        androidx.compose.runtime.s lcStack = (androidx.compose.runtime.s) lc;
        lcStack.W(1560901353);
        boolean invalid = lcStack.j(this.navController);
        Function1 onBack = this.onBack;
        boolean invalid2 = invalid | lcStack.h(onBack);
        Object rememberedValue = lcStack.M();
        Object obj = androidx.compose.runtime.n.a;
        // NavigationCallbacks is rebuilt when navController or onBack changes or when the slot is
        // still empty.
        if (invalid2 || rememberedValue == obj) {
            rememberedValue = new NavigationCallbacks(this.navController, onBack, 20);
            lcStack.g0(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        lcStack.r(false);
        // Q.a is called on every pass, outside the remembered blocks.
        androidx.compose.foundation.lazy.N state = androidx.compose.foundation.lazy.Q.a(0, lcStack, 0, 3);
        lcStack.W(1560912684);
        boolean invalid3 = lcStack.j(this.navController);
        Object rememberedValue2 = lcStack.M();
        if (invalid3 || rememberedValue2 == obj) {
            rememberedValue2 = new NavControllerAction(this.navController);
            lcStack.g0(rememberedValue2);
        }
        Function0 function0 = (Function0) rememberedValue2;
        lcStack.r(false);
        com.welbezo.sportsbook.android.debug.DebugConfig config = this.debugConfig;
        lcStack.W(1560917524);
        boolean invalid4 = lcStack.j(this.navController) | lcStack.j(config);
        Object rememberedValue3 = lcStack.M();
        if (invalid4 || rememberedValue3 == obj) {
            rememberedValue3 = new com.welbezo.sportsbook.android.bootstrap.BootstrapActions(this.navController, config, 14);
            lcStack.g0(rememberedValue3);
        }
        Function0 function02 = (Function0) rememberedValue3;
        lcStack.r(false);
        // Unlike the lambdas around it, the betslip action handler is created on every pass
        // without a remembered slot.
        com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler betslipActionHandler = BottomNavHandlers.createBetslipActionHandler(this.navController, onBack);
        lcStack.W(1560927122);
        boolean invalid5 = lcStack.j(this.scope);
        com.welbezo.sportsbook.android.deeplinks.DeepLinkHandler deepLinkHandler = this.deepLinkHandler;
        boolean invalid6 = invalid5 | lcStack.j(deepLinkHandler);
        Object rememberedValue4 = lcStack.M();
        if (invalid6 || rememberedValue4 == obj) {
            rememberedValue4 = new com.welbezo.sportsbook.android.betplaced.BetPlacedLinkActions(this.scope, deepLinkHandler, 18);
            lcStack.g0(rememberedValue4);
        }
        Function1 function12 = (Function1) rememberedValue4;
        // restartGroupChanged receives false, the next group key and scope. Its boolean starts the
        // check for the BetPlacedContextActions block, which also watches appsFlyerHandler and
        // context.
        boolean invalid7 = com.welbezo.shared.cards.creator.ComposeSupport.restartGroupChanged(lcStack, false, 1560930552, this.scope);
        com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerHandler appsFlyerHandler = this.appsFlyerHandler;
        boolean invalid8 = invalid7 | lcStack.j(appsFlyerHandler);
        Context context = this.context;
        boolean invalid9 = invalid8 | lcStack.j(context);
        Object rememberedValue5 = lcStack.M();
        if (invalid9 || rememberedValue5 == obj) {
            rememberedValue5 = new com.welbezo.sportsbook.android.betplaced.BetPlacedContextActions(this.scope, appsFlyerHandler, context, 18);
            lcStack.g0(rememberedValue5);
        }
        Function2 function2 = (Function2) rememberedValue5;
        lcStack.r(false);
        // This entry comes from the LocalBackStackEntry composition local, not from the navArgs
        // entry decoded above.
        androidx.navigation.s navBackStackEntry = (androidx.navigation.s) lcStack.m(BottomNavLocals.LocalBackStackEntry);
        NavigationPath path = com.welbezo.sportsbook.android.navigation.NavigationPaths.fromBackStackEntry(navBackStackEntry);
        // The page, the remembered callbacks, the list state, onRetry, the betslip handler and the
        // path are the only values this route supplies; the null and false arguments are left
        // unset here.
        CardsScreenKt.CardsScreen(page, function1, null, state, function0, false, function02, this.onRetry, betslipActionHandler, false, null, null,
                false, false, false, false, function12, function2, path, null, lcStack, 0, 0, 589316);
        return Unit.a;
    }
}
