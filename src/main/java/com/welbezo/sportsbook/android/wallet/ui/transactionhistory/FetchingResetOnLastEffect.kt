/*
 * Clears the shared isFetching flag once the group is marked last; a null or false last leaves it
 * unchanged.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.runtime.MutableState
import com.welbezo.shared.transactions.model.TransactionGroupViewData

private suspend fun FetchingResetOnLastEffect(
  viewData: TransactionGroupViewData,
  isFetching: MutableState<Boolean>
) {
  if (viewData.last == true) {
    isFetching.value = false
  }
}
