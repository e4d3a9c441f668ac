package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationInteractor
import com.welbezo.shared.withdrawalCancellationLimits.model.RestrictWithdrawalCancellationViewData
import kotlinx.coroutines.launch

@Composable
private fun RestrictWithdrawalCancellationScreen(
    viewData: RestrictWithdrawalCancellationViewData,
    onAction: (RestrictWithdrawalScreenActions) -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { RestrictWithdrawalTopBar(viewData = viewData, onAction = onAction) },
        backgroundColor = MaterialTheme.colors.background,
        content = { RestrictWithdrawalContent(viewData = viewData, onAction = onAction) }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RestrictWithdrawalCancellationRoute(
    onBack: () -> Unit,
    onNavigateToLimitsHistory: () -> Unit
) {
    // Half-expanded is skipped, so the sheet only moves between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()
    // Null means no sheet content has been chosen yet; the sheet still starts hidden.
    val bottomSheetContent = remember { mutableStateOf<BottomSheetContent?>(null) }

    // Back closes an open sheet first, otherwise leaves the screen
    val onBackPressed: () -> Unit = remember(onBack, sheetState, coroutineScope) {
        {
            if (sheetState.isVisible) {
                coroutineScope.launch { sheetState.hide() }
            } else {
                onBack()
            }
        }
    }
    // Intercepts system back so an open sheet is dismissed before the screen is left.
    BackHandler(onBack = onBackPressed)

    Use<RestrictWithdrawalCancellationInteractor> {
        val interactor = this
        // Remembering the flow keeps collection from restarting on every recomposition.
        val viewData = remember { interactor.screenViewData }.collectAsValue()
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                RestrictWithdrawalCancellationSheetContent(
                    bottomSheetContent = bottomSheetContent.value,
                    onClose = { coroutineScope.launch { sheetState.hide() } },
                    onBack = onBack
                )
            }
        ) {
            // Only Back and NavigateToLimitsHistory are handled; every other action is ignored
            // here.
            RestrictWithdrawalCancellationScreen(
                viewData = viewData,
                onAction = { action ->
                    when (action) {
                        is RestrictWithdrawalScreenActions.Back -> {
                            // The top-bar Back calls onBack directly, so it leaves the screen even
                            // while the sheet is open.
                            onBack()
                        }
                        is RestrictWithdrawalScreenActions.NavigateToLimitsHistory -> {
                            onNavigateToLimitsHistory()
                        }
                        else -> {
                        }
                    }
                }
            )
        }
    }
}
