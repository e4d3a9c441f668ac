/*
 * Lists the icon kinds the withdrawal status screen can show.
 */
package com.welbezo.shared.wallet.withdrawalstatus

enum class WithdrawalStatusIcon {
  CHECKMARK,
  PROCESSING,
  NONE,
  FAILED,
}
