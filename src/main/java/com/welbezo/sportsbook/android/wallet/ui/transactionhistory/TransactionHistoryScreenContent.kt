/*
 * Hosts the transaction history screen as a Scaffold with a top bar and a body that share one
 * modal bottom sheet. The sheet is used for either a transaction's detail or the filter. Which
 * content the sheet shows depends on two saveable flags, and the action handler at the end sets
 * one of them before showing the sheet. When the sheet settles hidden, an effect clears both flags
 * and tells the interactor. The handler also turns other TransactionHistoryClientAction values
 * into navigation callbacks.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.work.impl.N
import com.welbezo.shared.transactionhistory.TransactionHistoryClientAction
import com.welbezo.shared.transactionhistory.TransactionHistoryInteractor
import com.welbezo.shared.transactions.model.SubTransactionItemViewData
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.core.ui.components.banner.LocalBannerState
import kotlinx.coroutines.launch

@Composable
internal fun TransactionHistoryScreenContent(
    interactor: TransactionHistoryInteractor,
    onNavigateUp: () -> Unit,
    onOpenDeposit: (DepositInitiation) -> Unit,
    onOpenWithdraw: () -> Unit,
    onSelectSubTransaction: (SubTransactionItemViewData) -> Unit,
    onFilterChange: (ListFilter) -> Unit,
    onAction: (TransactionHistoryClientAction) -> Unit,
    onDismiss: () -> Unit,
) {
    // The banner state is read here so that a back press can dismiss any banner that is showing
    // before the screen closes.
    val hostState = LocalBannerState.current

    // This only notifies the interactor. Leaving the screen happens in the Close branch of the
    // action handler, which calls onNavigateUp.
    val onClose = { interactor.onClose() }
    BackHandler {
        hostState.dismiss()
        onClose()
    }

    // A null id means no detail is open. Because the value is saveable, an open detail survives
    // configuration changes.
    var detailTransactionId by rememberSaveable { mutableStateOf<String?>(null) }
    // The local id is cleared and the interactor is notified together, so the two stay in step.
    val onCloseTransactionDetail = {
        detailTransactionId = null
        interactor.onCloseTransactionDetail()
    }

    var isTransactionFilterOpen by rememberSaveable { mutableStateOf(false) }
    val onCloseFilter = {
        isTransactionFilterOpen = false
        interactor.onCloseFilter()
    }
    // Apply and close both hide the filter content and differ only in which interactor method they
    // call.
    val onApplyFilter = {
        isTransactionFilterOpen = false
        interactor.onApplyFilter()
    }

    // Because half-expanded is skipped, the sheet moves only between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val coroutineScope = rememberCoroutineScope()
    // hide() is a suspend call, so it is launched in the composition's scope to be usable from
    // plain callbacks.
    val hideSheet: () -> Unit = { coroutineScope.launch { sheetState.hide() } }

    // Reset the sheet content once the sheet has been dismissed.
    LaunchedEffect(sheetState.currentValue) {
        // The effect is keyed on currentValue, so it runs on every settled state. It also runs on
        // first composition, when the sheet starts Hidden, so both interactor close methods are
        // called once there and again after each dismissal.
        if (!sheetState.isVisible) {
            onCloseTransactionDetail()
            onCloseFilter()
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = { TransactionHistoryTopBar(onClose = onClose) },
    ) { paddingValues ->
        TransactionHistoryBody(
            interactor = interactor,
            sheetState = sheetState,
            isTransactionFilterOpen = isTransactionFilterOpen,
            detailTransactionId = detailTransactionId,
            onSelectSubTransaction = onSelectSubTransaction,
            onFilterChange = onFilterChange,
            onAction = onAction,
            onCloseTransactionDetail = onCloseTransactionDetail,
            onCloseFilter = onCloseFilter,
            onApplyFilter = onApplyFilter,
            onHideSheet = hideSheet,
            onDismiss = onDismiss,
            paddingValues = paddingValues,
        )
    }

    N(interactor) { action ->
        when (action) {
            TransactionHistoryClientAction.NoAction -> Unit
            TransactionHistoryClientAction.Close -> onNavigateUp()
            TransactionHistoryClientAction.GoToDeposit -> onOpenDeposit(DepositInitiation.TRANSACTION_CARD)
            TransactionHistoryClientAction.GoToWithdraw -> onOpenWithdraw()
            is TransactionHistoryClientAction.GoToTransactionDetail -> {
                // The id is set before show() so that the sheet already has detail content when it
                // opens.
                detailTransactionId = action.parentId
                sheetState.show()
            }
            TransactionHistoryClientAction.GoToFilter -> {
                // The flag is set before show() for the same reason: the filter content must be
                // chosen before the sheet appears.
                isTransactionFilterOpen = true
                sheetState.show()
            }
            is TransactionHistoryClientAction.CloseBottomSheet -> sheetState.hide()
        }
    }
}
