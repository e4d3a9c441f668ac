/*
 * Turns one composable function object into several screen bodies: the primary constructor stores
 * secondArg, flag, sharedArg and a kind number, and each invocation casts its single argument and
 * those stored values to the types that kind's branch needs. Kind 0 runs a biometric login with a
 * loading slot, kind 1 starts banner effects, kind 2 draws a banner column, kind 3 renders a
 * view-state screen whose content is a nested kind-2 instance, kind 4 draws a top-bar start area,
 * and any other kind starts a prompt-listener effect. The secondary constructors fix kind to 3, 2
 * or 0 and move their arguments into the primary slots, so kinds 1, 4 and the rest can come only
 * from the primary constructor. If the stored values do not match the kind, a cast fails at
 * runtime.
 */
package com.welbezo.sportsbook.android.auth

import androidx.camera.core.FullScreenLoading
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authentication.model.LoginNavigationDestination
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashInteractor
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashClientInput
import com.welbezo.shared.fancash.whatIsFanCash.model.WhatIsFanCashViewData
import com.welbezo.shared.notificationservice.NotificationBannerService
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerService
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.composeable.banner.CollectNotificationItems
import com.welbezo.sportsbook.android.composeable.banner.DismissBannerWhenDisallowed
import com.welbezo.sportsbook.android.fancash.ItemSelectedReference
import com.welbezo.sportsbook.android.fancash.NavigationActionCollector
import com.welbezo.sportsbook.android.fancash.renderBannerImage
import com.welbezo.sportsbook.android.prompts.PromptListenerObserver
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

/**
 * Composable lambda bodies of several screens; [kind] selects which body runs.
 */
class AuthComposeLambda(
    @JvmField val secondArg: Any?,
    @JvmField val flag: Boolean,
    @JvmField val sharedArg: Any?,
    @JvmField val kind: Int,
) : @Composable (Any?) -> Unit {

    /**
     * Selects kind 3: the modifier becomes secondArg and the action callback becomes sharedArg,
     * which that branch reads as a (NavigationPath) -> Unit handler.
     */
    constructor(modifier: Modifier, flag: Boolean, onAction: Function1<*, *>) : this(modifier, flag, onAction, 3)

    /**
     * Selects kind 2 and stores the interactor as sharedArg; the kind 3 branch uses this
     * constructor for its content, passing on its own flag and modifier.
     */
    constructor(flag: Boolean, modifier: Modifier, interactor: WhatIsFanCashInteractor) : this(modifier, flag, interactor, 2)

    /**
     * Selects kind 0 (the biometrics access dialog): the skip callback goes to secondArg and the
     * login-success callback to sharedArg.
     */
    constructor(flag: Boolean, onBetLegDeleted: Function0<*>, onNavigateToBetLegIndex: Function1<*, *>) :
        this(onBetLegDeleted, flag, onNavigateToBetLegIndex, 0)

    /**
     * The suppression is needed because casts to function types and to MutableState<Boolean>
     * cannot be checked against their type arguments at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(p1: Any?) {
        // p1's type depends on kind.
        when (kind) {
            0 -> {
                // The entry is used only as a remember key, so a new back stack entry rebuilds the
                // failure callback.
                val backStackEntry = p1 as NavBackStackEntry
                // The attempt state starts at 0 and then survives recomposition.
                val selectedIndexState = remember { mutableIntStateOf(0) }
                // Changing the attempt re-runs the biometric login below.
                val currentIndex = selectedIndexState.intValue
                val onBetLegDeleted = secondArg as () -> Unit
                // The failure callback is rebuilt when either the back stack entry or the skip
                // callback changes, so it never holds stale ones. A failed or refused biometric
                // login leaves the dialog through the skip callback.
                val onIndexChange: (Throwable?) -> Unit = remember(backStackEntry, onBetLegDeleted) {
                    { _ -> onBetLegDeleted() }
                }
                // Both arguments passed to onNavigate are ignored, so every success leads to the
                // same HOMEPAGE destination with false.
                val onNavigateToBetLegIndex = sharedArg as (LoginSuccessDestination) -> Unit
                // A successful biometric login goes on as a login to the home page.
                val onNavigate: (String, Boolean) -> Unit = remember(onNavigateToBetLegIndex) {
                    { _, _ -> onNavigateToBetLegIndex(LoginSuccessDestination(LoginNavigationDestination.HOMEPAGE, false)) }
                }
                // The trailing lambda supplies FullScreenLoading as the composable content for
                // this call.
                androidx.work.G.b(
                    currentIndex,
                    onIndexChange,
                    onNavigate,
                ) { FullScreenLoading() }
            }
            // No secondary constructor produces kind 1; p1 is the notification banner service.
            1 -> {
                val service = p1 as NotificationBannerService
                // This list reference keys the collection effect, so replacing it cancels the
                // running collection and starts a new one.
                val notificationItems = service.notificationItems
                val bannerState = secondArg as BannerHostState
                val isAtTopOfNavStack = flag
                val onNotificationAction = sharedArg as (NotificationBoxAction) -> Unit
                // A change to any of these four keys builds a new collector object, but the effect
                // below is keyed only on notificationItems, so a collection that is already
                // running keeps the object it started with.
                val collectEffect = remember(service, bannerState, isAtTopOfNavStack, onNotificationAction) {
                    CollectNotificationItems(service, bannerState, isAtTopOfNavStack, onNotificationAction)
                }
                // The collector receives the effect's coroutine scope.
                LaunchedEffect(notificationItems) { collectEffect(this) }
                // Rebuilt only when the top-of-stack flag or banner state changes; the same flag
                // keys the effect.
                val dismissEffect = remember(isAtTopOfNavStack, bannerState) {
                    DismissBannerWhenDisallowed(isAtTopOfNavStack, bannerState)
                }
                // When flag flips, the previous dismiss coroutine is cancelled and a new one
                // starts with the current object.
                LaunchedEffect(isAtTopOfNavStack) { dismissEffect(this) }
            }
            2 -> {
                val viewData = p1 as WhatIsFanCashViewData
                // When flag is true the background is Transparent; otherwise "#262626" is parsed,
                // and Black is used if toColor returns null.
                val bannerColor: Color = if (flag) {
                    Color.Transparent
                } else {
                    "#262626".toColor() ?: Color.Black
                }
                // The background is applied before the caller's modifier, so any padding in
                // secondArg lies inside the rounded background; RoundedCornerShape(16) is 16
                // percent of the shorter side, which gives a 16dp radius on a 200x100dp banner.
                val bannerModifier = Modifier
                    .background(bannerColor, RoundedCornerShape(16))
                    .then(secondArg as Modifier)
                Column(bannerModifier) {
                    // The inset box is emitted only when flag is false.
                    if (!flag) {
                        // Padding by the status bar insets keeps this box's content below the
                        // status bar.
                        Box(Modifier.windowInsetsPadding(WindowInsets.statusBars)) {
                            androidx.work.impl.f()
                        }
                    }
                    val whatIsFanCashInteractor = sharedArg as WhatIsFanCashInteractor
                    // Keyed on the interactor, so the same reference survives recomposition until
                    // a different interactor arrives.
                    val onItemSelected = remember(whatIsFanCashInteractor) { ItemSelectedReference(whatIsFanCashInteractor) }
                    // A bare Modifier is passed, so the image gets no extra modifier, and flag is
                    // passed through so the image follows the same mode as the background.
                    renderBannerImage(viewData, Modifier, flag, onItemSelected as (WhatIsFanCashClientInput?) -> Unit)
                }
            }
            3 -> {
                val interactor = p1 as WhatIsFanCashInteractor
                // This remember has no key, so the flow is taken once from the first interactor
                // and stays even if a later invocation passes a different one.
                val screenViewData = remember { interactor.screenViewData }
                // collectAsState recomposes this branch each time the flow emits a new view state.
                val viewState by screenViewData.collectAsState()
                val contentModifier = secondArg as Modifier
                // For each view data value, the content lambda builds a kind-2 instance with the
                // same flag, modifier and interactor and invokes it directly.
                CommonViewStateScreen(viewState = viewState) { viewData ->
                    AuthComposeLambda(flag, contentModifier, interactor)(viewData)
                }
                val actionHandler = sharedArg as (NavigationPath) -> Unit
                // The collector is rebuilt only when the handler instance changes.
                val actionCollector = remember(actionHandler) { NavigationActionCollector(actionHandler) }
                interactor.onInteractorEvent(actionCollector) { actionCollector(it) }
            }
            4 -> {
                val topBarScope = p1 as TopBarStartContentScope
                Column(Modifier.padding(top = 16.dp)) {
                    topBarScope.Back(secondArg as () -> Unit)
                    // Reading value during composition subscribes to the state, so toggling it
                    // recomposes; with the state false and flag false, only Back is drawn.
                    if ((sharedArg as MutableState<Boolean>).value || flag) {
                        // LaunchGatePreviewComposables.previewComposable, the leading slot, draws
                        // nothing.
                        topBarScope.Title(stringResource(R.string.waitlist_title), null) {}
                    }
                }
            }
            else -> {
                // This branch handles every kind other than 0 to 4, including negative values.
                val service = p1 as GlobalPromptListenerService
                val showPromptListener = service.showPromptListener
                val navController = secondArg as NavHostController
                val authService = sharedArg as AuthenticationService
                // A change to any of the four inputs builds a new observer, but the effect below
                // restarts only when showPromptListener changes.
                val promptObserver = remember(service, navController, flag, authService) {
                    PromptListenerObserver(service, navController, flag, authService)
                }
                LaunchedEffect(showPromptListener) { promptObserver(this) }
            }
        }
    }
}
