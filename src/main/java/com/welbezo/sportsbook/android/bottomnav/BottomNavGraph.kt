/*
 * Builds the app's navigation graph from one set of dependencies. An instance receives the nav
 * controller, screen list states, view models and callbacks. When it is invoked on a
 * NavGraphBuilder, it registers every destination, and adds the sportsbook screens only when the
 * app config is not in casino mode. Each destination wraps its content in ProvideBackStackEntry,
 * which exposes the entry through LocalBackStackEntry, then runs a content object built from the
 * captured dependencies with the destination's scope and entry. Routes come as typed route
 * classes, as string patterns paired with argument lists, or as whole subgraphs added by the auth,
 * KYC, wallet and casino registration functions.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.toRoute
import com.welbezo.android.betslip.BetslipContentLambda
import com.welbezo.android.betslip.ScreenActionHandler
import com.welbezo.domain.betslipv2.repo.registerCasinoNavGraph
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.sportsbook.android.auth.AuthNavigator
import com.welbezo.sportsbook.android.auth.NavComposableLambda
import com.welbezo.sportsbook.android.auth.PromoDetailsRoute
import com.welbezo.sportsbook.android.auth.screens.InputActionMapper
import com.welbezo.sportsbook.android.auth.screens.AuthScreenSlotContent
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
import com.welbezo.sportsbook.android.debug.DebugMenuScreen
import com.welbezo.sportsbook.android.debug.DebugNavigationTarget
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashRoute
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.fancash.marketplace.OfferDetailRoute
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.kyc.addKycDestinations
import com.welbezo.sportsbook.android.wallet.navigation.registerWalletGraph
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
import com.welbezo.sportsbook.android.navigation.PromoDetailsScreen
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingGateScreen
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingScreen
import com.welbezo.sportsbook.android.navigation.RestrictDepositMethodsScreen
import com.welbezo.sportsbook.android.navigation.RestrictWithdrawalCancellationScreen
import com.welbezo.sportsbook.android.navigation.Schedule
import com.welbezo.sportsbook.android.navigation.ScheduleLive
import com.welbezo.sportsbook.android.navigation.SelfExclusionScreen
import com.welbezo.sportsbook.android.navigation.TaxDocumentsScreen
import com.welbezo.sportsbook.android.navigation.TimeoutScreen
import com.welbezo.sportsbook.android.responsiblegaming.ResponsibleGamingLimitsRoute
import com.welbezo.sportsbook.android.responsiblegaming.ResponsibleGamingScreenContent
import com.welbezo.sportsbook.android.responsiblegaming.ResponsibleGamingRoutes
import com.welbezo.sportsbook.android.responsiblegaming.ResponsibleGamingRoute
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetRoute
import com.welbezo.sportsbook.android.w9.bigwindetailscreen.components.SettlementScreenNavigationPath
import com.welbezo.sportsbook.android.wallet.navigation.CancelTransactionStatusDestination
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.FancashDetailsRoute
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionDetailsRoute
import com.welbezo.sportsbook.shared.models.PromotionInformation
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing (NavGraphBuilder) -> Unit lets an instance be passed anywhere a graph builder
 * lambda is expected. All dependencies are read-only properties fixed at construction, so plain
 * values such as isLoggedIn stay as they were then. Live state reaches screens only through
 * holders such as betslipState, the list states and the view models.
 */
class BottomNavGraph(
    val navController: NavHostController,
    val betslipSheetState: LazyListState,
    val betslipScaffoldState: LazyListState,
    val betslipUiState: HeaderOffsetState,
    val onClose: () -> Unit,
    val onNavigate: (Any?) -> Unit,
    val contactSupport: (Any?) -> Unit,
    val debugSettings: NavigationTarget,
    val accountViewModel: UserLimitsViewModel,
    val isLoggedIn: Boolean,
    val homeListState: LazyListState,
    val coroutineScope: CoroutineScope,
    val deepLinkHandler: DeeplinkManager,
    val appsFlyerHandler: AppsFlyerDeepLinkManager,
    val context: Context,
    val eventDetailListState: LazyListState,
    val leagueListState: LazyListState,
    val myBetsListState: LazyListState,
    val primaryScreenState: CoroutineLaunchAction,
    val secondaryScreenState: CoroutineLaunchAction,
    val betslipState: MutableState<Boolean>,
    val scheduleListState: LazyListState,
    val parlayBuilderListState: LazyListState,
    val fanCashViewModel: FanCashTransactionsViewModel,
    val betslipManager: BetslipContentLambda,
    val promoViewModel: PromotionViewModel,
    val settingsViewModel: AccountPreferencesViewModel,
    val fanCashProgramDetailsViewModel: FanCashDetailsViewModel,
    val convertFanCashViewModel: ConvertFanCashViewModel,
    val fanCashFlowViewModel: BonusBetFlowViewModel,
    val editParlayListState: LazyListState,
    val eventSwitcherListState: LazyListState,
    val lifecycleOwner: Lifecycle,
    val webNavigator: CookieRemover,
    val authResultHandler: BiometricsLaunchAction,
    val kycViewModel: KycViewModel,
    val docsContentListState: LazyListState,
    val pageSwitcherListState: LazyListState,
) : (NavGraphBuilder) -> Unit {

    // Opting in is required because bottomSheet from the accompanist material navigation library
    // is experimental API. Each call to invoke registers the whole graph again and builds fresh
    // shared helpers such as samplePromotion, the argument lists and the NavigationActions2
    // instances.
    @OptIn(ExperimentalMaterialNavigationApi::class)
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The casino flag is read once per graph build. Switching the config afterwards changes
        // nothing until invoke runs again.
        val casino = AppConfig.Companion.get().isCasino
        // Only the destinations inside this branch depend on the flag. Everything after the
        // if/else is registered in both modes.
        if (!casino) {
            // Sportsbook-only destinations
            navGraphBuilder.composable<DiscoverScreen> { ProvideBackStackEntry(it) { DealerDiscoverContent(context, homeListState, navController, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)(this, it) } }
            // The content object is constructed inside the destination lambda, so a new one is
            // created each time the destination is composed. Only the list state it is given, here
            // eventDetailListState, outlives that and keeps the scroll position.
            navGraphBuilder.composable<EventDetail> { ProvideBackStackEntry(it) { EventDetailScreen(context, eventDetailListState, navController, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)(this, it) } }
            // League screens share leagueListState. Two League entries on the back stack would
            // therefore read and write the same scroll position.
            navGraphBuilder.composable<League> { ProvideBackStackEntry(it) { CardsScreenContent(context, leagueListState, navController, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)(this, it) } }
            // MyBets and Schedule are the only sportsbook screens here given
            // primarySharedScreenState and secondaryScreenState.
            navGraphBuilder.composable<MyBets> { ProvideBackStackEntry(it) { CardsRouteContent(context, myBetsListState, navController, primaryScreenState, secondaryScreenState, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, coroutineScope)(this, it) } }
            // Each content below is paired with the route it decodes (CardsRouteContent2 the live
            // schedule, CardsScreenDestination the schedule, ParlayBuilderScreen ParlayBuilder,
            // CardsDestinationContent CardsSearchScreen).
            navGraphBuilder.composable<ScheduleLive> { ProvideBackStackEntry(it) { CardsRouteContent2(context, scheduleListState, navController, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)(this, it) } }
            // The order of arguments here matches the MyBets registration above, with the two
            // CoroutineLaunchAction states before debugSettings rather than onNavigate.
            navGraphBuilder.composable<Schedule> { ProvideBackStackEntry(it) { CardsScreenDestination(context, parlayBuilderListState, navController, primaryScreenState, secondaryScreenState, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, coroutineScope)(this, it) } }
            // ParlayBuilder and ParlayHub get no list state from this graph, unlike the card
            // screens above them.
            navGraphBuilder.composable<ParlayBuilder> { ProvideBackStackEntry(it) { ParlayBuilderScreen(context, navController, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)(this, it) } }
            // ParlayHubRoute takes the same eight dependencies as ParlayBuilderScreen and is
            // likewise rebuilt on each composition.
            navGraphBuilder.composable<ParlayHub> { ProvideBackStackEntry(it) { ParlayHubRoute(context, navController, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)(this, it) } }
            // The player page content is built first. The destination decodes PlayerPage and hands
            // it to that content.
            val playerPageContent = PlayerPageContent(context, navController, debugSettings, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)
            // Unlike the other destinations, this one reuses the single content instance built
            // before it. toRoute decodes the entry's arguments into a PlayerPage each time the
            // destination composes.
            navGraphBuilder.composable<PlayerPage> { ProvideBackStackEntry(it) { playerPageContent(it.toRoute<PlayerPage>()) } }
            // This screen receives the betslipState holder itself, not its value, so it can read
            // and change the betslip flag while it is shown.
            navGraphBuilder.composable<CardsSearchScreen> { ProvideBackStackEntry(it) { CardsDestinationContent(navController, debugSettings, contactSupport, betslipScaffoldState, onNavigate, onClose, coroutineScope, deepLinkHandler, appsFlyerHandler, context, betslipState)(this, it) } }
            // betslipState.value is read here, at graph build time. The casino graph gets that
            // Boolean as it was then and does not see later changes to betslipState.
            navGraphBuilder.registerCasinoNavGraph(navController, betslipSheetState, betslipScaffoldState, betslipUiState, betslipState.value, onClose, onNavigate, contactSupport)
        } else {
            // The casino branch makes the identical call, so the casino graph is present in both
            // modes. Casino mode adds only it before the common destinations.
            navGraphBuilder.registerCasinoNavGraph(navController, betslipSheetState, betslipScaffoldState, betslipUiState, betslipState.value, onClose, onNavigate, contactSupport)
        }

        // The pattern and its argument list both come from AccountRootStep, so the placeholders
        // and argument declarations stay defined in one place.
        navGraphBuilder.composable(AccountRootStep.routePattern, AccountRootStep.navArguments) { ProvideBackStackEntry(it) { ScreenContentRouter(navController, contactSupport, accountViewModel, onNavigate)(this, it) } }
        // The placeholders {source} and {gameId} must match the argument names in
        // GeoErrorRoute.navArguments. A name that differs is never filled from the route.
        navGraphBuilder.composable("geo_error_screen/{source}?gameId={gameId}", GeoErrorRoute.navArguments) { ProvideBackStackEntry(it) { GeoErrorScreenContent(context, navController, contactSupport)(this, it) } }
        // One action instance is shared by "browser/{url}" and "edit_profile". They select
        // different content only through the index given to ScreenLambda, 0 and 1
        // respectively.
        val browserAction = ScreenActionHandler(navController, 24, contactSupport, accountViewModel)
        // NavGraphComposable is reused for many routes in this graph, and only the index passed
        // differs. Here it is 0, and account_security below uses 1.
        navGraphBuilder.composable("mfa_enrollment") { ProvideBackStackEntry(it) { NavGraphComposable(navController, 0)(this, it) } }
        // NavGraphDispatcher indices run from 1 upward across this graph, and each route gets its
        // own value.
        navGraphBuilder.composable("transaction_history") { ProvideBackStackEntry(it) { NavGraphDispatcher(navController, onNavigate, 1)(this, it) } }
        navGraphBuilder.composable("account_security") { ProvideBackStackEntry(it) { NavGraphComposable(navController, 1)(this, it) } }
        // The route pattern and argument list come from the same TransactionDetailsRoute object,
        // which keeps the placeholder names matched with the declared arguments.
        navGraphBuilder.composable(TransactionDetailsRoute.ROUTE_PATTERN, TransactionDetailsRoute.ARGUMENTS) { ProvideBackStackEntry(it) { NavGraphDispatcher(navController, onNavigate, 2)(this, it) } }
        // Same pairing as the transaction details route, taken from FancashDetailsRoute.
        navGraphBuilder.composable(FancashDetailsRoute.ROUTE_PATTERN, FancashDetailsRoute.ARGUMENTS) { ProvideBackStackEntry(it) { NavGraphDispatcher(navController, onNavigate, 3)(this, it) } }
        // Precondition: debugSettings must be a DebugNavigationTarget, or this cast throws
        // ClassCastException. It runs in both casino and sportsbook modes. In sportsbook mode it
        // comes after the sportsbook destinations have already been added. From here on, screens
        // get the cast reference, while those above got debugSettings uncast.
        val debugTarget = debugSettings as DebugNavigationTarget
        // The cards sheets' log action goes to the debug menu.
        navGraphBuilder.composable(debugTarget.route) { ProvideBackStackEntry(it) { DebugMenuScreen() } }
        // This destination gets only the nav controller.
        navGraphBuilder.composable("bonus_bets_details_screen") { ProvideBackStackEntry(it) { AsyncImageContent(navController)(this, it) } }
        // The route is a fixed string with no arguments, so callers must navigate with exactly
        // this text.
        navGraphBuilder.composable("WHAT_IS_BONUS_BET_SCREEN") { ProvideBackStackEntry(it) { NavGraphDispatcher(navController, onNavigate, 4)(this, it) } }
        // The v1 page for this topic is a full screen. The v2 route below shows its content as a
        // bottom sheet instead.
        navGraphBuilder.composable("what_is_fancash_screen") { ProvideBackStackEntry(it) { NavGraphDispatcher(navController, onNavigate, 5)(this, it) } }
        // As a bottom sheet, this destination is drawn over the current screen rather than
        // replacing it, and its content gets the sheet's scope as receiver.
        navGraphBuilder.bottomSheet("what_is_fancash_screen_v2") { ProvideBackStackEntry(it) { AuthScreenSlotContent(onNavigate, 1)(this, it) } }
        // NavComposableLambda is used with different argument shapes in this graph. Here it takes
        // an index, a view model and the nav controller.
        navGraphBuilder.composable("fan_cash_activity_screen") { ProvideBackStackEntry(it) { NavComposableLambda(1, fanCashViewModel, navController)(this, it) } }
        // From here on, screens that take a debug target get the cast debugTarget, while the
        // sportsbook screens earlier got debugSettings.
        navGraphBuilder.composable("promos") { ProvideBackStackEntry(it) { PromosRouteContent(context, navController, debugTarget, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)(this, it) } }
        // Fixed sample data shown by the featured promo card screens
        val teams = listOf("Los Angeles Dodgers", "Miami Marlins", "Atlanta Braves")
        // Built once per invoke and shared by both featured promo card routes below, so both
        // screens show the same fixed promotion.
        val samplePromotion = PromotionInformation("AVAILABLE", "424005483421782244091", "HAPPY_HOUR", 1704043600222L, "imageTextCTA", "From 5-7p today, \$10 bonus bet for happy hour", "", "94DBF8", "dark")
        // The fixed teams list goes only to this variant. The variant without image icons receives
        // the promotion and an index instead.
        navGraphBuilder.composable("featured_promo_card_screen") { ProvideBackStackEntry(it) { RouteScreenContent(samplePromotion, betslipManager, promoViewModel, teams, 1)(this, it) } }
        // ComposableRouteContent is called here with a promotion and view models, and again for
        // big_win_bet_Screen with the nav controller and callbacks, so the same name takes two
        // different argument sets in this graph.
        navGraphBuilder.composable("featured_promo_card_screen_no_image_icons") { ProvideBackStackEntry(it) { ComposableRouteContent(samplePromotion, 0, betslipManager, promoViewModel)(this, it) } }
        // The cast lets the BottomNavConfigLambda object be passed as the builder block of
        // navArgument. Index 22 selects the setup for promoparam, as 19 to 21 do for the event
        // switcher arguments.
        navGraphBuilder.composable("promo_details_screen/{promoparam}", listOf(navArgument("promoparam", BottomNavConfigLambda(22) as NavArgumentBuilder.() -> Unit))) { ProvideBackStackEntry(it) { NavComposableLambda(2, promoViewModel, navController)(this, it) } }
        // This destination gets settingsViewModel, the only place in the graph that view model is
        // used.
        navGraphBuilder.composable("bet_and_odds_settings_screen") { ProvideBackStackEntry(it) { InstantBlackjackRoute(settingsViewModel, navController)(this, it) } }
        // ConvertFanCashRoute.routeArguments must declare isFromAccountScreen, initialDestination and
        // initiatedFrom to match these three path segments. Every segment is required, so a route
        // missing one does not match.
        navGraphBuilder.composable("convert_fanCash_screen/{isFromAccountScreen}/{initialDestination}/{initiatedFrom}", ConvertFanCashRoute.routeArguments) { ProvideBackStackEntry(it) { FanCashFlowRoute(navController, contactSupport, fanCashProgramDetailsViewModel, convertFanCashViewModel)(this, it) } }
        // The Convert V2 screens use typed route classes, while the older convert_fanCash_screen
        // route above is a string pattern with declared arguments.
        navGraphBuilder.composable<ConvertV2SelectScreen> { ProvideBackStackEntry(it) { FanCashFlowScreenContent(navController, contactSupport)(this, it) } }
        // Confirm, select and result are three separate destinations, so each step has its own
        // back stack entry.
        navGraphBuilder.composable<ConvertV2ConfirmScreen> { ProvideBackStackEntry(it) { NavGraphComposable(navController, 2)(this, it) } }
        // The result step uses the dispatcher form, which gets onNavigate, while confirm uses
        // NavGraphComposable with only the nav controller.
        navGraphBuilder.composable<ConvertV2ResultScreen> { ProvideBackStackEntry(it) { NavGraphDispatcher(navController, onNavigate, 6)(this, it) } }
        // The referral screens are plain string routes with no arguments.
        navGraphBuilder.composable("my_referrals_screen") { ProvideBackStackEntry(it) { NavGraphDispatcher(navController, onNavigate, 7)(this, it) } }
        // The history screen gets its own index, 8, next to index 7 for the referrals screen.
        navGraphBuilder.composable("my_referrals_history_screen") { ProvideBackStackEntry(it) { NavGraphDispatcher(navController, onNavigate, 8)(this, it) } }
        // Unlike the surrounding NavGraphDispatcher screens, this one is given
        // contactSupport rather than onNavigate.
        navGraphBuilder.composable<TaxDocumentsScreen> { ProvideBackStackEntry(it) { NavGraphDispatcher(navController, contactSupport, 9)(this, it) } }
        // NavGraphComposable index 3 is used only here.
        navGraphBuilder.composable("notifications_settings") { ProvideBackStackEntry(it) { NavGraphComposable(navController, 3)(this, it) } }
        // FilterScreen is a typed route. FilterContentScreenDestination at the end of the graph is
        // a separate string-pattern destination.
        navGraphBuilder.composable<FilterScreen> { ProvideBackStackEntry(it) { NavGraphComposable(navController, 4)(this, it) } }
        // No argument list is given, so Navigation treats the {url} placeholder as a string
        // argument. A value containing a slash must be encoded, or the route will not match this
        // single segment.
        navGraphBuilder.composable("browser/{url}") { ProvideBackStackEntry(it) { ScreenLambda(browserAction, 0)(this, it) } }
        // fan_cash_flow and convert_fanCash_screen get the same fanCashProgramDetailsViewModel and
        // convertFanCashViewModel instances, so any state held in those view models is shared
        // between the two flows.
        navGraphBuilder.composable("fan_cash_flow") { ProvideBackStackEntry(it) { FanCashFlowContent(fanCashProgramDetailsViewModel, fanCashViewModel, fanCashFlowViewModel, convertFanCashViewModel, navController, 0)(this, it) } }
        // Shares browserAction with browser/{url}, so both screens act on the same
        // ScreenActionHandler instance.
        navGraphBuilder.composable("edit_profile") { ProvideBackStackEntry(it) { ScreenLambda(browserAction, 1)(this, it) } }
        // These names must match the placeholders in EventSwitcherDestination.routePattern. Each
        // BottomNavConfigLambda index picks the setup for its argument.
        val eventSwitcherArguments = listOf(
            navArgument("id", BottomNavConfigLambda(19) as NavArgumentBuilder.() -> Unit),
            navArgument("isLive", BottomNavConfigLambda(20) as NavArgumentBuilder.() -> Unit),
            navArgument("isTournament", BottomNavConfigLambda(21) as NavArgumentBuilder.() -> Unit)
        )
        // The edit parlay sheet takes its arguments from EditParlayDestination itself, unlike the
        // event switcher sheet, which uses the local list built above.
        navGraphBuilder.bottomSheet(EditParlayDestination.routePattern, EditParlayDestination.arguments) { ProvideBackStackEntry(it) { BottomSheetContent2(context, editParlayListState, navController, debugTarget, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)(this, it) } }
        // The stats sheet is the only sheet here that gets no list state of its own.
        navGraphBuilder.bottomSheet(StatsDestination.routePattern, StatsDestination.arguments) { ProvideBackStackEntry(it) { dealerBottomSheet(context, navController, debugTarget, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)(this, it) } }
        // The event switcher sheet uses the locally built eventSwitcherArguments instead of an
        // argument list from its destination object.
        navGraphBuilder.bottomSheet(EventSwitcherDestination.routePattern, eventSwitcherArguments) { ProvideBackStackEntry(it) { CardsBottomSheetContent2(context, eventSwitcherListState, navController, debugTarget, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)(this, it) } }
        // This content is a prebuilt value from BottomNavComposables2 and is given nothing from
        // this constructor. The screen therefore cannot see this instance's state or callbacks.
        navGraphBuilder.composable("betslip_core_poc") { ProvideBackStackEntry(it) { BottomNavComposables2.composableFirst(this, it) } }
        // The action with index 0 is used only by the first auth graph build below. The second
        // build constructs its own with index 1.
        val authWebAction = DestinationChangeListener(lifecycleOwner, navController, webNavigator, 0)
        // The two nulls fill optional parameters of the auth graph builder. Any auth routes that
        // repeat a route registered earlier replace that registration, because Navigation keeps
        // the last destination added for a given route.
        AuthNavigator.buildAuthNavGraph(navGraphBuilder, navController, authWebAction, RegistrationResultHandler(lifecycleOwner, navController, authResultHandler, webNavigator, 0), null, null, onNavigate)
        // The logged-out error screen gets contactSupport, not onNavigate.
        navGraphBuilder.composable("logged_out_error") { ProvideBackStackEntry(it) { NavGraphDispatcher(navController, contactSupport, 10)(this, it) } }
        // NavGraphComposable index 5 is used only here.
        navGraphBuilder.composable("email_verification") { ProvideBackStackEntry(it) { NavGraphComposable(navController, 5)(this, it) } }
        // Built before the registration call, but used only for OfferDetailRoute.pattern.
        val offerDetailContent = NavGraphComposable(navController, 6)
        // The single content instance serves every visit to this route, instead of a new one being
        // built on each composition.
        navGraphBuilder.composable(OfferDetailRoute.pattern) { ProvideBackStackEntry(it) { offerDetailContent(this, it) } }
        // The rewards screen uses NavGraphDispatcher index 11.
        navGraphBuilder.composable("rewards") { ProvideBackStackEntry(it) { NavGraphDispatcher(navController, onNavigate, 11)(this, it) } }
        // The prompt container gets kycViewModel and appsFlyerHandler, so it shares KYC state with
        // any other screen holding that same view model.
        navGraphBuilder.composable("PROMPT_CONTAINER_SCREEN") { ProvideBackStackEntry(it) { PromptsSheetContent(navController, kycViewModel, contactSupport, appsFlyerHandler)(this, it) } }
        // CancelTransactionStatusDestination.navArguments must declare cancel_status to match the
        // placeholder. Since it is a required path segment, a route without it does not match.
        navGraphBuilder.composable("cancel_status_screen/{cancel_status}", CancelTransactionStatusDestination.navArguments) { ProvideBackStackEntry(it) { NavGraphComposable(navController, 7)(this, it) } }
        // The W-9 collection screen gets contactSupport.
        navGraphBuilder.composable("w9_collection_screen") { ProvideBackStackEntry(it) { NavGraphDispatcher(navController, contactSupport, 12)(this, it) } }
        // Both txid and issportsbook are required path segments, so
        // SettlementScreenNavigationPath.navArguments must declare both names.
        navGraphBuilder.composable("settlement_screen/{txid}/{issportsbook}", SettlementScreenNavigationPath.navArguments) { ProvideBackStackEntry(it) { NavGraphDispatcher(navController, contactSupport, 13)(this, it) } }
        // BigWinBetRoute.arguments must declare betid to match the single placeholder.
        navGraphBuilder.composable("big_win_bet_Screen/{betid}", BigWinBetRoute.arguments) { ProvideBackStackEntry(it) { ComposableRouteContent(navController, 1, contactSupport, onNavigate)(this, it) } }
        // The {bottom_sheet_id} placeholder must match the name declared in
        // BottomNavSheet.navArguments.
        navGraphBuilder.bottomSheet("bottom_nav_custom_bottom_sheet/{bottom_sheet_id}", BottomNavSheet.navArguments) { ProvideBackStackEntry(it) { BottomSheetNavigationContent(navController, contactSupport, onNavigate)(this, it) } }
        // The auth graph is built a second time with fresh listeners at index 1. Routes it shares
        // with the first build replace those, so the index 1 handlers are the ones that stay.
        AuthNavigator.buildAuthNavGraph(navGraphBuilder, navController, DestinationChangeListener(lifecycleOwner, navController, webNavigator, 1), RegistrationResultHandler(lifecycleOwner, navController, authResultHandler, webNavigator, 1), null, null, onNavigate)
        // A promotion's details (the typed route ComposableRouteLambda decodes for ScreenContentHost's promo details content).
        // Added after the auth graph, whose destination of this route class draws its login failure, so that here it is this one.
        navGraphBuilder.composable<PromoDetailsScreen> { ProvideBackStackEntry(it) { PromoDetailsRoute(it.toRoute(), onNavigate, navController) } }

        // Responsible gaming destinations
        val navigateToRoot = NavigationActions2(navController, 1)
        // ResponsibleGamingScreenContent takes an index here (1), another for self exclusion (2),
        // and none for the post-registration prompt.
        navGraphBuilder.composable<ResponsibleGamingScreen> { ProvideBackStackEntry(it) { ResponsibleGamingScreenContent(navController, accountViewModel, contactSupport, 1)(this, it) } }
        // This call uses the form of NavGraphDispatcher without an index.
        navGraphBuilder.composable<ResponsibleGamingGateScreen> { ProvideBackStackEntry(it) { NavGraphDispatcher(navController, contactSupport)(this, it) } }
        // isLoggedIn is captured when the graph is constructed. A login or logout after that is
        // not seen by LimitsScreen, AddLimitsScreen or EditLimitsScreen until a new
        // BottomNavGraph is built.
        navGraphBuilder.composable<LimitsScreen> { ProvideBackStackEntry(it) { ResponsibleGamingRoute(isLoggedIn, navController)(this, it) } }
        // The timeout screen gets the account view model and contactSupport, but not isLoggedIn.
        navGraphBuilder.composable<TimeoutScreen> { ProvideBackStackEntry(it) { ResponsibleGamingLimitsRoute(navController, accountViewModel, contactSupport)(this, it) } }
        // Add and edit limits share one content type and differ only by index, 0 for add and 1 for
        // edit. Both read the same accountViewModel.
        navGraphBuilder.composable<AddLimitsScreen> { ProvideBackStackEntry(it) { ResponsibleGamingRoutes(isLoggedIn, navController, accountViewModel, 0)(this, it) } }
        // Edit limits uses index 1 of the same content type.
        navGraphBuilder.composable<EditLimitsScreen> { ProvideBackStackEntry(it) { ResponsibleGamingRoutes(isLoggedIn, navController, accountViewModel, 1)(this, it) } }
        // Self exclusion uses index 2 of the screen content also used for the responsible gaming
        // screen.
        navGraphBuilder.composable<SelfExclusionScreen> { ProvideBackStackEntry(it) { ResponsibleGamingScreenContent(navController, accountViewModel, contactSupport, 2)(this, it) } }
        // navigateToRoot is created once per invoke and captured here, so every visit to limits
        // history uses the same NavigationActions2 instance.
        navGraphBuilder.composable<LimitsHistoryScreen> { ProvideBackStackEntry(it) { NavComposableLambda(10, navController, navigateToRoot)(this, it) } }
        // Restrict deposit methods uses NavGraphComposable index 12.
        navGraphBuilder.composable<RestrictDepositMethodsScreen> { ProvideBackStackEntry(it) { NavGraphComposable(navController, 12)(this, it) } }
        // This string route takes the same content type as the typed responsible gaming screens,
        // but without an index.
        navGraphBuilder.composable("post_reg_limits_prompt") { ProvideBackStackEntry(it) { ResponsibleGamingScreenContent(navController, accountViewModel, contactSupport)(this, it) } }
        // Edit reality check uses NavGraphComposable index 14.
        navGraphBuilder.composable<EditRealityCheckScreen> { ProvideBackStackEntry(it) { NavGraphComposable(navController, 14)(this, it) } }
        // Restrict withdrawal cancellation uses NavGraphComposable index 13.
        navGraphBuilder.composable<RestrictWithdrawalCancellationScreen> { ProvideBackStackEntry(it) { NavGraphComposable(navController, 13)(this, it) } }

        // The KYC destinations are added by their own registration function, which gets a
        // NavigationActions2 built just for it.
        navGraphBuilder.addKycDestinations(navController, NavigationActions2(navController, 3), onNavigate, contactSupport)
        // Each NavigationActions2 given to the wallet graph has its own index, 4 to 7. Index 3
        // goes to KYC and 1 to limits history, so no two callers share an instance.
        navGraphBuilder.registerWalletGraph(navController, NavigationActions2(navController, 4), contactSupport, NavigationActions2(navController, 5), NavigationActions2(navController, 6), NavigationActions2(navController, 7), InputActionMapper(onNavigate, 11) as (Any) -> Unit, onNavigate)
        // The shareable betslip route gets only the nav controller.
        navGraphBuilder.composable("shareable_betslip") { ProvideBackStackEntry(it) { NavGraphComposable(navController, 8)(this, it) } }
        // The docs content sheet has its own docsContentListState, so its scroll position survives
        // the sheet being recomposed.
        navGraphBuilder.bottomSheet(DocsContentBottomSheetDestination.routePattern, DocsContentBottomSheetDestination.arguments) { ProvideBackStackEntry(it) { CmsBottomSheetContent(context, docsContentListState, navController, debugTarget, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)(this, it) } }
        // Like betslip_core_poc, this content is prebuilt in BottomNavComposables2 and gets none
        // of this instance's dependencies. The route template and arguments both come from
        // FilterContentScreenDestination.
        navGraphBuilder.composable(FilterContentScreenDestination.ROUTE_TEMPLATE, FilterContentScreenDestination.NAV_ARGUMENTS) { ProvideBackStackEntry(it) { BottomNavComposables2.composableSecond(this, it) } }
        // The page switcher sheet is registered last and uses pageSwitcherListState.
        navGraphBuilder.bottomSheet(PageSwitcherDestination.ROUTE_TEMPLATE, PageSwitcherDestination.NAV_ARGUMENTS) { ProvideBackStackEntry(it) { CardsBottomSheetContent(context, pageSwitcherListState, navController, debugTarget, deepLinkHandler, appsFlyerHandler, contactSupport, onNavigate, coroutineScope)(this, it) } }
    }
}

/**
 * Each destination's content reads its own entry through LocalBackStackEntry.
 */
@Composable
private fun ProvideBackStackEntry(entry: NavBackStackEntry, content: @Composable () -> Unit) {
    // Every destination in this graph calls this wrapper first, so any content reading
    // LocalBackStackEntry gets the entry of the destination that encloses it.
    CompositionLocalProvider(LocalBackStackEntry provides entry, content = content)
}
