/*
 * Builds the composable that draws one screen state: the TransactionHistoryContent3 body inside a
 * modal bottom sheet layout whose sheet is TransactionHistoryFilterSheet. The sort and filter
 * states and all the sheet callbacks go straight to the filter sheet. The content padding, the
 * interactor and onBack go to the body, with onBack passed in its onRefresh position. Whether the
 * sheet is showing is driven by scaffoldState, which the caller owns.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.transactionhistory.TransactionHistoryInteractor
import com.welbezo.shared.transactionhistory.model.TransactionHistoryV3ViewData

/**
 * Nothing is drawn here directly: the returned lambda captures every argument and renders only
 * when it is invoked with a TransactionHistoryV3ViewData. The sheet adds no background colour or
 * elevation of its own, and the scrim dims the content behind it with the theme's onSurface colour
 * at 75% alpha.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransactionHistoryScaffoldContent(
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
    contentPadding: PaddingValues,
    interactor: TransactionHistoryInteractor,
    onBack: () -> Unit,
) : @Composable (TransactionHistoryV3ViewData) -> Unit =
    { viewData ->

        ModalBottomSheetLayout(
            sheetContent = {
                TransactionHistoryFilterSheet(
                    sortState,
                    filterState,
                    onSortSelected,
                    onFilterSelected,
                    onItemSelected,
                    onSearchClick,
                    onClearFilters,
                    onApplyFilters,
                    onRetry
                )
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = scaffoldState,
            sheetElevation = 0.dp,
            sheetBackgroundColor = Color.Transparent,
            scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.75f),
            content = {
                TransactionHistoryContent3(
                    contentPadding,
                    viewData,
                    interactor,
                    onBack
                )
            },
        )
    }
