/*
 * Shows the casino destination, choosing between two screens with a feature flag. It first reads
 * the CasinoScreen route arguments from the back stack entry, then passes them to CardsScreen or
 * to the CasinoRoutes screen. Both branches are wired the same way. Back presses pop the
 * NavHostController. Deeplinks are posted to DeeplinkManager on a composition-bound coroutine
 * scope. Referral sharing builds a link and then opens the share flow. Dependencies come from Koin
 * during composition. Navigation requests from the screens go out through the onNavigate and
 * onSelectPage callbacks held by the class.
 */
package com.welbezo.sportsbook.android.casino.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.welbezo.shared.CardsScreen
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import com.welbezo.sportsbook.android.bottomnav.LocalBackStackEntry
import com.welbezo.sportsbook.android.bottomnav.LinkClickHandler
import com.welbezo.sportsbook.android.bottomnav.createBetslipActionHandler
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.casino.ui.CasinoTab
import com.welbezo.sportsbook.android.casino.ui.routes.CasinoScreen as CasinoRoutes
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.CasinoScreen
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.utils.shareReferralLink
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Destination content for CasinoScreen. It has the composable (AnimatedContentScope,
 * NavBackStackEntry) lambda type, so it can be passed wherever that content lambda is expected.
 */
class CasinoRouteComposable(
    private val navController: NavHostController,
    private val onNavigate: (Any?) -> Unit,
    private val lazyListState: LazyListState,
    private val onSelectPage: (NavigationPath) -> Unit,
    private val commonStates: HeaderOffsetState,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Runs on every recomposition of the destination, so the route is decoded and the flag re-read
     * each time, while the remembered values below keep their state.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Jobs launched for deeplinks and referral sharing belong to this scope and are cancelled
        // when the destination leaves composition.
        val coroutineScope = rememberCoroutineScope()
        val deeplinkManager: DeeplinkManager = koinInject()
        val debugMenu: NavigationTarget = koinInject()
        val appsFlyerManager: AppsFlyerDeepLinkManager = koinInject()
        val context = LocalContext.current

        // Decodes the typed route arguments (categoryRoute, tabRoute, searchQuery) stored in the
        // entry; the same values feed both branches.
        val destination = backStackEntry.toRoute<CasinoScreen>()

        // With the flag on, the card-based screen is shown; otherwise the older CasinoRoutes
        // screen is used.
        if (isFeatureFlagEnabled(CasinoC2CardsEnabledReference)) {
            // Keyed only on searchQuery: a change to categoryRoute alone keeps the previously
            // remembered page.
            val initialPage = remember(destination.searchQuery) {
                // A present searchQuery always wins over categoryRoute, e.g. searchQuery
                // "roulette" gives CasinoSearch("roulette") even if categoryRoute is set; a null
                // searchQuery gives Casino(categoryRoute).
                when {
                    destination.searchQuery != null -> {
                        DealerPage.CasinoSearch(
                            initialSearchQuery = destination.searchQuery,
                        )
                    }
                    else -> DealerPage.Casino(destination.categoryRoute)
                }
            }
            // Banner actions are routed through the betslip handler, which forwards to onNavigate.
            val bottomNavHandler = navController.createBetslipActionHandler(onNavigate)
            // Search pages turn on the top-bar search field through hasTopBarSearch.
            val isSearch = initialPage is DealerPage.CasinoSearch
            // Taken from the LocalBackStackEntry composition local, not from the backStackEntry
            // argument.
            val navigationPath = toNavigationPath(LocalBackStackEntry.current)

            CardsScreen(
                page = initialPage,
                onLinkClicked = remember(navController, onNavigate) { LinkClickHandler(navController, onNavigate, 0) } as (LinkClick) -> LinkClickResolution,
                scrollState = lazyListState,
                onBackClicked = { navController.popBackStack() },
                debugMenuEnabled = false,
                debugClicked = { debugMenu.open(navController) },
                navigateTo = onSelectPage,
                bannerActions = bottomNavHandler,
                hasTopBarSearch = isSearch,
                handleDeeplink = { link: String ->
                    coroutineScope.launch { deeplinkManager.postDeeplink(link) }
                },
                shareLink = { invite: ReferAFriendInvite, landingPageRAFConfig: LandingPageRAFConfig? ->
                    coroutineScope.launch {
                        // No config means no link is built. A failed buildReferralLink result
                        // becomes null through getOrNull, so errors are dropped quietly.
                        val link = landingPageRAFConfig?.let { appsFlyerManager.buildReferralLink(invite, it).getOrNull() }

                        // Sharing happens only when both a link and a config exist; otherwise the
                        // tap does nothing.
                        if (link != null && landingPageRAFConfig != null) {
                            context.shareReferralLink(link, invite.humanReadableReferralCode, landingPageRAFConfig)
                        }
                    }
                },
                navigationPath = navigationPath,
            )
        } else {
            // Same betslip banner handling as the card branch, built separately for this screen.
            val bottomNavHandler = navController.createBetslipActionHandler(onNavigate)
            // A null searchQuery opens the CASINO tab; any non-null value, even an empty one,
            // opens SEARCH.
            val tab = if (destination.searchQuery != null) CasinoTab.SEARCH else CasinoTab.CASINO

            // The older screen gets the route strings directly: the category as title, the tab as
            // subtitle and the search query as the search hint. It also navigates by raw route
            // strings on the controller.
            CasinoRoutes(
                title = destination.categoryRoute,
                onOpenDebug = { debugMenu.open(navController) },
                subtitle = destination.tabRoute,
                hint = destination.searchQuery,
                scaffoldState = commonStates,
                initialScreenState = tab,
                onNavigate = { route: String -> navController.navigate(route) },
                onNavigateBack = { navController.popBackStack() },
                bannerActions = bottomNavHandler,
                onHandleNavigationPath = onSelectPage,
                onLinkClicked = remember(navController, onNavigate) { LinkClickHandler(navController, onNavigate, 0) } as (LinkClick) -> LinkClickResolution,
                handleDeeplink = { link: String ->
                    coroutineScope.launch { deeplinkManager.postDeeplink(link) }
                },
                shareLink = { invite: ReferAFriendInvite, landingPageRAFConfig: LandingPageRAFConfig? ->
                    coroutineScope.launch {
                        // Same flow as the card branch: no config or a failed build means nothing
                        // is shared.
                        val link = landingPageRAFConfig?.let { appsFlyerManager.buildReferralLink(invite, it).getOrNull() }

                        if (link != null && landingPageRAFConfig != null) {
                            context.shareReferralLink(link, invite.humanReadableReferralCode, landingPageRAFConfig)
                        }
                    }
                },
            )
        }
    }
}
