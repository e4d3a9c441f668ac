/*
 * Clears the shared isFetching flag when the group reports a pagination error, and otherwise
 * leaves it unchanged.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.runtime.MutableState
import com.welbezo.shared.transactions.model.TransactionGroupViewData

private suspend fun FetchingResetOnErrorEffect(
  viewData: TransactionGroupViewData,
  isFetching: MutableState<Boolean>
) {
  if (viewData.hasPaginationError) {
    isFetching.value = false
  }
}
