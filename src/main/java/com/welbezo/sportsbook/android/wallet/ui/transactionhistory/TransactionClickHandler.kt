/*
 * Turns a tapped transaction row into a TransactionClicked input that carries the row's sid, and
 * passes that input to onAction.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.shared.transactionhistory.TransactionHistoryClientInput
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData

class TransactionClickHandler(
  val onAction: (TransactionHistoryClientInput) -> Unit
) : (SimpleTransactionItemViewData) -> Unit {

  override operator fun invoke(viewData: SimpleTransactionItemViewData) {
    // A row with a null sid is ignored, and no input is sent.
    viewData.sid?.let { sid ->
      onAction(TransactionHistoryClientInput.TransactionClicked(sid))
    }
  }
}
