/*
 * When the modal bottom sheet is hidden, it closes the details and then the filters; in any other
 * state it does nothing.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

private suspend fun SheetHiddenCloseEffect(
    sheetState: ModalBottomSheetState,
    onCloseDetails: () -> Unit,
    onCloseFilters: () -> Unit
) {
  if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
    onCloseDetails()
    onCloseFilters()
  }
}
