/*
 * Lists the states a single withdrawal step can be in.
 */
package com.welbezo.shared.wallet.withdrawalstatus

enum class WithdrawalStepsStatus {
  FAILED,
  COMPLETED,
  PENDING,
}
