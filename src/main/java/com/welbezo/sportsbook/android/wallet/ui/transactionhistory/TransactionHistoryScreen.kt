/*
 * Builds the scaffold body for the transaction history screen as a lambda that takes the
 * scaffold's padding. It reads the interactor's screen view data and collects it as Compose state.
 * It then passes the current value to CommonViewStateScreen, together with a
 * TransactionHistoryScaffoldContent lambda built from all the sheet state, callbacks and padding.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.welbezo.shared.transactionhistory.TransactionHistoryInteractor
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen

/**
 * remember keeps the object returned by getScreenViewData across recompositions, so it is
 * requested once while this lambda stays in composition. Each newly collected value then triggers
 * a recomposition with the latest view state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransactionHistoryScreen(
    interactor: TransactionHistoryInteractor,
    scaffoldState: ModalBottomSheetState,
    sortState: MutableState<TransactionType?>,
    filterState: MutableState<TransactionFilters?>,
    onSortSelected: (TransactionType?) -> Unit,
    onFilterSelected: (TransactionFilters?) -> Unit,
    onItemSelected: (TransactionItemViewData?) -> Unit,
    onSearchClick: () -> Unit,
    onClearFilters: () -> Unit,
    onApplyFilters: () -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
) : @Composable (PaddingValues) -> Unit = { contentPadding ->
    val viewState = remember { interactor.getScreenViewData() }.collectAsState().value
    CommonViewStateScreen(
        viewState = viewState,
        scaffoldContent = TransactionHistoryScaffoldContent(
            scaffoldState = scaffoldState,
            sortState = sortState,
            filterState = filterState,
            onSortSelected = onSortSelected,
            onFilterSelected = onFilterSelected,
            onItemSelected = onItemSelected,
            onSearchClick = onSearchClick,
            onClearFilters = onClearFilters,
            onApplyFilters = onApplyFilters,
            onRetry = onRetry,
            contentPadding = contentPadding,
            interactor = interactor,
            onBack = onBack
        )
    )
}
