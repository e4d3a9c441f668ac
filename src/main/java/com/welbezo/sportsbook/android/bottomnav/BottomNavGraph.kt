package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.camera.core.impl.utils.r
import androidx.compose.foundation.lazy.N
import androidx.compose.runtime.q0
import androidx.lifecycle.t
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.v0
import com.welbezo.android.betslip.BetslipContentLambda
import com.welbezo.android.betslip.NavigationActionLambda
import com.welbezo.domain.betslipv2.repo.registerCasinoNavGraph
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.auth.ComposableContentWrapper
import com.welbezo.sportsbook.android.auth.ScreenContentLambda
import com.welbezo.sportsbook.android.auth.screens.NavigateCallbackLambda
import com.welbezo.sportsbook.android.auth.screens.NavigateScreenContent
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.AccountRootStep
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.GeoErrorRoute
import com.welbezo.sportsbook.android.cards.destination.EditParlayDestination
import com.welbezo.sportsbook.android.cards.destination.EventSwitcherDestination
import com.welbezo.sportsbook.android.cards.destination.StatsDestination
import com.welbezo.sportsbook.android.cards.destination.cms.DocsContentBottomSheetDestination
import com.welbezo.sportsbook.android.cards.destination.filters.FilterContentScreenDestination
import com.welbezo.sportsbook.android.cards.destination.pageswitcher.PageSwitcherDestination
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.composeable.web.CookieRemover
import com.welbezo.sportsbook.android.debug.DebugNavigationTarget
import com.welbezo.sportsbook.android.debug.DebugNavigationTargetImpl
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashRoute
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.fancash.marketplace.OfferDetailRoute
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.kyc.addKycDestinations
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.navigation.AddLimitsScreen
import com.welbezo.sportsbook.android.navigation.CardsSearchScreen
import com.welbezo.sportsbook.android.navigation.ConvertV2ConfirmScreen
import com.welbezo.sportsbook.android.navigation.ConvertV2ResultScreen
import com.welbezo.sportsbook.android.navigation.ConvertV2SelectScreen
import com.welbezo.sportsbook.android.navigation.DiscoverScreen
import com.welbezo.sportsbook.android.navigation.EditLimitsScreen
import com.welbezo.sportsbook.android.navigation.EditRealityCheckScreen
import com.welbezo.sportsbook.android.navigation.EventDetail
import com.welbezo.sportsbook.android.navigation.FilterScreen
import com.welbezo.sportsbook.android.navigation.League
import com.welbezo.sportsbook.android.navigation.LimitsHistoryScreen
import com.welbezo.sportsbook.android.navigation.LimitsScreen
import com.welbezo.sportsbook.android.navigation.MyBets
import com.welbezo.sportsbook.android.navigation.ParlayBuilder
import com.welbezo.sportsbook.android.navigation.ParlayHub
import com.welbezo.sportsbook.android.navigation.PlayerPage
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingGateScreen
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingScreen
import com.welbezo.sportsbook.android.navigation.RestrictDepositMethodsScreen
import com.welbezo.sportsbook.android.navigation.RestrictWithdrawalCancellationScreen
import com.welbezo.sportsbook.android.navigation.Schedule
import com.welbezo.sportsbook.android.navigation.ScheduleLive
import com.welbezo.sportsbook.android.navigation.SelfExclusionScreen
import com.welbezo.sportsbook.android.navigation.TaxDocumentsScreen
import com.welbezo.sportsbook.android.navigation.TimeoutScreen
import com.welbezo.sportsbook.android.responsiblegaming.ResponsibleGamingAccountContent
import com.welbezo.sportsbook.android.responsiblegaming.ResponsibleGamingContent
import com.welbezo.sportsbook.android.responsiblegaming.ResponsibleGamingLoginAccountContent
import com.welbezo.sportsbook.android.responsiblegaming.ResponsibleGamingLoginContent
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashFlowViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetRoute
import com.welbezo.sportsbook.android.w9.bigwindetailscreen.components.SettlementScreenNavigationPath
import com.welbezo.sportsbook.android.wallet.navigation.CancelTransactionStatusDestination
import com.welbezo.sportsbook.android.wallet.navigation.WalletNavigationKt
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.FancashDetailsRoute
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionDetailsRoute
import com.welbezo.sportsbook.shared.models.PromotionInformation
import com.google.accompanist.navigation.material.bottomSheet
import com.launchdarkly.sdk.android.O
import kotlinx.coroutines.internal.c

/**
 * Builds every destination of the bottom-nav host. Being a (NavGraphBuilder) -> Unit, it can be
 * passed straight to a graph-builder call. Every screen reads only the values captured in this
 * constructor, so to change what they receive you construct a new instance.
 */
class BottomNavGraph(
    val navController: v0,
    val betslipSheetState: N,
    val betslipScaffoldState: N,
    val betslipUiState: HeaderOffsetState,
    val onClose: () -> Unit,
    val onNavigate: (String) -> Unit,
    val contactSupport: (String) -> Unit,
    val debugSettings: DebugNavigationTarget,
    val accountViewModel: UserLimitsViewModel,
    val isLoggedIn: Boolean,
    val homeListState: N,
    val coroutineScope: c,
    val deepLinkHandler: DeeplinkManager,
    val appsFlyerHandler: AppsFlyerDeepLinkManager,
    val context: Context,
    val eventDetailListState: N,
    val leagueListState: N,
    val myBetsListState: N,
    val primaryScreenState: SharedScreenState,
    val secondaryScreenState: SharedScreenState,
    val betslipState: q0<Boolean>,
    val scheduleListState: N,
    val parlayBuilderListState: N,
    val fanCashViewModel: FanCashTransactionsViewModel,
    val betslipManager: BetslipContentLambda,
    val promoViewModel: PromotionViewModel,
    val settingsViewModel: AccountPreferencesViewModel,
    val fanCashProgramDetailsViewModel: FanCashDetailsViewModel,
    val convertFanCashViewModel: ConvertFanCashViewModel,
    val fanCashFlowViewModel: FanCashFlowViewModel,
    val editParlayListState: N,
    val eventSwitcherListState: N,
    val lifecycleOwner: t,
    val webNavigator: CookieRemover,
    val authResultHandler: AuthResultHandler,
    val kycViewModel: KycViewModel,
    val docsContentListState: N,
    val pageSwitcherListState: N,
) : (NavGraphBuilder) -> Unit {

    // Registration order follows the call order below. A throw partway through leaves the graph
    // with only the destinations added before it.
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Read on each invoke, not at construction. The same instance can therefore build a
        // different graph if the config changes between builds.
        val casino = AppConfig.Companion.get().isCasino()
        // In casino mode none of the typed sportsbook routes in this block exist in the graph.
        // Navigating to one of them, such as DiscoverScreen or MyBets, then finds no destination.
        if (!casino) {
            // Sportsbook-only destinations
            navGraphBuilder.composable<DiscoverScreen>(
                content = androidx.compose.runtime.internal.i(
                    732419164,
                    DiscoverScreenContent(context, homeListState, navController, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope),
                    true
                )
            )
            navGraphBuilder.composable<EventDetail>(
                content = androidx.compose.runtime.internal.i(
                    1635691731,
                    EventDetailScreenContent(context, eventDetailListState, navController, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope),
                    true
                )
            )
            navGraphBuilder.composable<League>(
                content = androidx.compose.runtime.internal.i(
                    -1349474284,
                    LeagueScreenContent(context, leagueListState, navController, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope),
                    true
                )
            )
            // MyBets and ParlayBuilder are the only sportsbook screens here given
            // primarySharedScreenState and secondaryScreenState.
            navGraphBuilder.composable<MyBets>(
                content = androidx.compose.runtime.internal.i(
                    -39673003,
                    MyBetsScreenContent(context, myBetsListState, navController, primaryScreenState, secondaryScreenState, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, coroutineScope),
                    true
                )
            )
            // This is the only sportsbook screen handed betslipState itself rather than its value,
            // so it can read whatever the state holds at the time. It also gets
            // betslipScaffoldState and onClose, which the other screens in this block do not.
            navGraphBuilder.composable<ScheduleLive>(
                content = androidx.compose.runtime.internal.j.c(
                    1270128278,
                    ScheduleLiveScreenContent(navController, debugSettings, contactSupport, betslipScaffoldState, onNavigate, onClose, coroutineScope, deepLinkHandler, appsFlyerHandler, context, betslipState)
                )
            )
            navGraphBuilder.composable<Schedule>(
                content = androidx.compose.runtime.internal.j.c(
                    -1715037737,
                    ScheduleScreenContent(context, scheduleListState, navController, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)
                )
            )
            navGraphBuilder.composable<ParlayBuilder>(
                content = androidx.compose.runtime.internal.j.c(
                    -405236456,
                    ParlayBuilderScreenContent(context, parlayBuilderListState, navController, primaryScreenState, secondaryScreenState, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, coroutineScope)
                )
            )
            navGraphBuilder.composable<ParlayHub>(
                content = androidx.compose.runtime.internal.j.c(
                    904564825,
                    ParlayHubScreenContent(context, navController, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)
                )
            )
            navGraphBuilder.composable<PlayerPage>(
                content = androidx.compose.runtime.internal.j.c(
                    -2080601190,
                    PlayerPageScreenContent(context, navController, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)
                )
            )
            // The search content is built first and then passed to ComposableContentWrapper. The
            // destination registers the wrapper, not the search content itself.
            val cardsSearchContent = androidx.compose.runtime.internal.j.c(
                202351039,
                CardsSearchScreenContent(context, navController, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)
            )
            navGraphBuilder.composable<CardsSearchScreen>(
                content = androidx.compose.runtime.internal.j.c(1134636880, ComposableContentWrapper(cardsSearchContent, 1))
            )
            // Both modes register this graph with identical arguments, so it exists whatever
            // isCasino returns. betslipState.value is read once here, while the graph is built.
            // Later changes to betslipState do not reach these destinations unless the graph is
            // built again.
            navGraphBuilder.registerCasinoNavGraph(navController, betslipSheetState, betslipScaffoldState, betslipUiState, betslipState.value, onClose, onNavigate, contactSupport)
        } else {
            navGraphBuilder.registerCasinoNavGraph(navController, betslipSheetState, betslipScaffoldState, betslipUiState, betslipState.value, onClose, onNavigate, contactSupport)
        }

        O.v(navGraphBuilder, AccountRootStep.ROUTE, AccountRootStep.ARGUMENTS, null, null,
            androidx.compose.runtime.internal.j.c(231588738, RouteScreenContent(navController, contactSupport, accountViewModel, onNavigate)), 252)
        // The placeholders {source} and {gameId} must match the argument names in
        // GeoErrorRoute.ARGUMENTS. A name that differs is never filled from the route.
        O.v(navGraphBuilder, "geo_error_screen/{source}?gameId={gameId}", GeoErrorRoute.ARGUMENTS, null, null,
            androidx.compose.runtime.internal.j.c(-90974087, GeoErrorScreenContent(context, navController, contactSupport)), 252)
        // One action instance is shared by "browser/{url}" and "edit_profile". They select
        // different content only through the index given to ActionScreenContent, 0 and 1
        // respectively.
        val browserAction = NavigationActionLambda(navController, 24, contactSupport, accountViewModel)
        O.v(navGraphBuilder, "mfa_enrollment", null, null, null,
            androidx.compose.runtime.internal.j.c(363446522, NavControllerScreenContent(navController, 0)), 254)
        O.v(navGraphBuilder, "transaction_history", null, null, null,
            androidx.compose.runtime.internal.j.c(817867131, NavCallbackScreenContent(navController, onNavigate, 1)), 254)
        O.v(navGraphBuilder, "account_security", null, null, null,
            androidx.compose.runtime.internal.j.c(1272287740, NavControllerScreenContent(navController, 1)), 254)
        O.v(navGraphBuilder, TransactionDetailsRoute.ROUTE, TransactionDetailsRoute.ARGUMENTS, null, null,
            androidx.compose.runtime.internal.j.c(1726708349, NavCallbackScreenContent(navController, onNavigate, 2)), 252)
        O.v(navGraphBuilder, FancashDetailsRoute.ROUTE, FancashDetailsRoute.ARGUMENTS, null, null,
            androidx.compose.runtime.internal.j.c(-2113838338, NavCallbackScreenContent(navController, onNavigate, 3)), 252)
        // Precondition: debugSettings must be a DebugNavigationTargetImpl, or this cast throws
        // ClassCastException. It runs in both casino and sportsbook modes. In sportsbook mode it
        // comes after the sportsbook destinations have already been added. From here on, screens
        // get the cast reference, while those above got debugSettings uncast.
        val debugTarget = debugSettings as DebugNavigationTargetImpl
        O.v(navGraphBuilder, "bonus_bets_details_screen", null, null, null,
            androidx.compose.runtime.internal.j.c(-1659417729, BonusBetsDetailsContent(navController)), 254)
        O.v(navGraphBuilder, "WHAT_IS_BONUS_BET_SCREEN", null, null, null,
            androidx.compose.runtime.internal.j.c(-1204997120, NavCallbackScreenContent(navController, onNavigate, 4)), 254)
        O.v(navGraphBuilder, "what_is_fancash_screen", null, null, null,
            androidx.compose.runtime.internal.j.c(-750576511, NavCallbackScreenContent(navController, onNavigate, 5)), 254)
        // bottomSheet destinations need the host's navigator provider to include the accompanist
        // BottomSheetNavigator. The same holds for every bottomSheet call below.
        navGraphBuilder.bottomSheet("what_is_fancash_screen_v2",
            content = androidx.compose.runtime.internal.j.c(1834684926, NavigateScreenContent(onNavigate, 1)))
        O.v(navGraphBuilder, "fan_cash_activity_screen", null, null, null,
            androidx.compose.runtime.internal.j.c(-1712090515, ScreenContentLambda(1, fanCashViewModel, navController)), 254)
        O.v(navGraphBuilder, "promos", null, null, null,
            androidx.compose.runtime.internal.j.c(-1257669906, PromosScreenContent(context, navController, debugTarget, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)), 254)
        // Fixed sample data shown by the featured promo card screens
        val teams = listOf("Los Angeles Dodgers", "Miami Marlins", "Atlanta Braves")
        // Built once per invoke, and this one instance is shared by both featured promo card
        // routes below.
        val samplePromotion = PromotionInformation("AVAILABLE", "424005483421782244091", "HAPPY_HOUR", 1704043600222L, "imageTextCTA", "From 5-7p today, \$10 bonus bet for happy hour", "", "94DBF8", "dark", null, null, 3584)
        O.v(navGraphBuilder, "featured_promo_card_screen", null, null, null,
            androidx.compose.runtime.internal.j.c(-803249297, RouteScreenContent(samplePromotion, betslipManager, promoViewModel, teams, 1)), 254)
        O.v(navGraphBuilder, "featured_promo_card_screen_no_image_icons", null, null, null,
            androidx.compose.runtime.internal.j.c(-348828688, IndexedScreenContent(samplePromotion, 0, betslipManager, promoViewModel)), 254)
        // "promoparam" must match the {promoparam} placeholder exactly, including case.
        O.v(navGraphBuilder, "promo_details_screen/{promoparam}", listOf(r.K("promoparam", NavArgumentSetup(22))), null, null,
            androidx.compose.runtime.internal.j.c(105591921, ScreenContentLambda(2, promoViewModel, navController)), 252)
        O.v(navGraphBuilder, "bet_and_odds_settings_screen", null, null, null,
            androidx.compose.runtime.internal.j.c(560012530, BetAndOddsSettingsContent(settingsViewModel, navController)), 254)
        // ConvertFanCashRoute.ARGUMENTS must declare isFromAccountScreen, initialDestination and
        // initiatedFrom to match these three path segments. Every segment is required, so a route
        // missing one does not match.
        O.v(navGraphBuilder, "convert_fanCash_screen/{isFromAccountScreen}/{initialDestination}/{initiatedFrom}", ConvertFanCashRoute.ARGUMENTS, null, null,
            androidx.compose.runtime.internal.j.c(1014433139, ConvertFanCashContent(navController, contactSupport, fanCashProgramDetailsViewModel, convertFanCashViewModel)), 252)
        navGraphBuilder.composable<ConvertV2SelectScreen>(
            content = androidx.compose.runtime.internal.j.c(1508823061, ConvertV2SelectContent(navController, contactSupport))
        )
        navGraphBuilder.composable<ConvertV2ConfirmScreen>(
            content = androidx.compose.runtime.internal.j.c(1963243670, NavControllerScreenContent(navController, 2))
        )
        navGraphBuilder.composable<ConvertV2ResultScreen>(
            content = androidx.compose.runtime.internal.j.c(-1877303017, NavCallbackScreenContent(navController, onNavigate, 6))
        )
        O.v(navGraphBuilder, "my_referrals_screen", null, null, null,
            androidx.compose.runtime.internal.j.c(-509953524, NavCallbackScreenContent(navController, onNavigate, 7)), 254)
        O.v(navGraphBuilder, "my_referrals_history_screen", null, null, null,
            androidx.compose.runtime.internal.j.c(-55532915, NavCallbackScreenContent(navController, onNavigate, 8)), 254)
        // Unlike the surrounding NavCallbackScreenContent screens, this one is given
        // contactSupport rather than onNavigate.
        navGraphBuilder.composable<TaxDocumentsScreen>(
            content = androidx.compose.runtime.internal.j.c(438857007, NavCallbackScreenContent(navController, contactSupport, 9))
        )
        O.v(navGraphBuilder, "notifications_settings", null, null, null,
            androidx.compose.runtime.internal.j.c(853308303, NavControllerScreenContent(navController, 3)), 254)
        navGraphBuilder.composable<FilterScreen>(
            content = androidx.compose.runtime.internal.j.c(1347698225, NavControllerScreenContent(navController, 4))
        )
        // {url} has no declared argument, so Navigation treats it as a string. It fills only one
        // path segment, so a url containing "/" must be encoded before navigating or the route
        // will not match.
        O.v(navGraphBuilder, "browser/{url}", null, null, null,
            androidx.compose.runtime.internal.j.c(1762149521, ActionScreenContent(browserAction, 0)), 254)
        O.v(navGraphBuilder, "fan_cash_flow", null, null, null,
            androidx.compose.runtime.internal.j.c(-2078397166, FanCashFlowContent(fanCashProgramDetailsViewModel, fanCashViewModel, fanCashFlowViewModel, convertFanCashViewModel, navController, 0)), 254)
        O.v(navGraphBuilder, "edit_profile", null, null, null,
            androidx.compose.runtime.internal.j.c(-1623976557, ActionScreenContent(browserAction, 1)), 254)
        // These names must match the placeholders in EditParlayDestination.ROUTE. Each
        // NavArgumentSetup index picks the setup for its argument.
        val editParlayArguments = listOf(
            r.K("id", NavArgumentSetup(19)),
            r.K("isLive", NavArgumentSetup(20)),
            r.K("isTournament", NavArgumentSetup(21))
        )
        navGraphBuilder.bottomSheet(EditParlayDestination.ROUTE, editParlayArguments,
            content = androidx.compose.runtime.internal.j.c(-1408796683, EditParlaySheetContent(context, editParlayListState, navController, debugTarget, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)))
        navGraphBuilder.bottomSheet(StatsDestination.ROUTE, StatsDestination.ARGUMENTS,
            content = androidx.compose.runtime.internal.j.c(-954376074, StatsSheetContent(context, navController, debugTarget, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)))
        navGraphBuilder.bottomSheet(EventSwitcherDestination.ROUTE, EventSwitcherDestination.ARGUMENTS,
            content = androidx.compose.runtime.internal.j.c(-499955465, EventSwitcherSheetContent(context, eventSwitcherListState, navController, debugTarget, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)))
        // This content is a prebuilt value from BottomNavComposables and is given nothing from
        // this constructor. The screen therefore cannot see this instance's state or callbacks.
        O.v(navGraphBuilder, "betslip_core_poc", null, null, null, BottomNavComposables.betslipCorePocContent, 254)
        // The web action and the result action share lifecycleOwner, navController and
        // webNavigator, and both are built with index 0.
        val authWebAction = AuthWebAction(lifecycleOwner, navController, webNavigator, 0)
        AuthNavigator.buildAuthNavGraph(navGraphBuilder, navController, authWebAction, AuthResultAction(lifecycleOwner, navController, authResultHandler, webNavigator, 0), null, null, onNavigate)
        O.v(navGraphBuilder, "logged_out_error", null, null, null,
            androidx.compose.runtime.internal.j.c(-715135339, NavCallbackScreenContent(navController, contactSupport, 10)), 254)
        O.v(navGraphBuilder, "email_verification", null, null, null,
            androidx.compose.runtime.internal.j.c(692183467, NavControllerScreenContent(navController, 5)), 254)
        // Built before the registration call, but used only for OfferDetailRoute.ROUTE.
        val offerDetailContent = androidx.compose.runtime.internal.j.c(1146604076, NavControllerScreenContent(navController, 6))
        O.v(navGraphBuilder, OfferDetailRoute.ROUTE, null, null, null, offerDetailContent, 254)
        O.v(navGraphBuilder, "rewards", null, null, null,
            androidx.compose.runtime.internal.j.c(1601024685, NavCallbackScreenContent(navController, onNavigate, 11)), 254)
        O.v(navGraphBuilder, "PROMPT_CONTAINER_SCREEN", null, null, null,
            androidx.compose.runtime.internal.j.c(2055445294, PromptContainerContent(navController, kycViewModel, contactSupport, appsFlyerHandler)), 254)
        O.v(navGraphBuilder, "cancel_status_screen/{cancel_status}", CancelTransactionStatusDestination.ARGUMENTS, null, null,
            androidx.compose.runtime.internal.j.c(-1785101393, NavControllerScreenContent(navController, 7)), 252)
        O.v(navGraphBuilder, "w9_collection_screen", null, null, null,
            androidx.compose.runtime.internal.j.c(-1330680784, NavCallbackScreenContent(navController, contactSupport, 12)), 254)
        O.v(navGraphBuilder, "settlement_screen/{txid}/{issportsbook}", SettlementScreenNavigationPath.ARGUMENTS, null, null,
            androidx.compose.runtime.internal.j.c(-876260175, NavCallbackScreenContent(navController, contactSupport, 13)), 252)
        O.v(navGraphBuilder, "big_win_bet_Screen/{betid}", BigWinBetRoute.ARGUMENTS, null, null,
            androidx.compose.runtime.internal.j.c(-421839566, IndexedScreenContent(navController, 1, contactSupport, onNavigate)), 252)
        // The {bottom_sheet_id} placeholder must match the name declared in
        // CustomBottomSheetRoute.ARGUMENTS.
        navGraphBuilder.bottomSheet("bottom_nav_custom_bottom_sheet/{bottom_sheet_id}", CustomBottomSheetRoute.ARGUMENTS,
            content = androidx.compose.runtime.internal.j.c(-45534856, CustomBottomSheetContent(navController, contactSupport, onNavigate)))
        AuthNavigator.buildAuthNavGraph(navGraphBuilder, navController, AuthWebAction(lifecycleOwner, navController, webNavigator, 1), AuthResultAction(lifecycleOwner, navController, authResultHandler, webNavigator, 1), null, null, onNavigate)

        // Responsible gaming destinations
        val navigateToRoot = NavControllerAction(navController, 1)
        navGraphBuilder.composable<ResponsibleGamingScreen>(
            content = androidx.compose.runtime.internal.i(-1820933065, ResponsibleGamingContent(navController, accountViewModel, contactSupport, 1), true)
        )
        navGraphBuilder.composable<ResponsibleGamingGateScreen>(
            content = androidx.compose.runtime.internal.i(-1140616160, NavCallbackScreenContent(navController, contactSupport), true)
        )
        navGraphBuilder.composable<LimitsScreen>(
            content = androidx.compose.runtime.internal.i(-2028653697, ResponsibleGamingAccountContent(navController, accountViewModel, contactSupport), true)
        )
        // isLoggedIn is captured when the graph is constructed. A login or logout after that is
        // not seen by TimeoutScreen, AddLimitsScreen or EditLimitsScreen until a new
        // BottomNavGraph is built.
        navGraphBuilder.composable<TimeoutScreen>(
            content = androidx.compose.runtime.internal.i(1378276062, ResponsibleGamingLoginContent(isLoggedIn, navController), true)
        )
        // AddLimitsScreen and EditLimitsScreen share one content class and differ only in the
        // trailing index, 0 and 1.
        navGraphBuilder.composable<AddLimitsScreen>(
            content = androidx.compose.runtime.internal.i(490238525, ResponsibleGamingLoginAccountContent(isLoggedIn, navController, accountViewModel, 0), true)
        )
        navGraphBuilder.composable<EditLimitsScreen>(
            content = androidx.compose.runtime.internal.i(-397799012, ResponsibleGamingLoginAccountContent(isLoggedIn, navController, accountViewModel, 1), true)
        )
        navGraphBuilder.composable<SelfExclusionScreen>(
            content = androidx.compose.runtime.internal.i(-1285836549, ResponsibleGamingContent(navController, accountViewModel, contactSupport, 2), true)
        )
        navGraphBuilder.composable<LimitsHistoryScreen>(
            content = androidx.compose.runtime.internal.i(2121093210, ScreenContentLambda(10, navController, navigateToRoot), true)
        )
        navGraphBuilder.composable<RestrictDepositMethodsScreen>(
            content = androidx.compose.runtime.internal.i(1233055673, NavControllerScreenContent(navController, 14), true)
        )
        // Unlike the typed responsible gaming routes around it, this one is registered by string.
        // It must be navigated to with exactly "post_reg_limits_prompt".
        O.v(navGraphBuilder, "post_reg_limits_prompt", null, null, null,
            androidx.compose.runtime.internal.i(-1034767177, ResponsibleGamingContent(navController, accountViewModel, contactSupport), true), 254)
        navGraphBuilder.composable<EditRealityCheckScreen>(
            content = androidx.compose.runtime.internal.i(1479873290, NavControllerScreenContent(navController, 12), true)
        )
        navGraphBuilder.composable<RestrictWithdrawalCancellationScreen>(
            content = androidx.compose.runtime.internal.i(591835753, NavControllerScreenContent(navController, 13), true)
        )

        // The KYC routes are added to this same graph, after everything above.
        navGraphBuilder.addKycDestinations(navController, NavControllerAction(navController, 3), onNavigate, contactSupport)
        // Each NavControllerAction given to the wallet graph has its own index, 4 to 7. Index 3
        // goes to KYC and 1 to limits history, so no two callers share an instance.
        WalletNavigationKt.registerWalletGraph(navGraphBuilder, navController, NavControllerAction(navController, 4), contactSupport, NavControllerAction(navController, 5), NavControllerAction(navController, 6), NavControllerAction(navController, 7), NavigateCallbackLambda(onNavigate, 11), onNavigate)
        O.v(navGraphBuilder, "shareable_betslip", null, null, null,
            androidx.compose.runtime.internal.j.c(32581043, NavControllerScreenContent(navController, 8)), 254)
        navGraphBuilder.bottomSheet(DocsContentBottomSheetDestination.ROUTE, DocsContentBottomSheetDestination.ARGUMENTS,
            content = androidx.compose.runtime.internal.j.c(408885753, DocsContentSheetContent(context, docsContentListState, navController, debugTarget, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)))
        // Like betslip_core_poc, this content is prebuilt and gets none of this instance's
        // constructor values. Only the route arguments reach it.
        O.v(navGraphBuilder, FilterContentScreenDestination.ROUTE, FilterContentScreenDestination.ARGUMENTS, null, null, BottomNavComposables.filterContent, 252)
        navGraphBuilder.bottomSheet(PageSwitcherDestination.ROUTE, PageSwitcherDestination.ARGUMENTS,
            content = androidx.compose.runtime.internal.j.c(863306362, PageSwitcherSheetContent(context, pageSwitcherListState, navController, debugTarget, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)))
    }
}
