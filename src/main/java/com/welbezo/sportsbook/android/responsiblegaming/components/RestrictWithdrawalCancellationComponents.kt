/*
 * Holds the withdrawal-cancellation restriction screen and the route that wires it to its
 * interactor. The screen renders view data in a Scaffold and reports top-bar and toggle actions
 * through one onAction callback. The route owns the modal sheet state and the current sheet
 * content, and forwards most actions to the interactor. It then collects the interactor's action
 * events into RestrictWithdrawalActionsHandler, which can fill the sheet or navigate. Back presses
 * are routed so that an open sheet closes before the screen is left.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationInteractor
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationScreenInputActions
import com.welbezo.shared.withdrawalCancellationLimits.model.RestrictWithdrawalCancellationViewData
import com.welbezo.sportsbook.android.viewmodels.Use
import kotlinx.coroutines.launch
import org.chromium.support_lib_boundary.util.UtilityHelpers

@Composable
fun RestrictWithdrawalCancellationScreen(
    viewData: RestrictWithdrawalCancellationViewData,
    onAction: (RestrictWithdrawalCancellationScreenInputActions) -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { UtilityHelpers.navigationTopBar(viewData.navigationButtonViewData, onAction = { onAction(it as RestrictWithdrawalCancellationScreenInputActions) }) },
        backgroundColor = MaterialTheme.colors.background,
        content = { RestrictWithdrawalContent(viewData = viewData, onToggleChanged = { onAction(RestrictWithdrawalCancellationScreenInputActions.RestrictButtonToggled) })(it) }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RestrictWithdrawalCancellationRoute(
    onBack: () -> Unit,
    onNavigateToLimitsHistory: () -> Unit
) {
    // The sheet starts hidden, and skipping the half-expanded state means it only moves between
    // hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()
    // Shared with the actions handler, which writes the content to show. Null means there is no
    // sheet content.
    val bottomSheetContent = remember { mutableStateOf<BottomSheetViewData<*, *>?>(null) }

    // Back closes an open sheet first, otherwise leaves the screen
    val onBackPressed: () -> Unit = remember(onBack, sheetState, coroutineScope) {
        {
            if (sheetState.isVisible) {
                // Hiding animates and is a suspend call, so it runs in the composition's coroutine
                // scope.
                coroutineScope.launch { sheetState.hide() }
            } else {
                onBack()
            }
        }
    }
    BackHandler(onBack = onBackPressed)

    // Inside this block the interactor is the receiver and is captured as a plain value for the
    // lambdas below.
    Use<RestrictWithdrawalCancellationInteractor> {
        val interactor = this
        // Remembering the flow avoids reading the property again on each recomposition, and
        // collectAsState turns its emissions into Compose state.
        val viewData = remember { interactor.screenViewData }.collectAsState().value
        // The state holds a star-projected type, so it is cast to this screen's action types for
        // the sheet callbacks.
        @Suppress("UNCHECKED_CAST")
        CommonBottomSheet(
            modalBottomSheetState = sheetState,
            bottomSheetViewData = bottomSheetContent.value as BottomSheetViewData<RestrictWithdrawalCancellationScreenInputActions, RestrictWithdrawalCancellationScreenInputActions>?,
            onPrimaryAction = { interactor.itemSelected(it) },
            onSecondaryAction = { interactor.itemSelected(it) },
        ) { CommonViewStateScreen(viewState = viewData) { viewData ->
            // Back and NavigateToLimitsHistory are handled here; every other action goes to the
            // interactor.
            RestrictWithdrawalCancellationScreen(
                viewData = viewData,
                onAction = { action ->
                    when (action) {
                        is RestrictWithdrawalCancellationScreenInputActions.BackPressed -> {
                            // This calls onBack directly, not onBackPressed, so a top-bar back
                            // press does not check whether the sheet is open.
                            onBack()
                        }
                        is RestrictWithdrawalCancellationScreenInputActions.NavigateToLimitsHistoryClicked -> {
                            onNavigateToLimitsHistory()
                        }
                        else -> {
                            interactor.itemSelected(action)
                        }
                    }
                }
            )
        } }
        // The interactor's answers (sheets, back, history) go to RestrictWithdrawalActionsHandler.
        val handleActions = remember(onBack, onNavigateToLimitsHistory, coroutineScope, sheetState) {
            RestrictWithdrawalActionsHandler(onBack, onNavigateToLimitsHistory, coroutineScope, bottomSheetContent, sheetState)
        }
        val currentHandleActions by rememberUpdatedState(handleActions)
        // The effect is keyed only on the interactor, so the event collection keeps running across
        // recompositions. rememberUpdatedState still lets each event reach the newest handler.
        LaunchedEffect(interactor) { interactor.actionEvents.collect { currentHandleActions(it) } }
    }
}
