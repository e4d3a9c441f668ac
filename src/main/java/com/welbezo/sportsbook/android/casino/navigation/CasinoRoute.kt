/*
 * Shows the casino search page for a navigation destination whose arguments decode as
 * CasinoSearchScreen. CasinoRoute keeps what its builder passes in: the navigation controller, the
 * betslip callback, the scroll state and the focus values. Its invoke decodes the route and pulls
 * NavigationTarget, DeeplinkManager and AppsFlyerDeepLinkManager from Koin. It then hands all of
 * this to CardsScreen as a DealerPage.CasinoSearch page. Callbacks that CardsScreen may call later
 * are remembered against the values they capture, and their suspending work runs in a scope tied
 * to this composition.
 */
package com.welbezo.sportsbook.android.casino.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.welbezo.shared.CardsScreen
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler
import com.welbezo.sportsbook.android.bottomnav.LinkClickHandler
import com.welbezo.sportsbook.android.bottomnav.LocalBackStackEntry
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.navigation.CasinoSearchScreen
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import com.welbezo.sportsbook.android.utils.shareReferralLink
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Implements a composable function type that takes the animation scope and the back-stack entry,
 * so an instance can serve directly as a destination's content. Constructor values such as
 * isBetslipOpen are fixed for each instance and change only when the caller builds a new one.
 */
internal class CasinoRoute(
    private val navController: NavHostController,
    private val betslipAction: (Any?) -> Unit,
    private val lazyListState: LazyListState,
    private val onSearchSelected: (Any?) -> Unit,
    private val isBetslipOpen: Boolean,
    private val onDismiss: () -> Unit,
) : @Composable (
    AnimatedContentScope,
    NavBackStackEntry,
) -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Decoded only once for as long as this stays composed, so recomposition does not parse
        // the entry's arguments again.
        val launchRoute = remember {
            backStackEntry.toRoute<CasinoSearchScreen>()
        }
        val debugNavigator: NavigationTarget = koinInject()
        // Coroutines launched from the callbacks below run in this scope. It is cancelled when the
        // screen leaves composition, so an unfinished deeplink post or referral-link build stops
        // with it.
        val coroutineScope = rememberCoroutineScope()
        val deeplinkManager: DeeplinkManager = koinInject()
        val appsFlyerManager: AppsFlyerDeepLinkManager = koinInject()
        val context = LocalContext.current

        // allowLanding and searchQuery come straight from the decoded route, so a destination
        // opened with a query starts the search page with that text already entered.
        val launchScreen = DealerPage.CasinoSearch(
            allowLanding = launchRoute.allowLanding,
            initialSearchQuery = launchRoute.searchQuery,
        )
        CardsScreen(
            page = launchScreen,
            bannerActions = remember(navController, betslipAction) {
                // Keyed on both captured values, so CardsScreen gets the same handler object
                // across recompositions and a new one only when the controller or the callback
                // changes.
                BetslipActionHandler(betslipAction, navController)
            },
            scrollState = lazyListState,
            onBackClicked = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            },
            debugMenuEnabled = false,
            debugClicked = remember(navController, debugNavigator) {
                { debugNavigator.open(navController) }
            },
            navigateTo = onSearchSelected,
            onLinkClicked = remember(navController, betslipAction) { LinkClickHandler(navController, betslipAction, 0) } as (LinkClick) -> LinkClickResolution,
            requestFocusOnBottomBarTap = isBetslipOpen,
            onBottomBarRequestFocus = onDismiss,
            hasTopBarSearch = true,
            handleDeeplink = remember(coroutineScope, deeplinkManager) {
                { link: String ->
                    coroutineScope.launch {
                        // The link string is passed through unchanged inside a coroutine from the
                        // remembered scope, so the click callback returns without waiting for
                        // posting to finish.
                        deeplinkManager.postDeeplink(link)
                    }
                }
            },
            shareLink = remember(coroutineScope, appsFlyerManager, context) {
                { link: ReferAFriendInvite, landingPageRAFConfig: LandingPageRAFConfig ->
                    coroutineScope.launch {
                        // Only shares when the referral link could be built
                        appsFlyerManager
                            .buildReferralLink(link, landingPageRAFConfig)
                            .getOrNull()
                            ?.let { referralLink ->
                                context.shareReferralLink(
                                    link = referralLink,
                                    voucherCode = link.humanReadableReferralCode,
                                    landingPageRAFConfig = landingPageRAFConfig,
                                )
                            }
                    }
                }
            },
            navigationPath = toNavigationPath(LocalBackStackEntry.current),
        )
    }
}
