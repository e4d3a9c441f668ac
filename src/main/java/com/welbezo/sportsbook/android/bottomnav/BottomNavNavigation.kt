/*
 * Turns shared NavigationPath values into Jetpack Navigation calls on the app's host controller,
 * and gives helpers that shape the back stack when bottom tabs are switched. navigateToPath is the
 * central dispatcher. Each path either navigates to a typed route object or a string route, pops
 * the stack, toggles the betslip sheet through caller-supplied callbacks, hands off to deposit,
 * withdrawal, KYC or auth helpers, or posts a deep link on a background coroutine.
 * navigateToSelectedTab and navigateToRouteOrFallback run inside a NavOptionsBuilder, so they
 * mostly set popUpTo options for the navigate call that owns the builder. Both inspect the live
 * back stack through isCurrentDestinationInBackStack and destinationHasRoute. navigateToDefaultTab
 * clears the whole graph and restarts at the casino or schedule screen.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.AccountRootStep
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.GeoErrorRoute
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.NavigationTarget
import com.welbezo.sportsbook.android.cards.destination.EditParlayDestination
import com.welbezo.sportsbook.android.cards.destination.EventSwitcherDestination
import com.welbezo.sportsbook.android.cards.destination.StatsDestination
import com.welbezo.sportsbook.android.cards.destination.filters.FilterContentScreenDestination
import com.welbezo.sportsbook.android.casino.navigation.CasinoGameDestination
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashRoute
import com.welbezo.sportsbook.android.kyc.navigateToKycStart
import com.welbezo.sportsbook.android.navigation.CasinoActionMenuScreen
import com.welbezo.sportsbook.android.navigation.CasinoScreen
import com.welbezo.sportsbook.android.navigation.CasinoSearchScreen
import com.welbezo.sportsbook.android.navigation.CardsSearchScreen
import com.welbezo.sportsbook.android.navigation.DiscoverScreen
import com.welbezo.sportsbook.android.navigation.EventDetail
import com.welbezo.sportsbook.android.navigation.League
import com.welbezo.sportsbook.android.navigation.LimitsScreen
import com.welbezo.sportsbook.android.navigation.MyBets
import com.welbezo.sportsbook.android.navigation.NavScreen
import com.welbezo.sportsbook.android.navigation.ParlayBuilder
import com.welbezo.sportsbook.android.navigation.PlayerPage
import com.welbezo.sportsbook.android.navigation.PromoDetailsScreen
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingGateScreen
import com.welbezo.sportsbook.android.navigation.RestrictDepositMethodsScreen
import com.welbezo.sportsbook.android.navigation.RestrictWithdrawalCancellationScreen
import com.welbezo.sportsbook.android.navigation.Schedule
import com.welbezo.sportsbook.android.navigation.ScheduleLive
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetRoute
import com.welbezo.sportsbook.android.w9.bigwindetailscreen.components.SettlementScreenNavigationPath
import com.welbezo.sportsbook.android.wallet.navigation.navigateToDeposit
import com.welbezo.sportsbook.android.wallet.navigation.QuickDepositDestination
import com.welbezo.sportsbook.android.wallet.navigation.navigateToWithdrawal
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionDetailsRoute
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.commonpromotionui.PromoIDType
import com.welbezo.shared.commonui.CommonUiInteractor
import com.welbezo.shared.commonui.NavBarItemViewData
import com.welbezo.shared.commonui.TabType
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.flow.coreScope
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import com.welbezo.shared.responsiblegaming.service.FeatureRGGatePlacement
import com.welbezo.shared.responsiblegaming.service.ResponsibleGamingService
import com.welbezo.shared.w9collection.BigWinService
import com.welbezo.shared.wallet.model.toDepositInitiation
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import java.net.URLEncoder
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Null-safe wrapper around hasRoute: a missing destination counts as not matching, so callers can
 * pass a nullable current destination without checking it first.
 */
fun destinationHasRoute(destination: NavDestination?, route: KClass<*>): Boolean =
    destination?.hasRoute(route) ?: false

/**
 * Dispatches on the NavigationPath subtype. The callbacks let the caller own bottom-sheet state,
 * support contact and the external browser, while this function drives the NavHostController.
 * scheduleArg is the route that ScheduleLive pops back to; when it is null, ScheduleLive is pushed
 * on top of whatever is showing.
 */
@Suppress("LongParameterList")
internal fun NavHostController.navigateToPath(
    navigationPath: NavigationPath,
    deeplinkManager: DeeplinkManager,
    expandBottomSheet: () -> Unit,
    collapseBottomSheet: () -> Unit,
    contactSupport: (String) -> Unit,
    scheduleArg: String?,
    openExternalBrowser: (String) -> Unit
) {
    when (navigationPath) {
        is NavigationPath.PlayerPage -> navigate(PlayerPage(navigationPath.playerId))
        is NavigationPath.EditParlayScreen -> {
            // orEmpty turns a null selection list into an empty one, so the edit-parlay route is
            // always built from a list.
            val dest = EditParlayDestination(selectionIds = navigationPath.selectionIds.orEmpty()).route
            navigate(dest)
        }

        is NavigationPath.ScheduleLive -> navigate(ScheduleLive(null)) {
            // The stack is trimmed only when a schedule route is given. inclusive = false keeps
            // that schedule entry, so ScheduleLive lands directly on top of it.
            if (scheduleArg != null) {
                popUpTo(scheduleArg) {
                    inclusive = false
                }
            }
        }

        is NavigationPath.AppURL -> {
            // App URLs bypass the nav graph and go to whatever activity handles ACTION_VIEW for
            // the parsed URI, started from the controller's context.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(navigationPath.urlPath)
            context.startActivity(intent)
        }

        is NavigationPath.Event -> {
            // String.toBoolean() gives true only for the text "true" in any letter case. "TRUE"
            // maps to true, but "1" or "yes" map to false.
            val isTournament = navigationPath.isTournament.toBoolean()
            navigate(
                EventDetail(
                    eventId = navigationPath.eventId,
                    marketId = navigationPath.marketId,
                    isTournament = isTournament
                )
            )
        }

        is NavigationPath.MyBets -> {
            // The current entry is popped first, so MyBets replaces it instead of stacking on top.
            // The betslip sheet is then collapsed so the bets screen is not covered.
            popBackStack()
            navigate(MyBets(navigationPath.tab))
            collapseBottomSheet()
        }

        is NavigationPath.Betslip -> expandBottomSheet()

        is NavigationPath.CustomerSupport -> (contactSupport as (Any) -> Unit)(navigationPath.source)

        is NavigationPath.League -> navigate(
            League(navigationPath.leagueId, null)
        )

        // Join, Login and the other objects below are matched by equality rather than with is,
        // because they carry no data.
        NavigationPath.Join -> navigate(navigationPath.toPath())

        NavigationPath.Login -> AuthNavigator.launchRegistrationFromBottomNav(this)

        is NavigationPath.Promotions -> navigate(navigationPath.toPath())

        is NavigationPath.PromoDetails -> {
            // A blank id ends the call without navigating. The return leaves navigateToPath
            // itself, not just this branch.
            if (navigationPath.id.isBlank()) return
            navigate(
                PromoDetailsScreen(
                    bonusCode = navigationPath.id,
                    hideButton = navigationPath.hideButton
                )
            )
        }

        is NavigationPath.PromoDetailsFromBonusCode -> {
            // Same blank check as above. PromoIDType.BONUS_CODE marks the id as a bonus code
            // instead of leaving the screen's default promoIdType.
            if (navigationPath.id.isBlank()) return
            navigate(
                PromoDetailsScreen(
                    bonusCode = navigationPath.id,
                    promoIdType = PromoIDType.BONUS_CODE,
                    hideButton = navigationPath.hideButton
                )
            )
        }

        is NavigationPath.Schedule -> {
            // Tab-style switch: pop to the graph's start destination while saving state, avoid a
            // duplicate Schedule on top, and restore any state saved when Schedule was last left.
            navigate(Schedule()) {
                popUpTo(graph.findStartDestination().id) {
                    saveState = true
                }
                launchSingleTop = true
                restoreState = true
            }
        }

        is NavigationPath.ExternalPath -> {
            // Only an exact true opens the in-app browser route; every other value goes to the
            // external-browser callback. The URL is percent-encoded, so its slashes and query
            // characters stay inside one route segment instead of being split into extra path
            // parts.
            when (navigationPath.useInternalBrowser) {
                true -> navigate(
                    "browser/${URLEncoder.encode(navigationPath.urlPath, "UTF-8")}"
                )

                else -> openExternalBrowser(navigationPath.urlPath)
            }
        }

        is NavigationPath.DeepLink -> {
            // postDeeplink runs in a new coroutine on Dispatchers.Default, so this function
            // returns before the deep link is handled. Blank URLs are ignored without any
            // navigation.
            val coreScope = CoroutineScope(Dispatchers.Default)
            val url = navigationPath.url
            if (url.isNotBlank()) {
                coreScope.launch { deeplinkManager.postDeeplink(navigationPath.url) }
            }
        }

        is NavigationPath.FanCashFlow ->
            navigate(
                ConvertFanCashRoute(
                    initialDestination = navigationPath.initialDestination,
                    initiatedFrom = navigationPath.initiatedFrom
                ).route
            )

        is NavigationPath.FanCashEmailVerification ->
            navigate("email_verification")

        is NavigationPath.WhatIsFanCash ->
            navigate("what_is_fancash_screen")

        is NavigationPath.MarketplaceOffer ->
            navigate("marketplace/offer//${navigationPath.id}")

        is NavigationPath.BonusBetsDetails -> navigate("WHAT_IS_BONUS_BET_SCREEN")

        is NavigationPath.BetslipSettings ->
            navigate("bet_and_odds_settings_screen")

        is NavigationPath.VerifyIdentity -> navigateToKycStart()

        is NavigationPath.DocumentUpload -> navigate("KycVerifyYourIdentityScreen")

        is NavigationPath.Discover -> navigate(DiscoverScreen())

        is NavigationPath.LimitsScreen ->
            navigate("post_reg_limits_prompt")

        is NavigationPath.RGLimits ->
            navigate(LimitsScreen)

        is NavigationPath.Casino ->
            navigate(
                CasinoScreen(categoryRoute = navigationPath.route)
            )

        is NavigationPath.CasinoGameLaunch ->
            navigate(
                CasinoGameDestination(
                    gameId = navigationPath.gameId,
                    sourceFromAllGames = false
                ).route
            )

        is NavigationPath.CasinoActionMenu ->
            navigate(route = CasinoActionMenuScreen(gameId = navigationPath.gameId))

        is NavigationPath.MyReferralsScreen -> navigate("my_referrals_screen")
        is NavigationPath.MyReferralsHistory -> navigate("my_referrals_history_screen")

        is NavigationPath.RewardsMarketPlace -> navigate("rewards")

        is NavigationPath.BetslipOffers -> return

        is NavigationPath.TransactionHistoryScreen ->
            navigate("transaction_history")

        is NavigationPath.TransactionDetailsScreen ->
            navigate(TransactionDetailsRoute(navigationPath.transactionId).route)

        is NavigationPath.SearchScreen -> {
            // Reads the current nav bar configuration at call time. Whether Search exists as a
            // bottom tab decides how the search screen is pushed below.
            val hasSearch = CommonUiInteractor.get().navBar.value.tabs.any {
                it is NavBarItemViewData.Tab && it.tabType == TabType.SEARCH
            }
            navigate(
                CardsSearchScreen(
                    searchQuery = navigationPath.query,
                    allowLanding = navigationPath.allowLanding
                )
            ) {
                // When Search is a tab, it is treated like a tab switch: state up to the start
                // destination is saved and Search's earlier saved state is restored. Otherwise the
                // search screen is pushed over the current screen. In both cases launchSingleTop
                // keeps a second search screen from stacking when one is already on top.
                if (hasSearch) {
                    popUpTo(graph.findStartDestination().id) {
                        saveState = true
                    }
                    restoreState = true
                }
                launchSingleTop = true
            }
        }

        is NavigationPath.CasinoSearchScreen -> {
            navigate(
                CasinoSearchScreen(
                    searchQuery = navigationPath.query,
                    allowLanding = navigationPath.allowLanding
                )
            )
        }

        NavigationPath.RestrictDepositMethodsScreen -> {
            navigate(RestrictDepositMethodsScreen)
        }

        NavigationPath.WhatIsBonusBetScreen -> {
            navigate("WHAT_IS_BONUS_BET_SCREEN")
        }

        is NavigationPath.DepositScreen -> {
            navigateToDeposit(depositSource = navigationPath.depositSource.toDepositInitiation())
        }

        is NavigationPath.QuickDepositScreen -> {
            val depositSource = navigationPath.depositSource.toDepositInitiation()
            // The deposit source is resolved before runOnce. A second quick-deposit request within
            // a second is dropped even if its source differs. The gate comes first when it is due.
            runOnce {
                // When the gate is due, only the gate screen is navigated to, and depositSource is
                // not passed along with it. Otherwise the quick deposit route is built from the
                // source resolved above.
                if (ResponsibleGamingService.get().shouldShowRgGate(FeatureRGGatePlacement.BEFORE_DEPOSIT)) {
                    navigate(ResponsibleGamingGateScreen(RGGatePlacement.BEFORE_DEPOSIT))
                } else {
                    navigate(QuickDepositDestination(depositSource).route)
                }
            }
        }

        is NavigationPath.WithdrawScreen -> {
            // WithdrawalArgs.fromSource builds the arguments from the path's source, and
            // navigateToWithdrawal decides the actual route.
            navigateToWithdrawal(
                withdrawArgs = WithdrawalArgs.fromSource(navigationPath.withdrawSource)
            )
        }

        is NavigationPath.BrowseOffers ->
            navigate(
                route = AccountRootStep(
                    listOfNotNull(AccountRewardType.fromAccountOfferType(navigationPath.offerType))
                ).route
            )

        is NavigationPath.RestrictWithdrawalCancellationsScreen -> {
            navigate(RestrictWithdrawalCancellationScreen)
        }

        is NavigationPath.ParlayBuilderScreen -> {
            navigate(ParlayBuilder(navigationPath.cardPackId))
        }

        is NavigationPath.SwitcherBottomSheet -> {
            navigate(
                EventSwitcherDestination(
                    atsPath = navigationPath.atsPath,
                    isLive = navigationPath.isLive,
                    isTournament = navigationPath.isTournament
                ).route
            )
        }

        is NavigationPath.PopBackStack -> popBackStack()

        is NavigationPath.BigWinScreen -> {
            // Notification taps are tracked before navigating, so the tracking call runs even if
            // navigation then fails. launchSingleTop keeps repeated taps from stacking a second
            // copy when this destination is already on top.
            if (navigationPath.isFromNotification)
                BigWinService.get().trackW9NotificationTapped()
            navigate(BigWinBetRoute(navigationPath.transactionId).route) {
                launchSingleTop = true
            }
        }

        is NavigationPath.BigWinSettlementScreen -> {
            navigate(
                SettlementScreenNavigationPath(
                    navigationPath.transactionId,
                    navigationPath.isSportsbook
                ).route
            ) {
                // Same single-top rule as the big-win screen, applied to the settlement route
                // built from the transaction id and the sportsbook flag.
                launchSingleTop = true
            }
        }

        is NavigationPath.ShareBetslip -> {
            navigate("shareable_betslip")
        }

        is NavigationPath.W9CollectionScreen -> {
            // Same notification tracking as the big-win screen, done before navigating to the
            // collection screen.
            if (navigationPath.isFromNotification)
                BigWinService.get().trackW9NotificationTapped()
            navigate("w9_collection_screen")
        }

        is NavigationPath.FilterContentScreen -> {
            navigate(FilterContentScreenDestination(navigationPath.filterId).route)
        }

        NavigationPath.Account -> {
            navigate(route = AccountRootStep().route)
        }

        is NavigationPath.GeoErrorScreen -> {

            val targetTab = navigationPath.source

            // Matching is case-sensitive on the enum constant name. Any unknown or
            // differently-cased source falls back to NavigationTarget.DEFAULT instead of failing.
            val astTarget = NavigationTarget.entries.find { it.name == targetTab }
                ?: NavigationTarget.DEFAULT

            navigate(GeoErrorRoute(astTarget, null).route)
        }

        is NavigationPath.ResponsibleGamingGate -> navigate(
            ResponsibleGamingGateScreen(
                rgSource = when (navigationPath.source) {
                    // This when over the enum is exhaustive, so a new RGGateSource constant will
                    // not compile until it is mapped to a placement here.
                    NavigationPath.ResponsibleGamingGate.RGGateSource.BEFORE_WAGER -> RGGatePlacement.BEFORE_WAGER
                    NavigationPath.ResponsibleGamingGate.RGGateSource.BEFORE_DEPOSIT -> RGGatePlacement.BEFORE_DEPOSIT
                    NavigationPath.ResponsibleGamingGate.RGGateSource.UNTRACKED -> RGGatePlacement.UNTRACKED
                }
            )
        )

        is NavigationPath.Stats -> {
            navigate(StatsDestination(eventId = navigationPath.eventId).route)
        }

        // Paths this navigator has no destination for are only logged.
        else -> timber.log.Timber.e("Else case in NavigationPath: $navigationPath")
    }
}

// Whether the start destination of the graph is part of the current back stack.
fun NavHostController.isCurrentDestinationInBackStack(): Boolean {
    // findStartDestination descends through nested graphs to the leaf start screen. The result is
    // true when that screen has an entry anywhere in the stack, not only at the top.
    val backStackDestinations = currentBackStack.value.map { it.destination }
    return backStackDestinations.contains(graph.findStartDestination())
}

/**
 * Resets navigation to a single starting screen, chosen by NativeExtensionsAndroid.isCasino().
 */
internal fun NavController.navigateToDefaultTab() {

    // Empties the stack, graph entry included. The navigate calls below also pop up to the graph
    // inclusively, so the chosen screen starts a fresh stack instead of sitting on leftovers.
    popBackStack(graph.id, inclusive = true)

    when {
        NativeExtensionsAndroid.isCasino() ->
            navigate(CasinoScreen()) {
                popUpTo(graph.id) {
                    inclusive = true
                }
            }

        else -> navigate(Schedule()) {
            popUpTo(graph.id) {
                inclusive = true
            }
        }
    }
}

/**
 * Wraps this controller in a BetslipActionHandler and forwards the callback unchanged as onAction.
 */
fun NavController.createBetslipActionHandler(
    onContactSupport: (Any?) -> Unit
): BetslipActionHandler {
    return BetslipActionHandler(
        navController = this,
        onAction = onContactSupport
    )
}

/**
 * Meant for the options block of a tab navigate call. If the start destination is in the stack and
 * the passed destination already matches the selected tab, the controller pops immediately. That
 * pop is a direct side effect, done before the pending navigate runs, not a builder option. If the
 * tab does not match, it pops to the start destination and saves state. If the start destination
 * is absent, it pops up to destination id 0, saving state and keeping that entry.
 */
fun NavOptionsBuilder.navigateToSelectedTab(
    navController: NavHostController,
    destination: NavDestination?,
    selectedDestination: NavScreen
) {
    if (navController.isCurrentDestinationInBackStack()) {
        val hasSelectedDestination =
            destinationHasRoute(destination, selectedDestination::class)
        when {
            hasSelectedDestination -> navController.popBackStack()
            else -> popUpTo(navController.graph.findStartDestination().id) {
                saveState = true
                inclusive = false
            }
        }
    } else {
        popUpTo(0) {
            saveState = true
            inclusive = false
        }
    }
}

/**
 * Chooses how far to pop, in three tiers. First, if route is already in the stack, it pops up to
 * route with state saved and stops. Second, if a fallback screen is in the stack, it pops to the
 * fallback and keeps it, but only for a non-blank route; a blank route with the fallback present
 * sets no popUpTo at all. Last, it pops to the graph route, or to id 0 when the start destination
 * is absent, using the caller's inclusive flag. That flag is used only in this last tier. If the
 * graph has no route, nothing is set.
 */
fun NavOptionsBuilder.navigateToRouteOrFallback(
    navController: NavHostController,
    route: String,
    inclusive: Boolean,
    fallbackRoute: NavScreen?,
) {
    // Each back stack entry's destination is tested against the route string with an empty
    // argument Bundle.
    val hasRoute = navController.currentBackStack.value.any { it.destination.hasRoute(route, Bundle()) }
    if (hasRoute) {
        popUpTo(route) {
            saveState = true
        }
        return
    }
    if (fallbackRoute != null) {
        val hasFallback = navController.currentBackStack.value.any {
            destinationHasRoute(it.destination, fallbackRoute::class)
        }
        if (hasFallback) {
            // A blank route skips the fallback pop, yet the return below still applies, so the
            // later graph-level pop is skipped as well.
            if (route.isNotBlank()) {
                popUpTo(fallbackRoute) {
                    this.inclusive = false
                }
            }
            return
        }
    }
    // graph.route is null for a graph declared without a route; in that case the when below sets
    // no popUpTo option.
    val graphRoute = navController.graph.route
    when {
        graphRoute != null -> when {
            navController.isCurrentDestinationInBackStack() -> popUpTo(graphRoute) {
                this.inclusive = inclusive
            }

            else -> popUpTo(0) {
                this.inclusive = inclusive
            }
        }
    }
}
