/*
 * Relays each TransactionHistoryClientInput to itemSelected on an interactor. The receiver is
 * typed Any and cast on each invocation, so a wrong type fails only when the callback runs.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.shared.transactionhistory.TransactionHistoryClientInput
import com.welbezo.shared.transactionhistory.TransactionHistoryInteractor

public class TransactionItemSelectedReceiver(
  private val receiver: Any,
) : Function1<TransactionHistoryClientInput, Unit> {
  override fun invoke(p0: TransactionHistoryClientInput) {
    (receiver as TransactionHistoryInteractor).itemSelected(p0)
  }
}
