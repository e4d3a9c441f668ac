package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.k1
import androidx.compose.material.E0
import androidx.compose.material.K0
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.material.m4
import androidx.compose.runtime.D1
import androidx.compose.runtime.h0
import androidx.compose.runtime.q0
import androidx.compose.runtime.y0
import com.welbezo.shared.betslip.BetslipPreviewViewData
import com.welbezo.shared.betslip.BetslipViewData
import com.welbezo.shared.betslip.QuickBetViewData
import com.welbezo.shared.betslip.StraightItemViewData
import com.welbezo.shared.betslip.StraightParlaySection
import com.welbezo.shared.betslip.StraightsViewData
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.betslip.model.BetslipViewType
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipType
import com.welbezo.shared.cards.creator.GroupChangeHelpers
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.stateinterstitial.domain.models.UserAppLocation
import com.welbezo.shared.ui.components.miscellaneous.FocusAwareAction
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.android.auth.AuthRouteAction
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsAction
import com.welbezo.sportsbook.android.auth.screens.DispatchingThunk
import com.welbezo.sportsbook.android.betslip.ui.BetslipAction2
import com.welbezo.sportsbook.android.betslip.ui.BetslipComposables
import com.welbezo.sportsbook.android.betslip.ui.DrawerState
import com.welbezo.sportsbook.android.betslip.ui.QuickBetComposables
import com.welbezo.sportsbook.android.utils.ViewStateUtils
import com.welbezo.sportsbook.android.utils.compose.FeatureFlagGate
import unnamed.ComposeNodeHelpers
import com.welbezo.sportsbook.android.auth.biometrics.StateSetterAction

/**
 * Content lambda for the betslip sheet, called with a layout scope, the composer and a change
 * mask. It reads the many q0 holders passed in and settles bottomSheetState on one mode per call.
 * OFF is set when dismissed, off-location or empty; INITIAL when a quick bet shows; PREVIEW when a
 * preview shows. When the sheet is enabled, the straights list is always composed last, after
 * whichever of quick bet, preview or nothing was chosen.
 */
class BetslipSheetContent(
    val bottomSheetState: q0<BetslipSheetMode>,
    val sheetState: m4,
    val scaffoldState: E0,
    val betslipViewState: q0<ViewState>,
    val isBottomSheetEnabled: Boolean,
    val dismissRequested: q0<Boolean>,
    val userLocation: q0<UserAppLocation>,
    val isPreviewVisible: q0<Boolean>,
    val isStraightsVisible: q0<Boolean>,
    val quickBetMessage: q0<BetslipInitiatedAnalyticsData2>,
    val quickBetData: QuickBetViewData?,
    val previewData: BetslipPreviewViewData?,
    val isPreviewActive: q0<Boolean>,
    val isQuickBetEnabled: q0<Boolean>,
    val betslipInteractor: BetslipInteractor,
    val analyticsDelegate: CoreAnalyticsDelegate,
    val coroutineScope: kotlinx.coroutines.C,
    val betslipUiState: q0<BetslipAction2>,
    val navController: androidx.navigation.L,
    val onSelectAction: (BetslipType) -> Unit,
    val analyticsTracker: AmplitudeAnalyticsDelegate,
    val quickBetSheetState: m4,
    val focusRequester: androidx.compose.ui.focus.j,
    val listState: androidx.compose.foundation.lazy.N,
    val onSecondaryAction: (Any?) -> Unit,
    val onNavigationAction: (Any?) -> Unit,
    val isSheetLocked: q0<Boolean>,
    val isPreviewOverlayShown: q0<Boolean>,
    val pendingAction: q0<Boolean>,
    val selectedStraightIndex: q0<Boolean>,
    val focusedItemIndex: q0<Boolean>,
    val peekHeight: Float,
    val pendingBetId: q0<Boolean>
) : Function3<androidx.compose.foundation.layout.J, androidx.compose.runtime.o, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: androidx.compose.foundation.layout.J,
        composer: androidx.compose.runtime.o,
        changed: Int
    ) {
        // The mask 0x11 keeps bits 0 and 4 only, and the test needs bit 4 set and bit 0 clear. For
        // example, changed = 0x12 gives 0x12 and 0x11 = 0x10, so D() decides whether Q() runs
        // instead of the body. changed = 0x11 gives 0x11, so the body always runs.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.s).D()) {
            composer.Q()
        } else {
            // Dismissal is checked before every other rule, so a requested dismiss turns the sheet
            // off even when data or location would keep it on.
            val dismissed = dismissRequested.value
            if (dismissed) {
                bottomSheetState.value = BetslipSheetMode.OFF
            } else if (FeatureFlagGate.isFeatureFlagEnabled(CasinoFeatureFlag, composer) &&
                userLocation.value == UserAppLocation.CASINO || sheetState.d()
            ) {
                bottomSheetState.value = BetslipSheetMode.OFF
            } else {
                val drawerState: D1<*> = _COROUTINE.b.z(composer)
                val drawerValue = drawerState.value as DrawerState
                val composerImpl = composer as androidx.compose.runtime.s
                // Every W(key) call in this method is matched by a later r(false) on each path
                // through its branch. Keep that pairing when adding, moving or returning out of
                // steps.
                composerImpl.W(-114746754)
                val drawerChanged = composerImpl.h(drawerValue)
                var expandedValue = composerImpl.M()
                val empty: h0 = androidx.compose.runtime.n.a
                // isSheetExpanded is recomputed only when h(drawerValue) reports a change or M()
                // returned the `empty` value. It is true only for DrawerState.Opened; any other
                // drawer state gives false.
                if (drawerChanged || expandedValue == empty) {
                    expandedValue = drawerState.value as DrawerState == DrawerState.Opened
                    composerImpl.g0(expandedValue)
                }
                val isSheetExpanded = expandedValue as Boolean
                composerImpl.r(false)
                val bottomSheet: K0 = scaffoldState.a
                // This check runs before isBottomSheetEnabled is looked at, so it can clear state
                // even when the sheet is disabled.
                if (bottomSheet.d()) {
                    // A non-null loaded value of another type makes this cast throw. A null result
                    // flows through the safe calls and counts as "no straights" below.
                    val data = ViewStateUtils.loadedDataOrNull(betslipViewState.value) as BetslipViewData?
                    val straightParlaySection: StraightParlaySection? = data?.straightParlaySection
                    val straights: StraightsViewData? = straightParlaySection?.straights
                    val straightItems: List<StraightItemViewData>? = straights?.straights
                    // hide the sheet when there are no straights to show
                    if (straightItems.isNullOrEmpty()) {
                        // Null data, a null section, null straights and an empty list all take
                        // this path. All four holders are reset together, so no later pass sees
                        // the preview or straights still flagged visible.
                        bottomSheetState.value = BetslipSheetMode.OFF
                        isPreviewVisible.value = false
                        isStraightsVisible.value = false
                        quickBetMessage.value = BetslipInitiatedAnalyticsData2("bet_selected", null)
                        // The early return skips the enabled and disabled branches alike, so
                        // neither the background, the quick bet or preview, nor the straights list
                        // is composed on this pass.
                        return
                    }
                }

                if (isBottomSheetEnabled) {
                    composerImpl.W(738985756)
                    val baseModifier = androidx.compose.ui.p.a
                    val fillMaxSize: FillElement = k1.c
                    // The same large_radius dimension is read twice and passed as the first two
                    // corner values, with 0.0f for the other two.
                    val radius = okhttp3.internal.platform.d.I(composerImpl, R.dimen.large_radius)
                    val clipped = androidx.compose.ui.draw.j.b(
                        fillMaxSize,
                        androidx.compose.foundation.shape.j.e(
                            okhttp3.internal.platform.d.I(composerImpl, R.dimen.large_radius),
                            radius,
                            0.0f,
                            0.0f,
                            12
                        )
                    )
                    val backgroundColor = (composerImpl.m(h1.a) as f1).b()
                    val shape = androidx.compose.ui.graphics.K.a_3
                    val boxModifier = androidx.compose.foundation.q.f(clipped, backgroundColor, shape)
                    val measurePolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
                    val compositeKeyHash = composerImpl.P
                    val localMap: y0 = composerImpl.o()
                    val materialized = androidx.compose.ui.a.d(composerImpl, boxModifier)
                    val nodeFactory = androidx.compose.ui.node.q.b
                    // start of the box layout node
                    composerImpl.a0()
                    val straightsVisible: D1<Boolean> = isStraightsVisible
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.d.a0(composerImpl, measurePolicy, androidx.compose.ui.node.q.f)
                    androidx.compose.runtime.d.a0(composerImpl, localMap, androidx.compose.ui.node.q.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.q.g
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        ComposeNodeHelpers.applyCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.d.a0(composerImpl, materialized, androidx.compose.ui.node.q.d)
                    composerImpl.W(-1490780499)
                    // A locked sheet pins progress to 0.0f whatever V() reports, so lock state
                    // always wins over the live sheet position.
                    val progress: Float = if (isSheetLocked.value) {
                        0.0f
                    } else {
                        lib.android.paypal.com.magnessdk.filesystem.a.V(bottomSheet, composerImpl)
                    }
                    composerImpl.r(false)
                    // alpha is 1 - progress clamped to 0..1. Progress 0.25 gives 0.75, 1.3 gives
                    // 0.0 rather than -0.3, and -0.2 gives 1.0 rather than 1.2. A locked sheet
                    // always gets 1.0.
                    val alpha: Float = if (isSheetLocked.value) {
                        1.0f
                    } else {
                        ((1.0f - progress).coerceIn(0.0f..1.0f) as Number).toFloat()
                    }
                    androidx.compose.foundation.layout.u.a(
                        androidx.compose.foundation.q.f(
                            androidx.compose.ui.draw.j.a(fillMaxSize, alpha),
                            kotlinx.coroutines.test.u.y(composerImpl, R.color.event_header_bg),
                            shape
                        ),
                        composerImpl,
                        0
                    )

                    val quickBet = quickBetData
                    val preview = previewData
                    // With neither quick bet nor preview data, the message is reset to "none" and
                    // isPreviewActive is cleared. This is the only place in this method that
                    // clears isPreviewActive, which re-opens the quick bet branch on a later pass.
                    if (quickBet == null && preview == null) {
                        quickBetMessage.value = BetslipInitiatedAnalyticsData2("none", null)
                        isPreviewActive.value = false
                    }

                    // While bottomSheet.d() holds, isQuickBetEnabled is forced false on every
                    // pass. Nothing in this method sets it back to true.
                    if (bottomSheet.d()) {
                        isQuickBetEnabled.value = false
                    }

                    // The quick bet wins over the preview only while isPreviewActive is false.
                    // Once the preview branch sets it true, quick bet data alone cannot take over
                    // until it is cleared at 194.
                    if (quickBet != null && !isPreviewActive.value) {
                        composerImpl.W(1031878105)
                        // INITIAL is written on every pass through this branch, even before the
                        // quick bet content itself is allowed to compose below.
                        bottomSheetState.value = BetslipSheetMode.INITIAL
                        val initiatedVia = quickBetMessage.value.initiatedVia
                        composerImpl.W(-1490734190)
                        // The effect object is rebuilt only when betslipInteractor or
                        // analyticsDelegate reports a change or M() returned `empty`. Otherwise
                        // whatever M() returned is used as is.
                        val effectChanged = composerImpl.j(betslipInteractor) or composerImpl.j(analyticsDelegate)
                        var initiatedEffect = composerImpl.M()
                        if (effectChanged || initiatedEffect == empty) {
                            initiatedEffect = QuickBetInitiatedEffect(betslipInteractor, analyticsDelegate, quickBetMessage, null)
                            composerImpl.g0(initiatedEffect)
                        }
                        composerImpl.r(false)
                        androidx.compose.runtime.d.f(
                            composerImpl,
                            initiatedVia,
                            initiatedEffect as Function2<Any?, Any?, Any?>
                        )
                        // V() is read afresh here instead of reusing `progress`. The quick bet
                        // content is composed only while that value is strictly below 1.0f or the
                        // sheet is locked. For example, V() = 1.0f on an unlocked sheet skips the
                        // whole block, though the mode is already INITIAL.
                        if (lib.android.paypal.com.magnessdk.filesystem.a.V(bottomSheet, composerImpl) < 1.0f ||
                            isSheetLocked.value
                        ) {
                            val overlayShown = isPreviewOverlayShown.value
                            val faded = androidx.compose.ui.draw.j.a(baseModifier, alpha)
                            composerImpl.W(-1490681666)
                            var placedCallback = composerImpl.M()
                            // Only the `empty` check guards this callback, so it is built on the
                            // first pass and any later pendingAction is not picked up by it.
                            if (placedCallback == empty) {
                                placedCallback = StateSetterAction(pendingAction, 19)
                                composerImpl.g0(placedCallback)
                            }
                            composerImpl.r(false)
                            val placed = androidx.compose.foundation.layout.b.o(
                                org.chromium.support_lib_boundary.util.b.G(
                                    faded,
                                    placedCallback as Function1<Any?, Unit>
                                )
                            )
                            composerImpl.W(-1490675846)
                            val dragChanged = composerImpl.j(coroutineScope) or composerImpl.h(scaffoldState)
                            var dragHandler = composerImpl.M()
                            if (dragChanged || dragHandler == empty) {
                                dragHandler = QuickBetPointerInput(
                                    isPreviewActive,
                                    bottomSheetState,
                                    coroutineScope,
                                    quickBetMessage,
                                    scaffoldState,
                                    null
                                )
                                composerImpl.g0(dragHandler)
                            }
                            composerImpl.r(false)
                            // Unit is passed as the second argument here. The preview branch
                            // passes the transition's `up` value in the same position instead.
                            val quickBetModifier = androidx.compose.ui.input.pointer.J.a(
                                placed,
                                Unit,
                                dragHandler as Function2<Any?, Any?, Any?>
                            )
                            val uiState = betslipUiState.value
                            composerImpl.W(-1490636218)
                            val tapChanged = composerImpl.j(coroutineScope) or composerImpl.h(scaffoldState)
                            var tapAction = composerImpl.M()
                            if (tapChanged || tapAction == empty) {
                                // This QuickBetTapAction takes isSheetLocked as its third
                                // argument. The one built for the straights list at 617 takes
                                // pendingBetId in that slot and swaps the last two arguments.
                                tapAction = QuickBetTapAction(coroutineScope, quickBetMessage, isSheetLocked, scaffoldState)
                                composerImpl.g0(tapAction)
                            }
                            val onTap = tapAction as Function0<Unit>
                            val navChanged = GroupChangeHelpers.nextGroupChangedForNav(
                                composerImpl, false, -1490593299, navController
                            )
                            var authNavigation = composerImpl.M()
                            if (navChanged || authNavigation == empty) {
                                authNavigation = AuthNavigationAction(navController, quickBetMessage, 1)
                                composerImpl.g0(authNavigation)
                            }
                            val onAuthNavigate = authNavigation as Function0<Unit>
                            val quickBetActionChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                                composerImpl, false, -1490620108, betslipInteractor
                            )
                            var quickBetAction = composerImpl.M()
                            if (quickBetActionChanged || quickBetAction == empty) {
                                // BetslipActionHandler2 is built with a different integer in each
                                // slot: 3, 4 and 5 here, 6 in the preview and 0, 1 and 2 for the
                                // straights list. Keep each integer with its callback when moving
                                // them.
                                quickBetAction = BetslipActionHandler2(betslipInteractor, 3)
                                composerImpl.g0(quickBetAction)
                            }
                            val onQuickBetAction = quickBetAction as Function1<Any?, Unit>
                            composerImpl.r(false)
                            composerImpl.W(-1490611975)
                            val betIdChanged = composerImpl.j(analyticsTracker) or
                                composerImpl.j(coroutineScope) or
                                composerImpl.j(quickBetSheetState)
                            var betIdAction = composerImpl.M()
                            if (betIdChanged || betIdAction == empty) {
                                // The trailing 1 here and the trailing 0 in the straights list
                                // copy are the only difference between the two BetIdHandler
                                // instances.
                                betIdAction = BetIdHandler(
                                    analyticsTracker,
                                    selectedStraightIndex,
                                    coroutineScope,
                                    quickBetSheetState,
                                    1
                                )
                                composerImpl.g0(betIdAction)
                            }
                            val onBetId = betIdAction as Function1<Any?, Unit>
                            val offerChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                                composerImpl, false, -1490606409, betslipInteractor
                            )
                            var offerRemoval = composerImpl.M()
                            if (offerChanged || offerRemoval == empty) {
                                offerRemoval = OfferRemover(betslipInteractor, 1)
                                composerImpl.g0(offerRemoval)
                            }
                            val onOfferRemove = offerRemoval as Function2<Any?, Any?, Any?>
                            val stakeActionChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                                composerImpl, false, -1490599927, betslipInteractor
                            )
                            var stakeAction = composerImpl.M()
                            if (stakeActionChanged || stakeAction == empty) {
                                stakeAction = BetslipActionHandler2(betslipInteractor, 4)
                                composerImpl.g0(stakeAction)
                            }
                            val onStakeAction = stakeAction as Function1<Any?, Unit>
                            val clearChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                                composerImpl, false, -1490572928, betslipInteractor
                            )
                            var clearAction = composerImpl.M()
                            if (clearChanged || clearAction == empty) {
                                // This BetslipClearAction takes (betslipUiState,
                                // betslipInteractor). The straights list copy at 599 takes
                                // (betslipInteractor, quickBetMessage) instead.
                                clearAction = BetslipClearAction(betslipUiState, betslipInteractor)
                                composerImpl.g0(clearAction)
                            }
                            val onClear = clearAction as Function1<Any?, Unit>
                            // Guarded only by the `empty` check, with no input compared. The same
                            // holds for messageAction below and previewSetter at 579, so each is
                            // built once per slot.
                            var lockSetter = ComposeNodeHelpers.restartGroupRememberedValue(-1490553056, composerImpl, false)
                            if (lockSetter == empty) {
                                lockSetter = StateSetterAction(isSheetLocked, 20)
                                composerImpl.g0(lockSetter)
                            }
                            val onLockChange = lockSetter as Function1<Any?, Unit>
                            var messageAction = ComposeNodeHelpers.restartGroupRememberedValue(-1490550291, composerImpl, false)
                            if (messageAction == empty) {
                                messageAction = BiometricsAction(quickBetMessage, 7)
                                composerImpl.g0(messageAction)
                            }
                            val onMessageAction = messageAction as Function0<Unit>
                            composerImpl.r(false)
                            composerImpl.W(-1490542913)
                            val focusChanged = composerImpl.j(focusRequester) or composerImpl.j(betslipInteractor)
                            var focusAction = composerImpl.M()
                            if (focusChanged || focusAction == empty) {
                                focusAction = FocusAwareAction(14, focusRequester, betslipInteractor)
                                composerImpl.g0(focusAction)
                            }
                            val onFocusAction = focusAction as Function1<Any?, Unit>
                            val submitChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                                composerImpl, false, -1490533721, betslipInteractor
                            )
                            var submitAction = composerImpl.M()
                            if (submitChanged || submitAction == empty) {
                                submitAction = BetslipActionHandler2(betslipInteractor, 5)
                                composerImpl.g0(submitAction)
                            }
                            val onSubmitAction = submitAction as Function1<Any?, Unit>
                            composerImpl.r(false)
                            QuickBetComposables.QuickBetSheet(
                                quickBet,
                                overlayShown,
                                quickBetModifier,
                                onTap,
                                onAuthNavigate,
                                onQuickBetAction,
                                onSelectAction,
                                onBetId,
                                onOfferRemove,
                                onStakeAction,
                                uiState,
                                onClear,
                                onLockChange,
                                onMessageAction,
                                onFocusAction,
                                onSubmitAction,
                                composerImpl,
                                0,
                                3456
                            )
                        }
                        composerImpl.r(false)
                    } else if (isPreviewVisible.value && preview != null ||
                        !straightsVisible.value && preview != null && isPreviewVisible.value
                    ) {
                        composerImpl.W(1038752851)
                        val currentMode = bottomSheetState.value
                        val previewMode = BetslipSheetMode.PREVIEW
                        // The mode is written only when it differs, so repeated passes in PREVIEW
                        // leave bottomSheetState untouched.
                        if (currentMode != previewMode) {
                            bottomSheetState.value = previewMode
                        }
                        // Set on every pass through this branch. It blocks the quick bet branch at
                        // 201 on later passes until 194 clears it.
                        isPreviewActive.value = true
                        val up = preview.betslipTransitionState.up
                        val quickBetType = BetslipViewType.QUICKBET
                        val previewModifier: androidx.compose.ui.s
                        // A QUICKBET transition gets QuickBetPreviewPointerInput, which holds
                        // bottomSheetState and is built once. Any other value gets
                        // PreviewPointerInput, which holds the coroutine scope and scaffold state
                        // and is rebuilt when either reports a change.
                        if (up == quickBetType) {
                            composerImpl.W(1038983026)
                            val faded = androidx.compose.ui.draw.j.a(baseModifier, alpha)
                            composerImpl.W(-1490501187)
                            var placedCallback = composerImpl.M()
                            if (placedCallback == empty) {
                                // StateSetterAction over focusedItemIndex gets 21 here and 22 in
                                // the other transition branch, so the two callbacks are distinct
                                // objects.
                                placedCallback = StateSetterAction(focusedItemIndex, 21)
                                composerImpl.g0(placedCallback)
                            }
                            composerImpl.r(false)
                            val placed = org.chromium.support_lib_boundary.util.b.G(
                                faded,
                                placedCallback as Function1<Any?, Unit>
                            )
                            val transitionUp = preview.betslipTransitionState.up
                            composerImpl.W(-1490496329)
                            var dragHandler = composerImpl.M()
                            if (dragHandler == empty) {
                                dragHandler = QuickBetPreviewPointerInput(isPreviewActive, bottomSheetState, quickBetMessage, null)
                                composerImpl.g0(dragHandler)
                            }
                            composerImpl.r(false)
                            // The transition's `up` value is passed as the second argument, unlike
                            // the Unit passed in the quick bet branch.
                            previewModifier = androidx.compose.ui.input.pointer.J.a(
                                placed,
                                transitionUp,
                                dragHandler as Function2<Any?, Any?, Any?>
                            )
                            composerImpl.r(false)
                        } else {
                            composerImpl.W(1040024409)
                            val faded = androidx.compose.ui.draw.j.a(baseModifier, alpha)
                            composerImpl.W(-1490467715)
                            var placedCallback = composerImpl.M()
                            if (placedCallback == empty) {
                                placedCallback = StateSetterAction(focusedItemIndex, 22)
                                composerImpl.g0(placedCallback)
                            }
                            composerImpl.r(false)
                            val placed = org.chromium.support_lib_boundary.util.b.G(
                                faded,
                                placedCallback as Function1<Any?, Unit>
                            )
                            val transitionUp = preview.betslipTransitionState.up
                            composerImpl.W(-1490462736)
                            val dragChanged = composerImpl.j(coroutineScope) or composerImpl.h(scaffoldState)
                            var dragHandler = composerImpl.M()
                            if (dragChanged || dragHandler == empty) {
                                dragHandler = PreviewPointerInput(
                                    isPreviewActive,
                                    coroutineScope,
                                    quickBetMessage,
                                    scaffoldState,
                                    null
                                )
                                composerImpl.g0(dragHandler)
                            }
                            composerImpl.r(false)
                            previewModifier = androidx.compose.ui.input.pointer.J.a(
                                placed,
                                transitionUp,
                                dragHandler as Function2<Any?, Any?, Any?>
                            )
                            composerImpl.r(false)
                        }
                        val initiatedVia = quickBetMessage.value.initiatedVia
                        composerImpl.W(-1490430586)
                        // Rebuilt on the same two inputs as the quick bet effect at 206, but this
                        // one is a PreviewInitiatedEffect. Both read initiatedVia from
                        // quickBetMessage.
                        val effectChanged = composerImpl.j(betslipInteractor) or composerImpl.j(analyticsDelegate)
                        var initiatedEffect = composerImpl.M()
                        if (effectChanged || initiatedEffect == empty) {
                            initiatedEffect = PreviewInitiatedEffect(betslipInteractor, analyticsDelegate, quickBetMessage, null)
                            composerImpl.g0(initiatedEffect)
                        }
                        composerImpl.r(false)
                        androidx.compose.runtime.d.f(
                            composerImpl,
                            initiatedVia,
                            initiatedEffect as Function2<Any?, Any?, Any?>
                        )
                        val previewFaded = androidx.compose.ui.draw.j.a(previewModifier, alpha)
                        composerImpl.W(-1490371166)
                        // The dismiss action holds the preview itself, so a new preview object,
                        // scope or scaffold state rebuilds it.
                        val dismissChanged = composerImpl.j(preview) or
                            composerImpl.j(coroutineScope) or
                            composerImpl.h(scaffoldState)
                        var dismissAction = composerImpl.M()
                        if (dismissChanged || dismissAction == empty) {
                            dismissAction = PreviewDismissAction(
                                preview,
                                isPreviewActive,
                                bottomSheetState,
                                coroutineScope,
                                quickBetMessage,
                                scaffoldState
                            )
                            composerImpl.g0(dismissAction)
                        }
                        val onDismiss = dismissAction as Function0<Unit>
                        val previewActionChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                            composerImpl, false, -1490346623, betslipInteractor
                        )
                        var previewAction = composerImpl.M()
                        if (previewActionChanged || previewAction == empty) {
                            previewAction = BetslipActionHandler2(betslipInteractor, 6)
                            composerImpl.g0(previewAction)
                        }
                        val onPreviewAction = previewAction as Function1<Any?, Unit>
                        val handlerChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                            composerImpl, false, -1490340875, betslipInteractor
                        )
                        var previewHandler = composerImpl.M()
                        if (handlerChanged || previewHandler == empty) {
                            // The trailing 0 is part of this handler's construction. It is built
                            // with quickBetMessage as well as the interactor.
                            previewHandler = PreviewActionHandler(betslipInteractor, quickBetMessage, 0)
                            composerImpl.g0(previewHandler)
                        }
                        val onPreviewHandler = previewHandler as Function0<Unit>
                        composerImpl.r(false)
                        androidx.camera.core.impl.utils.r.a(
                            preview,
                            previewFaded,
                            scaffoldState,
                            onDismiss,
                            onPreviewAction,
                            onPreviewHandler,
                            composerImpl,
                            0
                        )
                        composerImpl.r(false)
                    } else {
                        // Render nothing (no quick bet, no preview)
                        composerImpl.W(1044409824)
                        composerImpl.r(false)
                        // Reached when there is no quick bet to show (or the preview is active)
                        // and the preview condition at 381 fails. OFF and BetslipType.NONE are
                        // written only on the transition into OFF, so setActiveBetslipType is not
                        // called again on every pass.
                        val currentMode = bottomSheetState.value
                        val offMode = BetslipSheetMode.OFF
                        if (currentMode != offMode) {
                            bottomSheetState.value = offMode
                            betslipInteractor.setActiveBetslipType(BetslipType.NONE)
                        }
                    }

                    // Read after the branch above, so a write to isStraightsVisible made during
                    // this pass is seen here.
                    val straightsShown = straightsVisible.value
                    // peekHeight applies only while progress is 0.0f or below. Any positive
                    // progress such as 0.01 gives 0.0f. A locked sheet, whose progress is pinned
                    // to 0.0f, always gets peekHeight.
                    val contentModifier = androidx.compose.foundation.layout.b.o(
                        androidx.compose.ui.draw.j.a(
                            androidx.compose.foundation.layout.b.t(
                                baseModifier,
                                0.0f,
                                if (progress > 0.0f) 0.0f else peekHeight,
                                1
                            ),
                            progress
                        )
                    )
                    composerImpl.W(-1490237789)
                    val callbackChanged = composerImpl.j(betslipInteractor)
                    var callbackReference = composerImpl.M()
                    if (callbackChanged || callbackReference == empty) {
                        // Each Interactor*Reference is rebuilt when the interactor reports a
                        // change and is cast to a function type at 648–651 before use. The casts
                        // throw if the arity does not match.
                        callbackReference = InteractorCallbackReference(betslipInteractor)
                        composerImpl.g0(callbackReference)
                    }
                    val callbackFunction = callbackReference as kotlin.reflect.g
                    val actionChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                        composerImpl, false, -1490235200, betslipInteractor
                    )
                    var actionReference = composerImpl.M()
                    if (actionChanged || actionReference == empty) {
                        actionReference = InteractorActionReference(betslipInteractor)
                        composerImpl.g0(actionReference)
                    }
                    val actionFunction = actionReference as kotlin.reflect.g
                    val selectionChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                        composerImpl, false, -1490232447, betslipInteractor
                    )
                    var selectionReference = composerImpl.M()
                    if (selectionChanged || selectionReference == empty) {
                        selectionReference = InteractorSelectionReference(betslipInteractor)
                        composerImpl.g0(selectionReference)
                    }
                    val selectionFunction = selectionReference as kotlin.reflect.g
                    val toggleChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                        composerImpl, false, -1490229790, betslipInteractor
                    )
                    var toggleReference = composerImpl.M()
                    if (toggleChanged || toggleReference == empty) {
                        toggleReference = InteractorToggleReference(betslipInteractor)
                        composerImpl.g0(toggleReference)
                    }
                    val toggleFunction = toggleReference as kotlin.reflect.g
                    var previewSetter = ComposeNodeHelpers.restartGroupRememberedValue(-1490272778, composerImpl, false)
                    if (previewSetter == empty) {
                        previewSetter = StateSetterAction(isPreviewVisible, 23)
                        composerImpl.g0(previewSetter)
                    }
                    val onPreviewVisibility = previewSetter as Function1<Any?, Unit>
                    val firstActionChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                        composerImpl, false, -1490294431, betslipInteractor
                    )
                    var firstAction = composerImpl.M()
                    if (firstActionChanged || firstAction == empty) {
                        firstAction = BetslipActionHandler2(betslipInteractor, 0)
                        composerImpl.g0(firstAction)
                    }
                    val onBetslipAction = firstAction as Function1<Any?, Unit>
                    val clearChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                        composerImpl, false, -1490289617, betslipInteractor
                    )
                    var clearAction = composerImpl.M()
                    if (clearChanged || clearAction == empty) {
                        clearAction = BetslipClearAction(betslipInteractor, quickBetMessage)
                        composerImpl.g0(clearAction)
                    }
                    val onClear = clearAction as Function1<Any?, Unit>
                    val thunkChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                        composerImpl, false, -1490277726, betslipInteractor
                    )
                    var dispatchingThunk = composerImpl.M()
                    if (thunkChanged || dispatchingThunk == empty) {
                        dispatchingThunk = DispatchingThunk(betslipInteractor, 1)
                        composerImpl.g0(dispatchingThunk)
                    }
                    val onDispatch = dispatchingThunk as Function0<Unit>
                    composerImpl.r(false)
                    composerImpl.W(-1490268184)
                    val tapChanged = composerImpl.j(coroutineScope) or composerImpl.h(scaffoldState)
                    var tapAction = composerImpl.M()
                    if (tapChanged || tapAction == empty) {
                        // pendingBetId is passed here where the quick bet tap at 261 passes
                        // isSheetLocked, and the last two arguments are in the other order.
                        tapAction = QuickBetTapAction(coroutineScope, pendingBetId, scaffoldState, quickBetMessage)
                        composerImpl.g0(tapAction)
                    }
                    val onTap = tapAction as Function0<Unit>
                    composerImpl.r(false)
                    composerImpl.W(-1490253303)
                    val betIdChanged = composerImpl.j(analyticsTracker) or
                        composerImpl.j(coroutineScope) or
                        composerImpl.j(quickBetSheetState)
                    var betIdAction = composerImpl.M()
                    if (betIdChanged || betIdAction == empty) {
                        betIdAction = BetIdHandler(
                            analyticsTracker,
                            selectedStraightIndex,
                            coroutineScope,
                            quickBetSheetState,
                            0
                        )
                        composerImpl.g0(betIdAction)
                    }
                    val onBetId = betIdAction as Function1<Any?, Unit>
                    val offerChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                        composerImpl, false, -1490248509, betslipInteractor
                    )
                    var offerRemoval = composerImpl.M()
                    if (offerChanged || offerRemoval == empty) {
                        offerRemoval = OfferRemover(betslipInteractor, 0)
                        composerImpl.g0(offerRemoval)
                    }
                    val onOfferRemove = offerRemoval as Function2<Any?, Any?, Any?>
                    composerImpl.r(false)
                    val onCallback = callbackFunction as Function1<Any?, Unit>
                    val onInteractorAction = actionFunction as Function0<Unit>
                    val onSelection = selectionFunction as Function1<Any?, Unit>
                    val onToggle = toggleFunction as Function1<Any?, Unit>
                    composerImpl.W(-1490224467)
                    val secondActionChanged = composerImpl.j(betslipInteractor)
                    var secondAction = composerImpl.M()
                    if (secondActionChanged || secondAction == empty) {
                        secondAction = BetslipActionHandler2(betslipInteractor, 1)
                        composerImpl.g0(secondAction)
                    }
                    val onSecondBetslipAction = secondAction as Function1<Any?, Unit>
                    val thirdActionChanged = GroupChangeHelpers.nextGroupChangedForInteractor(
                        composerImpl, false, -1490218089, betslipInteractor
                    )
                    var thirdAction = composerImpl.M()
                    if (thirdActionChanged || thirdAction == empty) {
                        thirdAction = BetslipActionHandler2(betslipInteractor, 2)
                        composerImpl.g0(thirdAction)
                    }
                    val onThirdBetslipAction = thirdAction as Function1<Any?, Unit>
                    val routeChanged = GroupChangeHelpers.nextGroupChangedForNav(
                        composerImpl, false, -1490184875, navController
                    )
                    var routeAction = composerImpl.M()
                    if (routeChanged || routeAction == empty) {
                        // The 12 passed to AuthRouteAction is part of its construction.
                        routeAction = AuthRouteAction(navController, 12)
                        composerImpl.g0(routeAction)
                    }
                    val onRoute = routeAction as Function0<Unit>
                    val authChanged = GroupChangeHelpers.nextGroupChangedForNav(
                        composerImpl, false, -1490211231, navController
                    )
                    var authNavigation = composerImpl.M()
                    if (authChanged || authNavigation == empty) {
                        // Same class as the quick bet copy at 270, told apart only by the trailing
                        // 0 versus 1.
                        authNavigation = AuthNavigationAction(navController, quickBetMessage, 0)
                        composerImpl.g0(authNavigation)
                    }
                    val onAuthNavigate = authNavigation as Function0<Unit>
                    val navCallbackChanged = GroupChangeHelpers.nextGroupChangedForNav(
                        composerImpl, false, -1490194600, navController
                    )
                    val navigationAction = onNavigationAction
                    // Also rebuilt when the onNavigationAction lambda passed to this class
                    // differs, not only when navController changes.
                    val navigationChanged = navCallbackChanged or composerImpl.h(navigationAction)
                    var navigationCallback = composerImpl.M()
                    if (navigationChanged || navigationCallback == empty) {
                        navigationCallback = NavigationCallbackAction(navController, navigationAction, 1)
                        composerImpl.g0(navigationCallback)
                    }
                    val onNavigationCallback = navigationCallback as Function1<Any?, Unit>
                    composerImpl.r(false)
                    val secondaryAction = onSecondaryAction
                    // The straights list is composed on every enabled pass, after whichever quick
                    // bet, preview or empty branch ran above. It uses the contentModifier built
                    // from progress and peekHeight.
                    BetslipComposables.BetslipViewStateContent(
                        betslipViewState,
                        listState,
                        navController,
                        contentModifier,
                        straightsShown,
                        isSheetExpanded,
                        onPreviewVisibility,
                        onBetslipAction,
                        onClear,
                        onDispatch,
                        onTap,
                        onBetId,
                        onOfferRemove,
                        onSelectAction,
                        secondaryAction,
                        onCallback,
                        onInteractorAction,
                        onSelection,
                        onToggle,
                        scaffoldState,
                        onSecondBetslipAction,
                        onThirdBetslipAction,
                        onRoute,
                        onAuthNavigate,
                        onNavigationCallback,
                        composerImpl,
                        1572864,
                        0,
                        0
                    )
                    // end of the box layout node
                    composerImpl.r(true)
                    composerImpl.r(false)
                } else {
                    // With the sheet disabled, no mode, preview or quick bet state is written
                    // here. Only the dismissal, location and empty-straights checks above can
                    // change state.
                    composerImpl.W(757541767)
                    okhttp3.internal.platform.d.m(_COROUTINE.a.R(composerImpl, 1), composerImpl, 0)
                    composerImpl.r(false)
                }
            }
        }
    }
}
