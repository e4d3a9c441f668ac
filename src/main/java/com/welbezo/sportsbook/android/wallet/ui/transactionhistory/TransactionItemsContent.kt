/*
 * Draws the transaction row at the given index of a batch, followed by a divider. Taps go through
 * a click handler that sends TransactionClicked inputs to onAction.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.welbezo.shared.transactionhistory.TransactionHistoryClientInput
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.wallet.ui.components.TransactionItemDivider
import com.welbezo.sportsbook.android.wallet.ui.components.TransactionRow

@Composable
fun TransactionItemsContent(
  viewDataBatch: List<SimpleTransactionItemViewData>,
  onAction: (TransactionHistoryClientInput) -> Unit,
  index: Int
) {
  // The index must lie within viewDataBatch, or this lookup throws.
  val viewData = viewDataBatch[index]
  // The handler is kept across recompositions and rebuilt only when onAction changes.
  val onClick = remember(onAction) {
    TransactionClickHandler(onAction)
  }

  TransactionRow(
      viewData,
      onClick,
      dimensionResource(R.dimen.small_margin),
      0.dp
  )
  // The divider follows every row, including the last in the batch.
  TransactionItemDivider()
}
