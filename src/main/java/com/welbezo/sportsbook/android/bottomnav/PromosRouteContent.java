/*
 * Renders the promotions destination in one of two forms, chosen by a feature flag read through
 * FeatureFlagGate. When the flag is on, DealerPage.PromosFeed goes to CardsScreen with the same
 * kind of cached callbacks the cards routes use, plus a list state obtained locally. When the flag
 * is off, PromoFeedScreen gets only a pop-back action, a link handler and the promo callback. Each
 * callback is kept with the composer and rebuilt only when navController, onBetslipChanged, the
 * coroutine scope or a link manager it captures changes.
 */
package com.welbezo.sportsbook.android.bottomnav;

import android.content.Context;

import com.welbezo.shared.CardsScreenKt;
import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.cards.models.DealerPage;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.sportsbook.android.betplaced.DeepLinkRouter;
import com.welbezo.sportsbook.android.betplaced.ReferAFriendLinkRouter;
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler;
import com.welbezo.sportsbook.android.bootstrap.DebugLogAction;
import com.welbezo.sportsbook.android.debug.NavigationTarget;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager;
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager;
import com.welbezo.sportsbook.android.navigation.NavigationHelpers;
import com.welbezo.sportsbook.android.promotions.ui.feed.PromoFeedComposables;
import com.welbezo.sportsbook.android.utils.compose.FeatureFlagGate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable content of the promotions destination. */
public final class PromosRouteContent implements kotlin.jvm.functions.m {

    /**
     * No list state is injected here, unlike CardsRouteContent2; the flag-on branch obtains one
     * itself.
     */
    public final Context context;
    public final androidx.navigation.v0 navController;
    public final NavigationTarget debugSettings;
    public final Function1 onBetslipChanged;
    public final Function1 onPromoSelected;
    public final kotlinx.coroutines.internal.c coroutineScope;
    /**
     * The two link managers are used only in the flag-on branch, by the deep-link and
     * refer-a-friend routers.
     */
    public final DeeplinkManager deeplinkHandler;
    public final AppsFlyerDeepLinkManager appsFlyerHandler;

    public PromosRouteContent(
            Context context,
            androidx.navigation.v0 navController,
            NavigationTarget debugSettings,
            DeeplinkManager deeplinkHandler,
            AppsFlyerDeepLinkManager appsFlyerHandler,
            Function1 onBetslipChanged,
            Function1 onPromoSelected,
            kotlinx.coroutines.internal.c coroutineScope) {
        this.context = context;
        this.navController = navController;
        this.debugSettings = debugSettings;
        this.onBetslipChanged = onBetslipChanged;
        this.onPromoSelected = onPromoSelected;
        this.coroutineScope = coroutineScope;
        this.deeplinkHandler = deeplinkHandler;
        this.appsFlyerHandler = appsFlyerHandler;
    }

    /**
     * Returns after emitting exactly one of the two screens. Both branches use the navController
     * and onBetslipChanged read from the fields just above the flag check.
     */
    @Override
    public Object invoke(Object animatedVisibilityScope, Object navBackStackEntry, Object composer, Object intArg) {
        androidx.compose.animation.t animatedScope = (androidx.compose.animation.t) animatedVisibilityScope;
        androidx.navigation.s backStackEntry = (androidx.navigation.s) navBackStackEntry;
        androidx.compose.runtime.s activeComposer = (androidx.compose.runtime.s) composer;
        CreatorComposeHelpers.checkComposableArgs((Number) intArg, animatedScope, "$this$composable", backStackEntry, "it");
        activeComposer.W(-452579383);
        Object cachedFlagCallback = activeComposer.M();
        // Nothing is compared here, so a BottomNavCallbacks is built only when M() returns
        // androidx.compose.runtime.n.a, and the same instance is used otherwise.
        if (cachedFlagCallback == androidx.compose.runtime.n.a) {
            cachedFlagCallback = new BottomNavCallbacks(27);
            activeComposer.g0(cachedFlagCallback);
        }
        Function1 featureFlagCallback = (Function1) cachedFlagCallback;
        activeComposer.r(false);
        // The flag is queried on every invocation, and its answer alone picks the branch below.
        boolean isFeatureEnabled = FeatureFlagGate.isFeatureFlagEnabled(featureFlagCallback, activeComposer);
        Function1 onBetslipChanged = this.onBetslipChanged;
        androidx.navigation.v0 navController = this.navController;
        // The enabled flag shows the promos feed as cards, otherwise the promo feed screen is shown.
        if (isFeatureEnabled) {
            activeComposer.W(-1144957985);
            DealerPage.PromosFeed promosFeed = DealerPage.PromosFeed.INSTANCE;
            activeComposer.W(-452563059);
            boolean navChanged = activeComposer.j(navController);
            Object cachedBackAction = activeComposer.M();
            if (navChanged || cachedBackAction == androidx.compose.runtime.n.a) {
                // Back action for the flag-on branch; the flag-off branch uses a different class,
                // PromosPopBack.
                cachedBackAction = new PromosFeedPopBack(navController);
                activeComposer.g0(cachedBackAction);
            }
            Function0 popBackAction = (Function0) cachedBackAction;
            activeComposer.r(false);
            // Obtained inside this branch, so the list state is not supplied by the caller and the
            // flag-off screen gets none at all.
            androidx.compose.foundation.lazy.N listState = androidx.compose.foundation.lazy.Q.a(0, activeComposer, 0, 3);
            NavigationTarget debugSettings = this.debugSettings;
            // Built again on every pass in this branch, without caching.
            BetslipActionHandler betslipActionHandler = BetslipNavigator.createBetslipActionHandler(navController, onBetslipChanged);
            Object currentEntry = activeComposer.m(BottomNavScreens.LocalBackStackEntry);
            NavigationPath navigationPath = NavigationHelpers.toNavigationPath((androidx.navigation.s) currentEntry);
            activeComposer.W(-452571498);
            // Using | rather than || keeps both comparisons running on each pass, as in the other
            // cached blocks.
            boolean linkHandlerChanged = activeComposer.j(navController) | activeComposer.h(onBetslipChanged);
            Object cachedLinkHandler = activeComposer.M();
            if (linkHandlerChanged || cachedLinkHandler == androidx.compose.runtime.n.a) {
                cachedLinkHandler = new LinkClickHandler(navController, onBetslipChanged, 4);
                activeComposer.g0(cachedLinkHandler);
            }
            Function1 linkClickHandler = (Function1) cachedLinkHandler;
            // Rebuilt when the helper reports a navController change or when debugSettings
            // changed.
            boolean debugActionChanged = CreatorComposeHelpers.endGroupStartNextChanged(activeComposer, false, -452560791, navController) | activeComposer.j(debugSettings);
            Object cachedDebugAction = activeComposer.M();
            if (debugActionChanged || cachedDebugAction == androidx.compose.runtime.n.a) {
                cachedDebugAction = new DebugLogAction(navController, debugSettings, 3);
                activeComposer.g0(cachedDebugAction);
            }
            Function0 debugLogAction = (Function0) cachedDebugAction;
            activeComposer.r(false);
            activeComposer.W(-452545581);
            kotlinx.coroutines.internal.c coroutineScope = this.coroutineScope;
            boolean deepLinkChanged = activeComposer.j(coroutineScope) | activeComposer.j(this.deeplinkHandler);
            Object cachedDeepLinkAction = activeComposer.M();
            if (deepLinkChanged || cachedDeepLinkAction == androidx.compose.runtime.n.a) {
                cachedDeepLinkAction = new DeepLinkRouter(coroutineScope, this.deeplinkHandler, 6);
                activeComposer.g0(cachedDeepLinkAction);
            }
            Function1 deepLinkAction = (Function1) cachedDeepLinkAction;
            // The scope, the AppsFlyer handler and the context all feed this check; a change in
            // any one rebuilds the refer-a-friend router.
            boolean referChanged = CreatorComposeHelpers.endGroupStartNextScopeChanged(activeComposer, false, -452542279, coroutineScope) | activeComposer.j(this.appsFlyerHandler) | activeComposer.j(this.context);
            Object cachedReferAction = activeComposer.M();
            if (referChanged || cachedReferAction == androidx.compose.runtime.n.a) {
                cachedReferAction = new ReferAFriendLinkRouter(coroutineScope, this.appsFlyerHandler, this.context, 6);
                activeComposer.g0(cachedReferAction);
            }
            Function2 referAFriendAction = (Function2) cachedReferAction;
            activeComposer.r(false);
            // Same argument layout as the live schedule route, with the PromosFeed page in place
            // of ScheduleLive and the locally obtained list state in place of an injected one.
            CardsScreenKt.CardsScreen(promosFeed, linkClickHandler, null, listState, popBackAction, false, debugLogAction, this.onPromoSelected, betslipActionHandler, false, null, null, false, false, false, false, deepLinkAction, referAFriendAction, navigationPath, null, activeComposer, 0, 384, 585220);
            activeComposer.r(false);
        } else {
            activeComposer.W(-1143690891);
            activeComposer.W(-452533002);
            // The flag-off link handler is a separate LinkClickHandler instance from the flag-on
            // one, built and cached on its own with the same two compared inputs.
            boolean linkHandlerChanged2 = activeComposer.j(navController) | activeComposer.h(onBetslipChanged);
            Object cachedLinkHandler2 = activeComposer.M();
            if (linkHandlerChanged2 || cachedLinkHandler2 == androidx.compose.runtime.n.a) {
                cachedLinkHandler2 = new LinkClickHandler(navController, onBetslipChanged, 5);
                activeComposer.g0(cachedLinkHandler2);
            }
            Function1 linkClickHandler2 = (Function1) cachedLinkHandler2;
            // Only navController is compared here, so PromosPopBack is rebuilt only when it
            // changes or when M() returns androidx.compose.runtime.n.a.
            boolean navChanged2 = CreatorComposeHelpers.endGroupStartNextChanged(activeComposer, false, -452522643, navController);
            Object cachedBackAction2 = activeComposer.M();
            if (navChanged2 || cachedBackAction2 == androidx.compose.runtime.n.a) {
                cachedBackAction2 = new PromosPopBack(navController);
                activeComposer.g0(cachedBackAction2);
            }
            Function0 popBackAction2 = (Function0) cachedBackAction2;
            activeComposer.r(false);
            // The flag-off screen receives no betslip handler and no debug, deep-link or
            // refer-a-friend actions; onBetslipChanged reaches it only through the link handler.
            PromoFeedComposables.PromoFeedScreen(0, activeComposer, popBackAction2, linkClickHandler2, this.onPromoSelected);
            activeComposer.r(false);
        }
        return Unit.a;
    }
}
