package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import _COROUTINE.AppHelpers
import _COROUTINE.AppUtils
import com.welbezo.shared.featureflags.FeatureFlags
import com.welbezo.shared.utils.Spacer
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.utils.loadedDataOrNull
import kotlinx.coroutines.CoroutineScope
import com.welbezo.shared.betslip.BetslipPreviewViewData
import com.welbezo.shared.betslip.BetslipViewData
import com.welbezo.shared.betslip.QuickBetViewData
import com.welbezo.shared.betslip.StraightItemViewData
import com.welbezo.shared.betslip.StraightParlaySection
import com.welbezo.shared.betslip.StraightsViewData
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.betslip.model.BetslipViewType
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipType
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
import com.welbezo.sportsbook.android.auth.biometrics.StateSetterAction

/**
 * Content lambda for the betslip sheet, called in its column scope. It reads the many state
 * holders passed in and settles bottomSheetState on one mode per call.
 * OFF is set when dismissed, off-location or empty; INITIAL when a quick bet shows; PREVIEW when a
 * preview shows. When the sheet is enabled, the straights list is always composed last, after
 * whichever of quick bet, preview or nothing was chosen.
 */
@OptIn(ExperimentalMaterialApi::class)
class BetslipSheetContent(
    val bottomSheetState: MutableState<BetslipSheetMode>,
    val sheetState: ModalBottomSheetState,
    val scaffoldState: BottomSheetScaffoldState,
    val betslipViewState: MutableState<ViewState<BetslipViewData, *>>,
    val isBottomSheetEnabled: Boolean,
    val dismissRequested: MutableState<Boolean>,
    val userLocation: MutableState<UserAppLocation>,
    val isPreviewVisible: MutableState<Boolean>,
    val isStraightsVisible: MutableState<Boolean>,
    val quickBetMessage: MutableState<BetslipInitiatedAnalyticsData>,
    val quickBetData: QuickBetViewData?,
    val previewData: BetslipPreviewViewData?,
    val isPreviewActive: MutableState<Boolean>,
    val isQuickBetEnabled: MutableState<Boolean>,
    val betslipInteractor: BetslipInteractor,
    val analyticsDelegate: CoreAnalyticsDelegate,
    val coroutineScope: CoroutineScope,
    val betslipUiState: MutableState<BetslipAction2>,
    val navController: NavHostController,
    val onSelectAction: (BetslipType) -> Unit,
    val analyticsTracker: AmplitudeAnalyticsDelegate,
    val quickBetSheetState: ModalBottomSheetState,
    val focusRequester: FocusRequester,
    val listState: LazyListState,
    val onSecondaryAction: (Any?) -> Unit,
    val onNavigationAction: (Any?) -> Unit,
    val isSheetLocked: MutableState<Boolean>,
    val isPreviewOverlayShown: MutableState<Boolean>,
    val pendingAction: MutableState<Boolean>,
    val selectedStraightIndex: MutableState<Boolean>,
    val focusedItemIndex: MutableState<Boolean>,
    val peekHeight: Float,
    val pendingBetId: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {

    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Dismissal is checked before every other rule, so a requested dismiss turns the sheet
        // off even when data or location would keep it on.
        val dismissed = dismissRequested.value
        if (dismissed) {
            bottomSheetState.value = BetslipSheetMode.OFF
        } else if (isFeatureFlagEnabled(CasinoFeatureFlag) &&
            userLocation.value == UserAppLocation.CASINO || sheetState.isVisible
        ) {
            bottomSheetState.value = BetslipSheetMode.OFF
        } else {
            val drawerState: State<*> = AppUtils.rememberViewState()
            val drawerValue = drawerState.value as DrawerState
            // isSheetExpanded is recomputed only when drawerValue changes. It is true only for
            // DrawerState.Opened; any other drawer state gives false.
            val isSheetExpanded = remember(drawerValue) {
                drawerState.value as DrawerState == DrawerState.Opened
            }
            val bottomSheet: BottomSheetState = scaffoldState.bottomSheetState
            // This check runs before isBottomSheetEnabled is looked at, so it can clear state
            // even when the sheet is disabled.
            if (bottomSheet.isExpanded) {
                // A non-null loaded value of another type makes this cast throw. A null result
                // flows through the safe calls and counts as "no straights" below.
                val data = betslipViewState.value.loadedDataOrNull as BetslipViewData?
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
                    quickBetMessage.value = BetslipInitiatedAnalyticsData("bet_selected", null)
                    // The early return skips the enabled and disabled branches alike, so
                    // neither the background, the quick bet or preview, nor the straights list
                    // is composed on this pass.
                    return
                }
            }

            if (isBottomSheetEnabled) {
                val baseModifier = Modifier
                val fillMaxSize = Modifier.fillMaxSize()
                // The same large_radius dimension is read twice and passed as the first two
                // corner values, with 0 for the other two.
                val radius = dimensionResource(R.dimen.large_radius)
                val clipped = fillMaxSize.clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(R.dimen.large_radius),
                        topEnd = radius,
                    )
                )
                val backgroundColor = MaterialTheme.colors.background
                val shape = RectangleShape
                val boxModifier = clipped.background(backgroundColor, shape)
                // start of the box layout node
                Box(boxModifier, contentAlignment = Alignment.TopStart) {
                    val straightsVisible: State<Boolean> = isStraightsVisible
                    // A locked sheet pins progress to 0.0f whatever the sheet reports, so lock
                    // state always wins over the live sheet position.
                    val progress: Float = if (isSheetLocked.value) {
                        0.0f
                    } else {
                        bottomSheet.progress(BottomSheetValue.Collapsed, BottomSheetValue.Expanded)
                    }
                    // alpha is 1 - progress clamped to 0..1. Progress 0.25 gives 0.75, 1.3 gives
                    // 0.0 rather than -0.3, and -0.2 gives 1.0 rather than 1.2. A locked sheet
                    // always gets 1.0.
                    val alpha: Float = if (isSheetLocked.value) {
                        1.0f
                    } else {
                        ((1.0f - progress).coerceIn(0.0f..1.0f) as Number).toFloat()
                    }
                    Box(
                        fillMaxSize.alpha(alpha).background(colorResource(R.color.event_header_bg), shape)
                    )

                    val quickBet = quickBetData
                    val preview = previewData
                    // With neither quick bet nor preview data, the message is reset to "none" and
                    // isPreviewActive is cleared. This is the only place in this method that
                    // clears isPreviewActive, which re-opens the quick bet branch on a later pass.
                    if (quickBet == null && preview == null) {
                        quickBetMessage.value = BetslipInitiatedAnalyticsData("none", null)
                        isPreviewActive.value = false
                    }

                    // While the sheet is expanded, isQuickBetEnabled is forced false on every
                    // pass. Nothing in this method sets it back to true.
                    if (bottomSheet.isExpanded) {
                        isQuickBetEnabled.value = false
                    }

                    // The quick bet wins over the preview only while isPreviewActive is false.
                    // Once the preview branch sets it true, quick bet data alone cannot take over
                    // until it is cleared by the no-data check above.
                    if (quickBet != null && !isPreviewActive.value) {
                        // INITIAL is written on every pass through this branch, even before the
                        // quick bet content itself is allowed to compose below.
                        bottomSheetState.value = BetslipSheetMode.INITIAL
                        val initiatedVia = quickBetMessage.value.lastInteractionSource
                        // The effect is restarted when initiatedVia changes; its block is
                        // rebuilt when betslipInteractor or analyticsDelegate changes.
                        LaunchedEffect(initiatedVia) {
                            QuickBetAnalyticsCoroutine(betslipInteractor, analyticsDelegate, quickBetMessage)
                        }
                        // The progress is read afresh here instead of reusing `progress`. The quick
                        // bet content is composed only while that value is strictly below 1.0f or
                        // the sheet is locked. For example, 1.0f on an unlocked sheet skips the
                        // whole block, though the mode is already INITIAL.
                        if (bottomSheet.progress(BottomSheetValue.Collapsed, BottomSheetValue.Expanded) < 1.0f ||
                            isSheetLocked.value
                        ) {
                            val overlayShown = isPreviewOverlayShown.value
                            val faded = baseModifier.alpha(alpha)
                            // Remembered without keys, so it is built on the first pass and any
                            // later pendingAction is not picked up by it.
                            val placedCallback = remember { StateSetterAction(pendingAction, 19) }
                            val placed = faded.onPlaced(placedCallback as Function1<Any?, Unit>).imePadding()
                            val dragHandler: suspend PointerInputScope.() -> Unit = remember(coroutineScope, scaffoldState) {
                                {
                                    QuickBetPointerDragCoroutine(
                                        isPreviewActive,
                                        bottomSheetState,
                                        coroutineScope,
                                        quickBetMessage as MutableState<BetslipInitiatedAnalyticsData?>,
                                        scaffoldState,
                                    )
                                }
                            }
                            // Unit is the pointer input's key here. The preview branch passes the
                            // transition's `up` value in the same position instead.
                            val quickBetModifier = placed.pointerInput(Unit, dragHandler)
                            val uiState = betslipUiState.value
                            // This QuickBetTapAction takes isSheetLocked as its third
                            // argument. The one built for the straights list takes
                            // pendingBetId in that slot and swaps the last two arguments.
                            val onTap = remember(coroutineScope, scaffoldState) {
                                QuickBetTapAction(coroutineScope, quickBetMessage, isSheetLocked, scaffoldState)
                            } as Function0<Unit>
                            val onAuthNavigate = remember(navController) {
                                SettingsTapAction(navController, quickBetMessage, 1)
                            } as Function0<Unit>
                            // BetslipActionHandler2 is built with a different integer in each
                            // slot: 3, 4 and 5 here, 6 in the preview and 0, 1 and 2 for the
                            // straights list. Keep each integer with its callback when moving
                            // them.
                            val onQuickBetAction = remember(betslipInteractor) { BetslipActionHandler2(betslipInteractor, 3) }
                            // The trailing 1 here and the trailing 0 in the straights list
                            // copy are the only difference between the two BetIdHandler
                            // instances.
                            val onBetId = remember(analyticsTracker, coroutineScope, quickBetSheetState) {
                                BetIdHandler(
                                    analyticsTracker,
                                    selectedStraightIndex as MutableState<Any>,
                                    coroutineScope,
                                    quickBetSheetState,
                                    1
                                )
                            }
                            val onOfferRemove = remember(betslipInteractor) { OfferRemover(betslipInteractor, 1) }
                            val onStakeAction = remember(betslipInteractor) { BetslipActionHandler2(betslipInteractor, 4) }
                            // This BetslipClearAction takes (betslipUiState,
                            // betslipInteractor). The straights list copy takes
                            // (betslipInteractor, quickBetMessage) instead.
                            val onClear = remember(betslipInteractor) {
                                BetslipClearAction(betslipUiState, betslipInteractor)
                            } as Function1<Any?, Unit>
                            // Remembered with no input compared. The same holds for
                            // messageAction below and previewSetter, so each is built once per
                            // slot.
                            val onLockChange = remember { StateSetterAction(isSheetLocked, 20) } as Function0<Unit>
                            val onMessageAction = remember { BiometricsAction(quickBetMessage, 7) } as Function0<Unit>
                            val onFocusAction = remember(focusRequester, betslipInteractor) {
                                FocusAwareAction(14, focusRequester, betslipInteractor)
                            } as Function1<Any?, Unit>
                            val onSubmitAction = remember(betslipInteractor) { BetslipActionHandler2(betslipInteractor, 5) }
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
                            )
                        }
                    } else if (isPreviewVisible.value && preview != null ||
                        !straightsVisible.value && preview != null && isPreviewVisible.value
                    ) {
                        val currentMode = bottomSheetState.value
                        val previewMode = BetslipSheetMode.PREVIEW
                        // The mode is written only when it differs, so repeated passes in PREVIEW
                        // leave bottomSheetState untouched.
                        if (currentMode != previewMode) {
                            bottomSheetState.value = previewMode
                        }
                        // Set on every pass through this branch. It blocks the quick bet branch
                        // on later passes until the no-data check clears it.
                        isPreviewActive.value = true
                        val up = preview.betslipTransitionState.up
                        val quickBetType = BetslipViewType.QUICKBET
                        val previewModifier: Modifier
                        // A QUICKBET transition gets BetslipPointerDragCoroutine, which holds
                        // bottomSheetState and is built once. Any other value gets
                        // BetslipPointerDragCoroutine2, which holds the coroutine scope and
                        // scaffold state and is rebuilt when either changes.
                        if (up == quickBetType) {
                            val faded = baseModifier.alpha(alpha)
                            // StateSetterAction over focusedItemIndex gets 21 here and 22 in
                            // the other transition branch, so the two callbacks are distinct
                            // objects.
                            val placedCallback = remember { StateSetterAction(focusedItemIndex, 21) }
                            val placed = faded.onPlaced(placedCallback as Function1<Any?, Unit>)
                            val transitionUp = preview.betslipTransitionState.up
                            val dragHandler: suspend PointerInputScope.() -> Unit = remember {
                                {
                                    BetslipPointerDragCoroutine(
                                        isPreviewActive, bottomSheetState,
                                        quickBetMessage as MutableState<BetslipInitiatedAnalyticsData?>,
                                    )
                                }
                            }
                            // The transition's `up` value is the pointer input's key, unlike
                            // the Unit passed in the quick bet branch.
                            previewModifier = placed.pointerInput(transitionUp, dragHandler)
                        } else {
                            val faded = baseModifier.alpha(alpha)
                            val placedCallback = remember { StateSetterAction(focusedItemIndex, 22) }
                            val placed = faded.onPlaced(placedCallback as Function1<Any?, Unit>)
                            val transitionUp = preview.betslipTransitionState.up
                            val dragHandler: suspend PointerInputScope.() -> Unit = remember(coroutineScope, scaffoldState) {
                                {
                                    BetslipPointerDragCoroutine2(
                                        isPreviewActive,
                                        coroutineScope,
                                        quickBetMessage as MutableState<BetslipInitiatedAnalyticsData?>,
                                        scaffoldState,
                                    )
                                }
                            }
                            previewModifier = placed.pointerInput(transitionUp, dragHandler)
                        }
                        val initiatedVia = quickBetMessage.value.lastInteractionSource
                        // Restarted on the same key as the quick bet effect, but this one runs
                        // BetslipPreviewAnalyticsCoroutine. Both read the source from
                        // quickBetMessage.
                        LaunchedEffect(initiatedVia) {
                            BetslipPreviewAnalyticsCoroutine(betslipInteractor, analyticsDelegate, quickBetMessage)
                        }
                        val previewFaded = previewModifier.alpha(alpha)
                        // The dismiss action holds the preview itself, so a new preview object,
                        // scope or scaffold state rebuilds it.
                        val onDismiss = remember(preview, coroutineScope, scaffoldState) {
                            BetslipPreviewAction(
                                preview,
                                isPreviewActive,
                                bottomSheetState,
                                coroutineScope,
                                quickBetMessage,
                                scaffoldState
                            )
                        } as Function0<Unit>
                        val onPreviewAction = remember(betslipInteractor) { BetslipActionHandler2(betslipInteractor, 6) }
                        // The trailing 0 is part of this handler's construction: variant 0 of
                        // BetslipClearAction clears the betslip. It is built with quickBetMessage
                        // as well as the interactor.
                        val onPreviewHandler = remember(betslipInteractor) {
                            BetslipClearAction(betslipInteractor, quickBetMessage, 0)
                        } as Function0<Unit>
                        androidx.camera.core.impl.utils.r.a(
                            preview,
                            previewFaded,
                            scaffoldState,
                            onDismiss,
                            onPreviewAction,
                            onPreviewHandler,
                        )
                    } else {
                        // Render nothing (no quick bet, no preview)
                        // Reached when there is no quick bet to show (or the preview is active)
                        // and the preview condition fails. OFF and BetslipType.NONE are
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
                    val contentModifier = baseModifier
                        .offset(y = if (progress > 0.0f) 0.0.dp else peekHeight.dp)
                        .alpha(progress)
                        .imePadding()
                    // Each reference is rebuilt when the interactor changes.
                    val callbackFunction = remember(betslipInteractor) { ToggleParlayLegsReference(betslipInteractor) }
                    val actionFunction = remember(betslipInteractor) { RemoveAllBetsReference(betslipInteractor) }
                    val selectionFunction = remember(betslipInteractor) { ButtonSelectedReference(betslipInteractor) }
                    val toggleFunction = remember(betslipInteractor) { ToggleTeaserLegReference(betslipInteractor) }
                    val onPreviewVisibility = remember { StateSetterAction(isPreviewVisible, 23) } as Function1<Any?, Unit>
                    val onBetslipAction = remember(betslipInteractor) { BetslipActionHandler2(betslipInteractor, 0) }
                    val onClear = remember(betslipInteractor) {
                        BetslipClearAction(betslipInteractor, quickBetMessage)
                    } as Function1<Any?, Unit>
                    val onDispatch = remember(betslipInteractor) { DispatchingThunk(betslipInteractor, 1) } as Function0<Unit>
                    // pendingBetId is passed here where the quick bet tap passes
                    // isSheetLocked, and the last two arguments are in the other order.
                    val onTap = remember(coroutineScope, scaffoldState) {
                        QuickBetTapAction(coroutineScope, pendingBetId, scaffoldState, quickBetMessage)
                    } as Function0<Unit>
                    val onBetId = remember(analyticsTracker, coroutineScope, quickBetSheetState) {
                        BetIdHandler(
                            analyticsTracker,
                            selectedStraightIndex as MutableState<Any>,
                            coroutineScope,
                            quickBetSheetState,
                            0
                        )
                    }
                    val onOfferRemove = remember(betslipInteractor) { OfferRemover(betslipInteractor, 0) }
                    val onCallback = callbackFunction
                    val onInteractorAction = actionFunction
                    val onSelection = selectionFunction
                    val onToggle = toggleFunction
                    val onSecondBetslipAction = remember(betslipInteractor) { BetslipActionHandler2(betslipInteractor, 1) }
                    val onThirdBetslipAction = remember(betslipInteractor) { BetslipActionHandler2(betslipInteractor, 2) }
                    // The 12 passed to AuthRouteAction is part of its construction.
                    val onRoute = remember(navController) { AuthRouteAction(navController, 12) } as Function0<Unit>
                    // Same class as the quick bet copy, told apart only by the trailing
                    // 0 versus 1.
                    val onAuthNavigate = remember(navController) {
                        SettingsTapAction(navController, quickBetMessage, 0)
                    } as Function0<Unit>
                    val navigationAction = onNavigationAction
                    // Also rebuilt when the onNavigationAction lambda passed to this class
                    // differs, not only when navController changes.
                    val onNavigationCallback = remember(navController, navigationAction) {
                        NavigationCallbackAction(navController, navigationAction, 1)
                    } as Function1<Any?, Unit>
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
                    )
                    // end of the box layout node
                }
            } else {
                // With the sheet disabled, no mode, preview or quick bet state is written
                // here. Only the dismissal, location and empty-straights checks above can
                // change state.
                Spacer(AppHelpers.pxToDp(1))
            }
        }
    }
}

/**
 * The flag check that keeps the sheet off inside the casino: the casino feature flag.
 */
private val CasinoFeatureFlag: (FeatureFlags) -> Boolean = { flags -> flags.casinoEnabled }
