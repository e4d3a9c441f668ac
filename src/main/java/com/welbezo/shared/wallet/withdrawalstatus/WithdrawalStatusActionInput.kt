/*
 * Lists the inputs the withdrawal status screen accepts; Dismiss is the only one.
 */
package com.welbezo.shared.wallet.withdrawalstatus

sealed class WithdrawalStatusActionInput {
  object Dismiss : WithdrawalStatusActionInput()
}
