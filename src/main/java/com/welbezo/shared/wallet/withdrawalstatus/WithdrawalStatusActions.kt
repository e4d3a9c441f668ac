/*
 * Lists the actions the screen's consumer receives; the interactor starts with None.
 */
package com.welbezo.shared.wallet.withdrawalstatus

sealed class WithdrawalStatusActions {
  object None : WithdrawalStatusActions()
  object Dismiss : WithdrawalStatusActions()
}
