package com.welbezo.sportsbook.android.auth

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

import com.welbezo.android.betslip.BetslipComposeLambda
import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.cards.creator.CreatorComposeHelpers
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashInteractor
import com.welbezo.shared.fancash.whatIsFanCash.model.WhatIsFanCashViewData
import com.welbezo.shared.notificationservice.NotificationBannerService
import com.welbezo.shared.notificationservice.NotificationItem
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerAction
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerService
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreenKt
import com.welbezo.shared.ui.extensions.ColorExtKt
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.composeable.banner.CollectNotificationItems
import com.welbezo.sportsbook.android.composeable.banner.DismissBannerWhenDisallowed
import com.welbezo.sportsbook.android.fancash.ItemSelectedReference
import com.welbezo.sportsbook.android.fancash.NavigationActionCollector
import com.welbezo.sportsbook.android.fancash.WhatIsFanCashContentKt
import com.welbezo.sportsbook.android.launchgate.LaunchGatePreviewComposables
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
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Selects kind 3: the modifier goes to secondArg and the action callback to sharedArg.
     */
    constructor(modifier: Modifier, flag: Boolean, onAction: Function1<*, *>) : this(modifier, flag, onAction, 3)

    /**
     * Selects kind 2: the modifier goes to secondArg and the interactor to sharedArg, matching
     * what the kind 3 body builds.
     */
    constructor(flag: Boolean, modifier: Modifier, interactor: WhatIsFanCashInteractor) : this(modifier, flag, interactor, 2)

    /**
     * Selects kind 0: the delete callback goes to secondArg and the navigate callback to
     * sharedArg.
     */
    constructor(flag: Boolean, onBetLegDeleted: Function0<*>, onNavigateToBetLegIndex: Function1<*, *>) :
        this(onBetLegDeleted, flag, onNavigateToBetLegIndex, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // p2 is always the Composer and p3 the change bitmask; p1's type depends on kind.
        val composer = p2 as Composer
        when (kind) {
            0 -> {
                val backStackEntry = p1 as NavBackStackEntry
                // Every start group must be paired with the end group in the same branch, and
                // these keys must stay distinct within this body, or slot lookup breaks.
                composer.startReplaceGroup(-1493322857)
                var selectedIndex = composer.rememberedValue()
                // Composer.Empty marks the first composition; the index state starts at 0 and then
                // survives recomposition.
                if (selectedIndex === Composer.Empty) {
                    selectedIndex = androidx.compose.runtime.d.R(0, androidx.compose.runtime.h0.f)
                    composer.updateRememberedValue(selectedIndex)
                }
                val selectedIndexState = selectedIndex as androidx.compose.runtime.q0
                composer.endReplaceGroup()
                // The state object itself goes to the index callback below, so updates from it
                // change the index read here on the next composition.
                val currentIndex = (selectedIndexState.value as Number).toInt()
                composer.startReplaceGroup(-1493318541)
                val onBetLegDeleted = secondArg as () -> Unit
                // The index callback is rebuilt when either the back stack entry or the delete
                // callback changes, so it never holds stale ones.
                val indexInvalid = composer.changedInstance(backStackEntry) or composer.changed(onBetLegDeleted)
                var onIndexChange = composer.rememberedValue()
                if (indexInvalid || onIndexChange === Composer.Empty) {
                    onIndexChange = BetslipComposeLambda(backStackEntry, 17, onBetLegDeleted, selectedIndexState)
                    composer.updateRememberedValue(onIndexChange)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1493294905)
                val onNavigateToBetLegIndex = sharedArg as (Any?) -> Unit
                val navigateInvalid = composer.changed(onNavigateToBetLegIndex)
                var onNavigate = composer.rememberedValue()
                if (navigateInvalid || onNavigate === Composer.Empty) {
                    onNavigate = AuthCallbackLambda(onNavigateToBetLegIndex)
                    composer.updateRememberedValue(onNavigate)
                }
                composer.endReplaceGroup()
                androidx.work.G.b(
                    currentIndex,
                    onIndexChange as Function1<*, *>,
                    onNavigate as Function2<*, *, *>,
                    androidx.compose.runtime.internal.j.d(-1748538837, AuthContentLambda(flag), composer),
                    composer,
                    3072,
                )
            }
            // Kind 1 has no secondary constructor; it is reached only through the primary one.
            1 -> {
                val service = p1 as NotificationBannerService
                val notificationItems: ActionsCorePublisher<NotificationItem> = service.notificationItems
                composer.startReplaceGroup(1731824680)
                val bannerState = secondArg as BannerHostState
                val isAtTopOfNavStack = flag
                val onNotificationAction = sharedArg as (Any?) -> Unit
                // The collector is rebuilt when any of its four captured values changes, so it
                // never runs with a stale banner state or handler.
                val collectInvalid = composer.changedInstance(service) or composer.changed(bannerState) or
                    composer.changed(isAtTopOfNavStack) or composer.changed(onNotificationAction)
                var collectEffect = composer.rememberedValue()
                if (collectInvalid || collectEffect === Composer.Empty) {
                    collectEffect = CollectNotificationItems(service, bannerState, isAtTopOfNavStack, onNotificationAction, null)
                    composer.updateRememberedValue(collectEffect)
                }
                composer.endReplaceGroup()
                androidx.compose.runtime.d.f(composer, notificationItems, collectEffect as Function2<*, *, *>)
                composer.startReplaceGroup(1731848695)
                // Rebuilt only when the top-of-stack flag or banner state changes; the same flag
                // is passed alongside it on the next call.
                val dismissInvalid = composer.changed(isAtTopOfNavStack) or composer.changed(bannerState)
                var dismissEffect = composer.rememberedValue()
                if (dismissInvalid || dismissEffect === Composer.Empty) {
                    dismissEffect = DismissBannerWhenDisallowed(isAtTopOfNavStack, bannerState, null)
                    composer.updateRememberedValue(dismissEffect)
                }
                composer.endReplaceGroup()
                androidx.compose.runtime.d.f(composer, isAtTopOfNavStack, dismissEffect as Function2<*, *, *>)
            }
            2 -> {
                val viewData = p1 as WhatIsFanCashViewData
                // Only the low three bits, which describe viewData, are passed on, because
                // viewData is the only argument forwarded unchanged.
                val changed = (p3 as Number).toInt()
                // With flag set a fixed color is used; otherwise "#262626" is parsed, and if
                // parsing returns null a fallback color is used instead.
                val bannerColor: Long = if (flag) {
                    androidx.compose.ui.graphics.z.k
                } else {
                    val parsedColor = ColorExtKt.toColor("#262626")
                    if (parsedColor != null) parsedColor.a else androidx.compose.ui.graphics.z.b
                }

                val bannerModifier = androidx.compose.foundation.q.f(
                    Modifier,
                    bannerColor,
                    androidx.compose.foundation.shape.j.c(16),
                ).then(secondArg as Modifier)
                val columnMeasurePolicy = androidx.compose.foundation.layout.G.a(
                    androidx.compose.foundation.layout.n.c,
                    androidx.compose.ui.b.m,
                    composer,
                    0,
                )
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = androidx.compose.ui.a.d(composer, bannerModifier)
                val nodeFactory = androidx.compose.ui.node.q.b
                composer.startReusableNode()
                // A new node is created only on first insertion; on recomposition the existing
                // node is reused and only the setters below update it.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.q.f
                androidx.compose.runtime.d.a0(composer, columnMeasurePolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.q.e
                androidx.compose.runtime.d.a0(composer, localMap, setLocalMap)
                val setCompositeKeyHash = androidx.compose.ui.node.q.g
                // The key hash is applied to the node only when it differs from the remembered one.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = androidx.compose.ui.node.q.d
                androidx.compose.runtime.d.a0(composer, materialized, setModifier)
                composer.startReplaceGroup(-1073633065)
                // The inset box is emitted only when flag is false; its own replace group keeps
                // the slots after it aligned when flag toggles between compositions.
                if (!flag) {
                    val boxAlignment = androidx.compose.ui.b.b
                    val insets = androidx.compose.foundation.layout.e.e(composer)
                    val insetsModifier = androidx.compose.foundation.layout.Q(
                        insets.f,
                        androidx.compose.ui.platform.b2.a,
                        androidx.compose.foundation.layout.G1.INSTANCE,
                    )
                    val boxMeasurePolicy = androidx.compose.foundation.layout.u.e(boxAlignment, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxModifier = androidx.compose.ui.a.d(composer, insetsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.d.a0(composer, boxMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.d.a0(composer, boxLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        composer.updateRememberedValue(boxKeyHash)
                        composer.apply(boxKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composer, boxModifier, setModifier)
                    androidx.work.impl.u.f(composer, 0)
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1073620299)
                val whatIsFanCashInteractor = sharedArg as WhatIsFanCashInteractor
                val interactorChanged = composer.changedInstance(whatIsFanCashInteractor)
                var onItemSelected = composer.rememberedValue()
                if (interactorChanged || onItemSelected === Composer.Empty) {
                    onItemSelected = ItemSelectedReference(whatIsFanCashInteractor)
                    composer.updateRememberedValue(onItemSelected)
                }
                composer.endReplaceGroup()
                WhatIsFanCashContentKt.renderBannerImage(
                    viewData,
                    null,
                    flag,
                    onItemSelected as (Any?) -> Unit,
                    composer,
                    changed and 0xe,
                )
                // Closes the column node opened before the inset box, so the banner image renders
                // inside the column.
                composer.endNode()
            }
            3 -> {
                val interactor = p1 as WhatIsFanCashInteractor
                val changed = (p3 as Number).toInt()
                // Keeps only the interactor's change bits for the call at the end of this branch.
                val interactorChanged = changed and 0xe
                // The publisher is taken from the interactor on first composition only; later
                // compositions reuse the remembered one.
                var screenViewData = BetslipStringHelpers.rememberedValueInGroups(composer, 1198998527, -135031574)
                if (screenViewData === Composer.Empty) {
                    screenViewData = interactor.screenViewData
                    composer.updateRememberedValue(screenViewData)
                }
                val viewState = CreatorComposeHelpers.endGroupAndCollect(
                    composer,
                    false,
                    screenViewData as CorePublisher<*>,
                    composer,
                    0,
                ) as ViewState<*>
                composer.endReplaceGroup()
                val contentModifier = secondArg as Modifier
                CommonViewStateScreenKt.CommonViewStateScreen(
                    null,
                    null,
                    viewState,
                    null,
                    null,
                    null,
                    androidx.compose.runtime.internal.j.d(
                        1068661248,
                        AuthComposeLambda(flag, contentModifier, interactor),
                        composer,
                    ),
                    composer,
                    1572864,
                    59,
                )
                composer.startReplaceGroup(1898158235)
                val actionHandler = sharedArg as (Any?) -> Unit
                val handlerChanged = composer.changed(actionHandler)
                var actionCollector = composer.rememberedValue()
                // The collector is recreated only when the handler changes, so a new handler is
                // never missed.
                if (handlerChanged || actionCollector === Composer.Empty) {
                    actionCollector = NavigationActionCollector(actionHandler, null)
                    composer.updateRememberedValue(actionCollector)
                }
                composer.endReplaceGroup()
                androidx.work.impl.u.N(interactor, actionCollector as Function2<*, *, *>, composer, interactorChanged)
            }
            4 -> {
                val topBarScope = p1 as TopBarStartContentScope
                var changed = (p3 as Number).toInt()
                // When the caller has not settled whether the scope changed (bits 1 and 2 both
                // clear), it is checked here and marked 4 for changed or 2 for unchanged; bit 8
                // selects the identity check over equality.
                if ((changed and 6) == 0) {
                    val scopeChanged = if ((changed and 8) == 0) {
                        composer.changed(topBarScope)
                    } else {
                        composer.changedInstance(topBarScope)
                    }
                    changed = changed or (if (scopeChanged) 4 else 2)
                }
                // Skips only when the scope is reported unchanged, recomposition is not forced,
                // and the composer allows skipping; bit 0x10 must stay set here or the body would
                // always rerun.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.b.z(Modifier, 0f, 16f, 0f, 0f, 13)
                    val columnMeasurePolicy = androidx.compose.foundation.layout.G.a(
                        androidx.compose.foundation.layout.n.c,
                        androidx.compose.ui.b.m,
                        composer,
                        0,
                    )
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a.d(composer, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.q.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.d.a0(composer, columnMeasurePolicy, androidx.compose.ui.node.q.f)
                    androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.q.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d.a0(composer, materialized, androidx.compose.ui.node.q.d)
                    val scopeStability = TopBarStartContentScope.`$stable`
                    // Shifting by 12 moves the scope's change bits into the receiver slot of Back,
                    // combined with the scope's stability so that call can skip on its own.
                    topBarScope.Back_drOMvmE(
                        secondArg as () -> Unit,
                        null,
                        null,
                        null,
                        composer,
                        (scopeStability shl 12) or (0xe000 and (changed shl 12)),
                        14,
                    )
                    composer.startReplaceGroup(-57269958)
                    // sharedArg must be a state holding a Boolean; the title shows when that state
                    // is true or when flag is set.
                    if ((sharedArg as androidx.compose.runtime.q0).value as Boolean || flag) {
                        topBarScope.Title(
                            org.altbeacon.beacon.service.i.I(composer, R.string.waitlist_title),
                            null,
                            LaunchGatePreviewComposables.previewComposable as Function2<*, *, *>,
                            composer,
                            (scopeStability shl 9) or 0x180 or ((changed shl 9) and 0x1c00),
                            2,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
            }
            else -> {
                val service = p1 as GlobalPromptListenerService
                val showPromptListener: ActionsCorePublisher<GlobalPromptListenerAction> = service.showPromptListener
                composer.startReplaceGroup(-1640062680)
                val navController = secondArg as androidx.navigation.v0
                val authService = sharedArg as AuthenticationService
                // The observer is rebuilt when the service, nav controller, flag or authentication
                // service changes.
                val listenerInvalid = composer.changedInstance(service) or composer.changedInstance(navController) or
                    composer.changed(flag) or composer.changedInstance(authService)
                var promptObserver = composer.rememberedValue()
                if (listenerInvalid || promptObserver === Composer.Empty) {
                    promptObserver = PromptListenerObserver(service, navController, flag, authService, null)
                    composer.updateRememberedValue(promptObserver)
                }
                composer.endReplaceGroup()
                androidx.compose.runtime.d.f(composer, showPromptListener, promptObserver as Function2<*, *, *>)
            }
        }
    }
}
