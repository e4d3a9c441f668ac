/*
 * Navigation destination content that renders the cards screen for one league. On each composition
 * it decodes the typed League route from the back-stack entry, turns it into a league detail page
 * and builds or reuses several callbacks. Each callback is kept in the composer and replaced only
 * when an object it captures reports a change, or when the slot still holds the empty marker.
 * Those callbacks, betslip actions and the current navigation path all go to CardsScreen. The
 * keyed groups around the cached callbacks must open and close in the same order on every
 * composition, because cached values are matched by position.
 */
package com.welbezo.sportsbook.android.bottomnav;

import android.content.Context;
import android.os.Bundle;

import com.welbezo.shared.CardsScreenKt;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.sportsbook.android.betplaced.DeepLinkRouter;
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActions;
import com.welbezo.sportsbook.android.debug.NavigationTarget;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager;
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager;
import com.welbezo.sportsbook.android.navigation.League;
import com.welbezo.sportsbook.android.navigation.NavigationHelpers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CardsScreenContent implements Function4 {
    public final androidx.navigation.v0 navController;
    public final Function1 onEvent;
    public final androidx.compose.foundation.lazy.N listState;
    public final NavigationTarget navigationTarget;
    public final Function1 onItemClick;
    public final kotlinx.coroutines.internal.c scope;
    public final DeeplinkManager deeplinkManager;
    public final AppsFlyerDeepLinkManager appsFlyerDeepLinkManager;
    public final Context context;

    public CardsScreenContent(Context context, androidx.compose.foundation.lazy.N listState,
            androidx.navigation.v0 navController, NavigationTarget navigationTarget, DeeplinkManager deeplinkManager,
            AppsFlyerDeepLinkManager appsFlyerDeepLinkManager, Function1 onEvent, Function1 onItemClick,
            kotlinx.coroutines.internal.c scope) {
        this.navController = navController;
        this.onEvent = onEvent;
        this.listState = listState;
        this.navigationTarget = navigationTarget;
        this.onItemClick = onItemClick;
        this.scope = scope;
        this.deeplinkManager = deeplinkManager;
        this.appsFlyerDeepLinkManager = appsFlyerDeepLinkManager;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        androidx.compose.animation.t composable = (androidx.compose.animation.t) scopeArg;
        androidx.navigation.s backStackEntry = (androidx.navigation.s) entryArg;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        // The helper may return null. An empty bundle takes its place so the route decoder always
        // receives a bundle.
        Bundle bundleOfNavArgs = CreatorComposeHelpers.bundleOfNavArgs((Number) changedArg, composable, "$this$composable",
                backStackEntry, "backStackEntry");
        if (bundleOfNavArgs == null) {
            bundleOfNavArgs = new Bundle();
        }
        // Builds a name-keyed copy of every argument the destination declares, holding each
        // entry's a value. The decoder reads it together with the bundle.
        Map arguments = backStackEntry.b.getArguments();
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(kotlin.collections.U.a(arguments.size()));
        for (Map.Entry entry : (Set<Map.Entry>) arguments.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((androidx.navigation.m) entry.getValue()).a);
        }
        // Only the league id and label are used from the decoded route, to build the detail page.
        League league = (League) androidx.navigation.serialization.d.b(League.Companion.serializer(),
                bundleOfNavArgs, linkedHashMap);
        DealerPage.LeagueDetail leagueDetail = new DealerPage.LeagueDetail(league.leagueId, league.leagueLabel);
        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
        composerImpl.W(-453450410);
        androidx.navigation.v0 navController = this.navController;
        boolean navChanged = composerImpl.j(navController);
        Function1 onEvent = this.onEvent;
        boolean handlersChanged = navChanged | composerImpl.h(onEvent);
        Object remembered = composerImpl.M();
        androidx.compose.runtime.h0 empty = androidx.compose.runtime.n.a;
        // The handler is rebuilt when navController or onEvent has changed, or when nothing is
        // cached yet. Otherwise the cached instance is reused, so CardsScreen receives the same
        // object across recompositions.
        if (handlersChanged || remembered == empty) {
            remembered = new NavigationEventHandler(navController, onEvent, 6);
            composerImpl.g0(remembered);
        }
        Function1 onCardEvent = (Function1) remembered;
        // The back callback captures only navController, so only a change to it replaces the
        // callback.
        boolean backChanged = CreatorComposeHelpers.endGroupAndCheckChanged(composerImpl, false, -453439950, navController);
        Object rememberedBack = composerImpl.M();
        if (backChanged || rememberedBack == empty) {
            rememberedBack = new NavigationActions2(navController, 25);
            composerImpl.g0(rememberedBack);
        }
        Function0 onBack = (Function0) rememberedBack;
        composerImpl.r(false);
        // navigationTarget is only dereferenced here, so a null value throws. Its value is not
        // passed on.
        navigationTarget.getClass();
        composerImpl.W(-453435275);
        Object rememberedDefault = composerImpl.M();
        // This callback captures nothing, so it is created once and never replaced while the slot
        // stays filled.
        if (rememberedDefault == empty) {
            rememberedDefault = new DefaultCallback(0);
            composerImpl.g0(rememberedDefault);
        }
        Function0 defaultAction = (Function0) rememberedDefault;
        composerImpl.r(false);
        // This call sits outside any cache check, so it runs on every composition.
        BetslipActions betslipActions = BottomNavActions.betslipActions(navController, onEvent);
        composerImpl.W(-453428045);
        kotlinx.coroutines.internal.c scope = this.scope;
        boolean scopeChanged = composerImpl.j(scope);
        DeeplinkManager deeplinkManager = this.deeplinkManager;
        boolean linkChanged = scopeChanged | composerImpl.j(deeplinkManager);
        Object rememberedLink = composerImpl.M();
        // The link router captures scope and deeplinkManager, and a change to either replaces it.
        if (linkChanged || rememberedLink == empty) {
            rememberedLink = new DeepLinkRouter(scope, deeplinkManager, 7);
            composerImpl.g0(rememberedLink);
        }
        Function1 onLinkClick = (Function1) rememberedLink;
        // The referral router depends on three inputs. A change to scope, the referral link
        // manager or context replaces it.
        boolean referScopeChanged = CreatorComposeHelpers.endGroupAndCheckInstance(composerImpl, false, -453424743, scope);
        AppsFlyerDeepLinkManager appsFlyerDeepLinkManager = this.appsFlyerDeepLinkManager;
        boolean managerChanged = referScopeChanged | composerImpl.j(appsFlyerDeepLinkManager);
        Context context = this.context;
        boolean contextChanged = managerChanged | composerImpl.j(context);
        Object rememberedRefer = composerImpl.M();
        if (contextChanged || rememberedRefer == empty) {
            rememberedRefer = new ReferAFriendLinkRouter(scope, appsFlyerDeepLinkManager, context, 7);
            composerImpl.g0(rememberedRefer);
        }
        Function2 onReferLinkClick = (Function2) rememberedRefer;
        composerImpl.r(false);
        // The back-stack entry is read from the composer under BottomNavScreens.ProvidedValueC and
        // then converted to a navigation path.
        NavigationPath navigationPath = NavigationHelpers.toNavigationPath((androidx.navigation.s) composerImpl.m(BottomNavScreens.ProvidedValueC));
        // The null and false arguments fill optional parameters that this screen does not use. The
        // trailing integers are flags tied to the CardsScreen parameter list and must change if
        // that list does.
        CardsScreenKt.CardsScreen(leagueDetail, onCardEvent, null, listState, onBack, false, defaultAction, onItemClick,
                betslipActions, false, null, null, false, false, false, false, onLinkClick, onReferLinkClick,
                navigationPath, null, composerImpl, 1572864, 0, 589316);
        return Unit.INSTANCE;
    }
}
