/*
 * Shows the casino search page for a destination whose arguments decode as
 * StandaloneCasinoSearchScreen. It wires things the same way as CasinoRoute, and only the decoded
 * route type differs. invoke reads allowLanding and searchQuery from that route and resolves its
 * collaborators from Koin. It then passes CardsScreen a DealerPage.CasinoSearch page along with
 * remembered callbacks for banners, back, links, deeplinks and referral sharing. Work started by
 * those callbacks lives in a coroutine scope that ends when this content leaves composition.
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
import com.welbezo.sportsbook.android.navigation.StandaloneCasinoSearchScreen
import com.welbezo.sportsbook.android.navigation.toNavigationPath
import com.welbezo.sportsbook.android.utils.shareReferralLink
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Can be called as a composable with an animation scope and a back-stack entry, which lets it be
 * registered as a destination's content. isBetslipOpen and onDismiss are captured at construction,
 * so the bottom-bar focus behaviour follows whatever the caller passed when it built this
 * instance.
 */
internal class CasinoSearchRoute(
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
        // toRoute fails unless the entry belongs to a StandaloneCasinoSearchScreen destination.
        // Remembering the result without keys means it is decoded only on first composition.
        val launchRoute = remember {
            backStackEntry.toRoute<StandaloneCasinoSearchScreen>()
        }
        val debugNavigator: NavigationTarget = koinInject()
        // Shared by the deeplink and share callbacks. Cancelling it on disposal drops any pending
        // work when the user leaves the page.
        val coroutineScope = rememberCoroutineScope()
        val deeplinkManager: DeeplinkManager = koinInject()
        val appsFlyerManager: AppsFlyerDeepLinkManager = koinInject()
        val context = LocalContext.current

        // The page starts from the route's allowLanding flag and search text, for example an entry
        // created with searchQuery "slots" opens with that query filled in.
        val launchScreen = DealerPage.CasinoSearch(
            allowLanding = launchRoute.allowLanding,
            initialSearchQuery = launchRoute.searchQuery,
        )
        CardsScreen(
            page = launchScreen,
            bannerActions = remember(navController, betslipAction) {
                // Remembering against navController and betslipAction keeps one handler across
                // recompositions and replaces it only if either of them changes.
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
                        // Launched rather than called directly, so the click callback returns at
                        // once and the post happens in the screen's scope.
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
