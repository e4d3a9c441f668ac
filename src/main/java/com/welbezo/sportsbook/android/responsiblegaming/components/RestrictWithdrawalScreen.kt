/*
 * Builds the restrict-withdrawal screen around an interactor: its screen view data is collected as
 * state and drawn through a view-state wrapper, and the body's toggle sends RestrictButtonToggled
 * to the interactor. A bottom sheet is composed only while bottomSheetData holds a value, and its
 * primary and secondary buttons feed their actions back to the interactor. A remembered
 * RestrictWithdrawalActionsHandler, whose invoke is passed on together with the interactor, writes
 * the same bottomSheetData and drives bottomSheetState, so the handler and this composable share
 * both objects.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.work.impl.N
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheet
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationInteractor
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationScreenInputActions
import kotlinx.coroutines.CoroutineScope

class RestrictWithdrawalScreen(
    private val onBack: () -> Unit,
    private val bottomSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val onNavigateToLimitsHistory: () -> Unit,
    private val bottomSheetData: MutableState<BottomSheetViewData<*, *>?>,
) {

    /**
     * Must run in composition; each call collects state and emits the screen, the sheet and the
     * handler wiring for the given interactor.
     */
    @Composable
    operator fun invoke(interactor: RestrictWithdrawalCancellationInteractor) {

        // The remember has no key, so screenViewData is read once per composition; a different
        // interactor passed later is not picked up.
        val restrictWithdrawalCancellationScreenViewDataState = remember {
            interactor.screenViewData
        }.collectAsState()

        // The content lambda receives the unwrapped view data; the body object is built anew on
        // each call and invoked at once with empty padding.
        CommonViewStateScreen(
            modifier = Modifier.fillMaxSize(),
            viewState = restrictWithdrawalCancellationScreenViewDataState.value,
        ) { restrictWithdrawalCancellationViewData ->

            RestrictWithdrawalContent(
                viewData = restrictWithdrawalCancellationViewData,
                onToggleChanged = {
                    interactor.itemSelected(
                        RestrictWithdrawalCancellationScreenInputActions.RestrictButtonToggled
                    )
                },
            )(PaddingValues())
        }
        // Reading bottomSheetData.value here makes the sheet appear or disappear on recomposition
        // whenever the handler sets or clears it.
        bottomSheetData.value?.let {
            CommonBottomSheet(
                modalBottomSheetState = bottomSheetState,
                bottomSheetViewData = it as BottomSheetViewData<RestrictWithdrawalCancellationScreenInputActions, RestrictWithdrawalCancellationScreenInputActions>,
                onPrimaryAction = { interactor.itemSelected(it) },
                onSecondaryAction = { interactor.itemSelected(it) },
            ) {}
        }
        // Keyed on four of the constructor values, so the same handler instance is kept across
        // recompositions until one of them changes.
        val optionallyHandleActions = remember(
            onBack,
            onNavigateToLimitsHistory,
            scope,
            bottomSheetState,
        ) {
            RestrictWithdrawalActionsHandler(
                onBack = onBack,
                onNavigateToLimitsHistory = onNavigateToLimitsHistory,
                scope = scope,
                bottomSheetData = bottomSheetData,
                bottomSheetState = bottomSheetState,
            )
        }
        N(
            interactor,
            optionallyHandleActions::invoke,
        )
    }
}
