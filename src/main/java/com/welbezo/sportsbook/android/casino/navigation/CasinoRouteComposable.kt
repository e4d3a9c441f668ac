package com.welbezo.sportsbook.android.casino.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.welbezo.shared.CardsScreen
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import com.welbezo.sportsbook.android.bottomnav.LocalBackStackEntry
import com.welbezo.sportsbook.android.bottomnav.bottomNavClickHandler
import com.welbezo.sportsbook.android.casino.ui.CasinoTab
import com.welbezo.sportsbook.android.casino.ui.routes.CasinoRoutes
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.debug.DebugMenu
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerManager
import com.welbezo.sportsbook.android.casino.navigation.CasinoRoute
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import com.welbezo.sportsbook.android.utils.compose.rememberFlagEnabled
import com.welbezo.sportsbook.android.utils.shareReferralLink
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Destination content for CasinoRoute. It has the composable (AnimatedContentScope,
 * NavBackStackEntry) lambda type, so it can be passed wherever that content lambda is expected.
 */
class CasinoRouteComposable(
    private val navController: NavController,
    private val onNavigate: (String) -> Unit,
    private val lazyListState: LazyListState,
    private val onSelectPage: (DealerPage) -> Unit,
    private val commonStates: HeaderOffsetState,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Deeplink and referral jobs run in this composition-bound scope, so they are cancelled
        // when this destination leaves composition.
        val coroutineScope = rememberCoroutineScope()
        val deeplinkManager: DeeplinkManager = koinInject()
        val debugMenu: DebugMenu = koinInject()
        val appsFlyerManager: AppsFlyerManager = koinInject()
        val context = LocalContext.current

        // Decodes the route arguments stored in this back stack entry.
        val destination = backStackEntry.toRoute<CasinoRoute>()

        // The flag picks CardsScreen or CasinoRoutes. Both branches wire identical deeplink and
        // referral callbacks, so a change to one must be mirrored in the other.
        if (rememberFlagEnabled(CardsScreenFlag)) {
            // Keyed only on searchKeyword: a change to categoryRoute alone keeps the previously
            // remembered page.
            val initialPage = remember(destination.searchKeyword) {
                when {
                    // A non-null keyword opens search with that query prefilled; otherwise the
                    // category page opens.
                    destination.searchKeyword != null -> {
                        DealerPage.CasinoSearch(
                            defaultQuery = destination.searchKeyword,
                        )
                    }
                    else -> DealerPage.Casino(destination.categoryRoute)
                }
            }
            val bottomNavHandler = bottomNavClickHandler(navController, onNavigate)
            // Derived from initialPage so the search flag always agrees with the page actually
            // shown.
            val isSearch = initialPage is DealerPage.CasinoSearch
            val navigationPath = LocalBackStackEntry.current.toNavigationPath()

            CardsScreen(
                initialPage = initialPage,
                onNavigate = { route: String -> onNavigate(route) },
                lazyListState = lazyListState,
                onTimeout = { navController.popBackStack() },
                showDebugMenu = false,
                onDebugClick = { debugMenu.open(navController) },
                onSelectPage = onSelectPage,
                onBottomNavClick = bottomNavHandler,
                isSearch = isSearch,
                sendDeeplink = { link: String ->
                    coroutineScope.launch { deeplinkManager.postDeeplink(link) }
                },
                sendReferral = { invite: ReferAFriendInvite, landingPageRAFConfig: LandingPageRAFConfig? ->
                    coroutineScope.launch {
                        // getOrNull turns a failed link creation into null, so nothing is shared
                        // and no error reaches the user.
                        val link = appsFlyerManager.createReferralLink(invite, landingPageRAFConfig).getOrNull()

                        if (link != null) {
                            context.shareReferralLink(link, invite.humanReadableReferralCode, landingPageRAFConfig)
                        }
                    }
                },
                navigationPath = navigationPath,
            )
        } else {
            val bottomNavHandler = bottomNavClickHandler(navController, onNavigate)
            // Same rule as the flagged branch: a non-null keyword selects the search tab.
            val tab = if (destination.searchKeyword != null) CasinoTab.SEARCH else CasinoTab.CASINO

            CasinoRoutes(
                categoryRoute = destination.categoryRoute,
                onDebugClick = { debugMenu.open(navController) },
                selectedSlateId = destination.selectedSlateId,
                searchKeyword = destination.searchKeyword,
                commonStates = commonStates,
                tab = tab,
                onOpenRoute = { route: String -> navController.navigate(route) },
                onBack = { navController.popBackStack() },
                onBottomNavClick = bottomNavHandler,
                onSelectPage = onSelectPage,
                onNavigate = { route: String -> onNavigate(route) },
                sendDeeplink = { link: String ->
                    coroutineScope.launch { deeplinkManager.postDeeplink(link) }
                },
                sendReferral = { invite: ReferAFriendInvite, landingPageRAFConfig: LandingPageRAFConfig? ->
                    coroutineScope.launch {
                        // A failed link creation becomes null and the share is skipped silently.
                        val link = appsFlyerManager.createReferralLink(invite, landingPageRAFConfig).getOrNull()

                        if (link != null) {
                            context.shareReferralLink(link, invite.humanReadableReferralCode, landingPageRAFConfig)
                        }
                    }
                },
            )
        }
    }
}
