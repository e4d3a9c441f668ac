/*
 * Describes one withdrawal step; its id is optional and defaults to null.
 */
package com.welbezo.shared.wallet.withdrawalstatus

data class WithdrawalsStepsData(
  val id: String? = null,
  val title: String,
  val subTitle: String,
  val status: WithdrawalStepsStatus,
)
