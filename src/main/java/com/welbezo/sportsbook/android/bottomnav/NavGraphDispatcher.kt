package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.welbezo.android.betslip.LambdaDispatcher
import com.welbezo.android.betslip.components.ActionInvoker
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.featureflags.FeatureFlags
import com.welbezo.shared.inapprating.InAppRatingService
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.sportsbook.android.auth.screens.ScreenActionDispatcher
import com.welbezo.sportsbook.android.bottomnav.screens.limits.InputActionDispatcher
import com.welbezo.sportsbook.android.casino.ui.InstantBlackjackScreen
import com.welbezo.sportsbook.android.common.ui.TopBarContainer
import com.welbezo.sportsbook.android.composeable.screen.showLoginFailed
import com.welbezo.sportsbook.android.fancash.convertv2.ConvertV2Route
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.WhatIsBonusBetsRoute
import com.welbezo.sportsbook.android.navigation.ResponsibleGamingGateScreen
import com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGateScreens
import com.welbezo.sportsbook.android.tax.documents.taxDocumentsScreen
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import androidx.camera.core.MyReferralsRoute
import _COROUTINE.AppHelpersScreens
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionDetailsScreen
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryRoute
import org.koin.compose.koinInject

/**
 * Content of the navigation destinations, chosen by [caseIndex].
 * Remembered callbacks are kept across recompositions with remember.
 */
class NavGraphDispatcher @JvmOverloads constructor(
    val navController: NavHostController,
    val callback: (Any?) -> Unit,
    val caseIndex: Int = 14,
) : @Composable (Any?, Any?) -> Unit {

    /**
     * The casts assume the argument shapes of the branch picked by caseIndex. Case 0 takes
     * (ColumnScope, Dp), and every other case takes (AnimatedContentScope, NavBackStackEntry). A
     * caller that pairs the wrong caseIndex with its arguments fails with ClassCastException, not a
     * compile error.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(o1: Any?, o2: Any?) {
        // Cases 0 to 13 are matched explicitly. Any other caseIndex, including the default of 14,
        // falls through to the responsible-gaming gate in the else branch.
        when (caseIndex) {
            0 -> {
                val columnScope = o1 as ColumnScope
                val offset = (o2 as Dp).value
                // graph is read from navController on every pass, not cached, so each
                // recomposition hands InstantBlackjackScreen the current value.
                val graph = navController.graph
                val padding = Modifier.padding(8.dp, 24.dp)
                // The offset lambda is rebuilt when the offset changes. Under an unchanged offset
                // the earlier lambda, and the offset it captured, is reused.
                val offsetLambda = remember(offset) { { layer: GraphicsLayerScope -> layer.translationY = with(layer) { offset.dp.toPx() } } }
                // The offset lambda is applied on top of padding, and the result is then
                // aligned inside columnScope, so alignment acts on the already offset and
                // padded modifier.
                val aligned = with(columnScope) {
                    padding.graphicsLayer(offsetLambda as (GraphicsLayerScope) -> Unit)
                        .align(Alignment.CenterHorizontally)
                }
                // This semantics lambda depends on no input, so it is built once on first
                // composition and the same instance is passed on every later pass.
                val semantics = remember { BottomNavConfigLambda(3) }
                InstantBlackjackScreen(
                    graph,
                    callback,
                    aligned.semantics(false, semantics as (SemanticsPropertyReceiver) -> Unit),
                )
            }
            1 -> {
                o1 as AnimatedContentScope
                o2 as NavBackStackEntry
                // The service is resolved from the current Koin scope once and kept across
                // recompositions.
                val inAppRatingService = koinInject<InAppRatingService>()
                // The condition lambda has no inputs, so it is created once. Its result is still
                // recomputed on every pass, and the destination can switch between its two
                // layouts across recompositions.
                val condition = remember { BottomNavConfigLambda(24) }
                // Both branches get the same kinds of callbacks but in a different order and with
                // different builders. The first TransactionHistoryRoute takes onBack first and a
                // () -> Unit rating action. The second takes onBack fourth and a (String) -> Unit
                // rating action. Keep each argument list aligned with its own callee.
                if (isFeatureFlagEnabled(condition as (FeatureFlags) -> Boolean)) {
                    val onBack = remember(navController) { NavigationActions2(navController, 14) }
                    val historyFunction = remember(navController) { DepositNavigationHandler(navController) }
                    val onFirstNavigate = remember(navController) { NavigationHandler(navController, 4) }
                    val onSecondNavigate = remember(navController) { NavigationHandler(navController, 5) }
                    // The rating action captures both the service and navController, so a change
                    // to either one rebuilds it. Checking only navController would keep a stale
                    // service.
                    val onRating = remember(inAppRatingService, navController) {
                        ScreenActionDispatcher(
                            13,
                            inAppRatingService,
                            navController,
                        )
                    }
                    val onClose = remember(navController) { NavigationActions2(navController, 15) }
                    TransactionHistoryRoute(
                        onBack as () -> Unit,
                        historyFunction as (Any) -> Unit,
                        onFirstNavigate as (Any) -> Unit,
                        onSecondNavigate as (Any) -> Unit,
                        onRating as () -> Unit,
                        callback,
                        onClose as () -> Unit,
                    )
                } else {
                    // In this branch each handler is keyed on navController alone, with distinct
                    // NavigationHandler/NavigationActions2 codes from the other branch.
                    val listFunction = remember(navController) { DepositScreenNavigator(navController) }
                    val onFirstNavigate = remember(navController) { NavigationHandler(navController, 6) }
                    val onSecondNavigate = remember(navController) { NavigationHandler(navController, 7) }
                    val onBack = remember(navController) { NavigationActions2(navController, 16) }
                    val onRating = remember(inAppRatingService, navController) {
                        DispatchingLambda(
                            20,
                            inAppRatingService,
                            navController,
                        )
                    }
                    val onClose = remember(navController) { NavigationActions2(navController, 13) }
                    TransactionHistoryRoute(
                        listFunction,
                        onFirstNavigate as (String) -> Unit,
                        onSecondNavigate as (String) -> Unit,
                        onBack as () -> Unit,
                        onRating as (Any?) -> Unit,
                        callback,
                        onClose as () -> Unit,
                    )
                }
            }
            2 -> {
                o1 as AnimatedContentScope
                val backStackEntry = o2 as NavBackStackEntry
                val onFirstNavigate = remember(navController) { NavigationHandler(navController, 8) }
                val onSecondNavigate = remember(navController) { NavigationHandler(navController, 9) }
                val condition = remember { BottomNavConfigLambda(25) }
                if (isFeatureFlagEnabled(condition as (FeatureFlags) -> Boolean)) {
                    // A missing argument bundle or a missing "transactionId" key both yield an
                    // empty string, so the details screen always receives a non-null id.
                    val transactionId = backStackEntry.arguments?.getString("transactionId") ?: ""
                    val onBack = remember(navController) { PopBackStackReference(navController) }
                    TransactionDetailsScreen(
                        sid = transactionId,
                        onNavigateToGamePlaySummary = onFirstNavigate as (String) -> Unit,
                        navigateTo = callback,
                        onNavigateToCancelStatus = onSecondNavigate as (String) -> Unit,
                        onNavigateUp = onBack,
                    )
                } else {
                    // The list fallback reuses the same two navigation handlers built above for
                    // the details branch, so both layouts share the codes 8 and 9.
                    TransactionDetailsScreen(
                        onNavigateToGamePlaySummary = onFirstNavigate as (com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams) -> Unit,
                        navigateTo = callback,
                        onNavigateToCancelStatus = onSecondNavigate as (com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData) -> Unit,
                    )
                }
            }
            3 -> {
                o1 as AnimatedContentScope
                o2 as NavBackStackEntry
                val onFirstNavigate = remember(navController) { NavigationHandler(navController, 10) }
                val onSecondNavigate = remember(navController) { NavigationHandler(navController, 11) }
                // This destination always shows the list screen with no condition check, using
                // handler codes 10 and 11. Those are distinct from the 8 and 9 used in case 2.
                TransactionDetailsScreen(
                    onNavigateToGamePlaySummary = onFirstNavigate as (com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams) -> Unit,
                    navigateTo = callback,
                    onNavigateToCancelStatus = onSecondNavigate as (com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData) -> Unit,
                )
            }
            4 -> {
                o1 as AnimatedContentScope
                o2 as NavBackStackEntry
                val onBack = remember(navController) { PopBackStackReference2(navController) }
                WhatIsBonusBetsRoute(onBack, callback)
            }
            5 -> {
                o1 as AnimatedContentScope
                o2 as NavBackStackEntry
                val condition = remember { BottomNavConfigLambda(26) }
                // No content is emitted on this branch. The two navController calls run in an
                // effect when the branch enters composition, so later recompositions that still
                // find the condition true do not repeat them.
                if (isFeatureFlagEnabled(condition as (FeatureFlags) -> Boolean)) {
                    LaunchedEffect(navController) {
                        navController.popBackStack()
                        navController.navigate("what_is_fancash_screen_v2")
                    }
                } else {
                    // The back action is built only on the fallback path. The branch above
                    // builds no callbacks.
                    val onBack = remember(navController) { PopBackStackReference3(navController) }
                    kotlinx.coroutines.test.r(onBack, callback)
                }
            }
            6 -> {
                o1 as AnimatedContentScope
                o2 as NavBackStackEntry
                // The three actions use consecutive NavigationActions codes 3, 4 and 5, and all
                // are keyed on navController. They are passed in that order as the first, second
                // and third callbacks of ConvertV2Route.
                val firstAction = remember(navController) { NavigationActions(navController, 3) }
                val secondAction = remember(navController) { NavigationActions(navController, 4) }
                val thirdAction = remember(navController) { NavigationActions(navController, 5) }
                ConvertV2Route(
                    firstAction as () -> Unit,
                    secondAction as () -> Unit,
                    thirdAction as () -> Unit,
                    callback,
                )
            }
            7 -> {
                o1 as AnimatedContentScope
                o2 as NavBackStackEntry
                // Codes 6 and 7 continue the sequence from case 6. Each NavigationActions code
                // appears in exactly one destination of this dispatcher.
                val firstAction = remember(navController) { NavigationActions(navController, 6) }
                val secondAction = remember(navController) { NavigationActions(navController, 7) }
                MyReferralsRoute(firstAction as () -> Unit, secondAction as () -> Unit, callback)
            }
            8 -> {
                o1 as AnimatedContentScope
                o2 as NavBackStackEntry
                val action = remember(navController) { NavigationActions(navController, 8) }
                AppHelpersScreens.showReferralsHistoryScreen(action as () -> Unit, callback)
            }
            9 -> {
                o1 as AnimatedContentScope
                o2 as NavBackStackEntry
                val action = remember(navController) { NavigationActions(navController, 9) }
                // This action captures only callback, so it is keyed on callback and not on
                // navController. A new navController alone does not rebuild it.
                val callbackAction = remember(callback) { ActionInvoker(callback, 21) }
                taxDocumentsScreen(action as () -> Unit, callbackAction as () -> Unit)
            }
            10 -> {
                o1 as AnimatedContentScope
                o2 as NavBackStackEntry
                // The view data is read once per composition from loginFailedViewData. A null
                // value selects the generic action screen below instead of the login-failed
                // screen.
                val loginFailedViewData: LoginFailedViewData? = com.welbezo.sportsbook.android.bottomnav.loginFailedViewData
                if (loginFailedViewData != null) {
                    val onBack = remember(navController) { NavigationActions(navController, 14) }
                    // The action captures the view data, callback and navController, so a change
                    // to any of them rebuilds it. Fresh view data is never paired with a stale
                    // handler.
                    val onAction = remember(loginFailedViewData, callback, navController) {
                        LambdaDispatcher(
                            loginFailedViewData,
                            callback,
                            navController,
                            21,
                        )
                    }
                    // The link handler captures navController and callback, so both are checked,
                    // and a new callback alone is enough to rebuild it.
                    val onLinkClick = remember(navController, callback) {
                        LinkClickHandler(
                            navController,
                            callback,
                            11,
                        )
                    }
                    showLoginFailed(
                        loginFailedViewData,
                        onBack as () -> Unit,
                        onAction as () -> Unit,
                        { url: String -> onLinkClick(LinkClick(url)) },
                    )
                } else {
                    val onBack = remember(navController) { PopBackStackFunctionReference(navController) }
                    val navFunction = remember(navController) { NavigateUpAction(navController) }
                    // The generic screen gets only a back action and a navigation reference.
                    TopBarContainer(
                        onBack as () -> Unit,
                        navFunction as () -> Unit,
                    )
                }
            }
            11 -> {
                o1 as AnimatedContentScope
                o2 as NavBackStackEntry
                // All three callbacks are keyed only on navController. The callback passed
                // last is the class-level callback and is never cached.
                val onBack = remember(navController) { PopBackStackCallback(navController) }
                val firstAction = remember(navController) { NavigationActions(navController, 15) }
                val secondAction = remember(navController) { NavigationActions(navController, 16) }
                androidx.work.G.f(
                    onBack as () -> Unit,
                    firstAction as () -> Unit,
                    secondAction as () -> Unit,
                    callback,
                )
            }
            12 -> {
                o1 as AnimatedContentScope
                o2 as NavBackStackEntry
                val action = remember(navController) { NavigationActions(navController, 19) }
                val callbackAction = remember(callback) { ActionInvoker(callback, 23) }
                // As in case 10, the link handler depends on both navController and callback, and
                // it uses its own code, 13.
                val onLinkClick = remember(navController, callback) {
                    LinkClickHandler(
                        navController,
                        callback,
                        13,
                    )
                }
                okhttp3.internal.platform.d.W9CollectionRoute(
                    action as () -> Unit,
                    callbackAction as () -> Unit,
                    onLinkClick as (LinkClick) -> Unit,
                )
            }
            13 -> {
                o1 as AnimatedContentScope
                val backStackEntry = o2 as NavBackStackEntry
                // Codes 20 and 21 go to the first and third callbacks. The middle slot is the
                // callback-based action, keyed only on callback.
                val firstAction = remember(navController) { NavigationActions(navController, 20) }
                val callbackAction = remember(callback) { ActionInvoker(callback, 24) }
                val secondAction = remember(navController) { NavigationActions(navController, 21) }
                // Both values are read from the same back-stack arguments, named as in
                // SettlementScreenNavigationPath.navArguments: "txid" supplies the value and
                // "issportsbook" the flag for the same call.
                val arguments = backStackEntry.arguments
                val transactionId = arguments?.getString("txid") ?: ""
                val flag = arguments?.getBoolean("issportsbook") ?: false
                val onNavigate = remember(navController) { NavigationHandler(navController, 14) }
                com.launchdarkly.sdk.android.integrations.a.l(
                    firstAction as () -> Unit,
                    callbackAction as () -> Unit,
                    secondAction as () -> Unit,
                    transactionId,
                    flag,
                    onNavigate as (com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams) -> Unit,
                )
            }
            else -> {
                o1 as AnimatedContentScope
                val backStackEntry = o2 as NavBackStackEntry
                // The decoded route supplies rgSource, which picks where the gate is placed. Only
                // that field of the decoded screen is kept.
                val rgGatePlacement: RGGatePlacement = backStackEntry.toRoute<ResponsibleGamingGateScreen>().rgSource
                // The input action captures only callback, so it is keyed on callback. The
                // navigate handler that follows is keyed only on navController.
                val onInput = remember(callback) { InputActionDispatcher(callback, 22) }
                val onNavigate = remember(navController) { NavigationHandler(navController, 16) }
                ResponsibleGamingGateScreens.renderGateScreenHost(
                    rgGatePlacement,
                    false,
                    onInput as () -> Unit,
                    onNavigate as (Boolean) -> Unit,
                )
            }
        }
    }
}
