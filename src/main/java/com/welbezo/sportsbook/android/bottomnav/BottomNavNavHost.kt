/*
 * Builds the bottom navigation's host from a long list of activity-level inputs. The list states,
 * launch actions, view models, deeplink managers and callbacks are gathered into one remembered
 * BottomNavGraph, which NavHost then runs as its graph builder, so every destination gets its
 * shared state from that one object. The graph object is reused until one of its inputs changes.
 * The host and the prompts screen both sit inside the same padded Box and receive the same
 * navController, so they read and change one back stack.
 */
package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.welbezo.android.betslip.BetslipContentLambda
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.composeable.web.CookieRemover
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.prompts.PromptsScreen
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

/**
 * The bottom navigation's nav host, inside the padding the bottom nav layout leaves: every
 * destination comes from one [BottomNavGraph], which is rebuilt whenever one of its inputs
 * changes, and the post-registration prompts are composed over the host with the same nav
 * controller.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BottomNavHost(
    navController: NavHostController,
    startDestination: KClass<*>,
    onNavigate: (Any?) -> Unit,
    debugConfig: NavigationTarget,
    listState: LazyListState,
    onAction: (NavigationPath) -> Unit,
    scope: CoroutineScope,
    deepLinkHandler: DeeplinkManager,
    appsFlyerHandler: AppsFlyerDeepLinkManager,
    context: Context,
    listStateB: LazyListState,
    listStateC: LazyListState,
    listStateD: LazyListState,
    launchActionA: CoroutineLaunchAction,
    launchActionB: CoroutineLaunchAction,
    listStateE: LazyListState,
    listStateF: LazyListState,
    listStateG: LazyListState,
    listStateH: LazyListState,
    headerOffsetState: HeaderOffsetState,
    userLimitsViewModel: UserLimitsViewModel,
    fanCashTransactionsViewModel: FanCashTransactionsViewModel,
    betslipContent: BetslipContentLambda,
    promotionViewModel: PromotionViewModel,
    accountPreferencesViewModel: AccountPreferencesViewModel,
    fanCashDetailsViewModel: FanCashDetailsViewModel,
    convertFanCashViewModel: ConvertFanCashViewModel,
    bonusBetFlowViewModel: BonusBetFlowViewModel,
    listStateI: LazyListState,
    listStateJ: LazyListState,
    lifecycleOwner: Lifecycle,
    cookieRemover: CookieRemover,
    biometricsLaunchAction: BiometricsLaunchAction,
    kycViewModel: KycViewModel,
    enabled: Boolean,
    listStateK: LazyListState,
    listStateL: LazyListState,
    onDismiss: () -> Any?,
    visibilityState: MutableState<Boolean>,
    innerPadding: PaddingValues,
) {
    // The scaffold's inner padding is applied once, here, to the Box, so both children lay out
    // inside it; neither BottomNavGraph nor PromptsScreen receives innerPadding itself. In a Box,
    // later children draw over earlier ones, which is why the host comes first.
    Box(Modifier.padding(innerPadding)) {
        // The test tags of the screens serve as their resource ids for UI automation.
        val semantics = Modifier.semantics(
            properties = remember { BottomNavConfigLambda(18) } as SemanticsPropertyReceiver.() -> Unit
        )
        // The graph is rebuilt whenever any of its inputs differs. The constructor arguments follow
        // BottomNavGraph's own parameter order.
        val graph = remember(
            navController, onNavigate, debugConfig, listState, onAction, scope, deepLinkHandler,
            appsFlyerHandler, context, listStateB, listStateC, listStateD, launchActionA, launchActionB,
            listStateE, listStateF, listStateG, listStateH, headerOffsetState, userLimitsViewModel,
            fanCashTransactionsViewModel, betslipContent, promotionViewModel, accountPreferencesViewModel,
            fanCashDetailsViewModel, convertFanCashViewModel, bonusBetFlowViewModel, listStateI, listStateJ,
            lifecycleOwner, cookieRemover, biometricsLaunchAction, kycViewModel, enabled, listStateK, listStateL,
            onDismiss, visibilityState,
        ) {
            // This lambda runs only when a remember key changes. A caller that passes a new
            // callback or state instance on every recomposition therefore gets a new graph on
            // every pass. startDestination and innerPadding are not keys because the graph never
            // receives them. The casts on onDismiss and onAction change only the static type: the
            // same function objects are handed on, so onAction still expects a NavigationPath each
            // time the graph calls it.
            BottomNavGraph(
                navController, listStateH, listStateE, headerOffsetState, onDismiss as () -> Unit, onAction as (Any?) -> Unit, onNavigate,
                debugConfig, userLimitsViewModel, enabled, listState, scope, deepLinkHandler, appsFlyerHandler,
                context, listStateB, listStateC, listStateD, launchActionA, launchActionB, visibilityState,
                listStateF, listStateG, fanCashTransactionsViewModel, betslipContent, promotionViewModel,
                accountPreferencesViewModel, fanCashDetailsViewModel, convertFanCashViewModel,
                bonusBetFlowViewModel, listStateI, listStateJ, lifecycleOwner, cookieRemover,
                biometricsLaunchAction, kycViewModel, listStateK, listStateL,
            )
        }
        // The remembered graph is cast to NavGraphBuilder.() -> Unit, so BottomNavGraph is itself
        // the builder that NavHost invokes to register destinations. A new graph instance from the
        // remember above reaches NavHost as a new builder. startDestination is a class, so the
        // start route is a type-safe destination, and the semantics modifier carries the test-tag
        // configuration onto the host.
        NavHost(navController, startDestination, semantics, builder = graph as NavGraphBuilder.() -> Unit)
        // Composed after the host on every pass, using the same nav controller.
        PromptsScreen(navController)
    }
}
