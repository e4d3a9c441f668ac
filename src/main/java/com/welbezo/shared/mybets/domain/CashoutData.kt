/*
 * Cashout offer for one bet selection; defaults are valid status and price shown.
 */
package com.welbezo.shared.mybets.domain

data class CashoutData(
  val betId: String,
  val selectionId: String,
  val cashoutValue: Double,
  val status: CashoutStatus = CashoutStatus.Valid(),
  val showPrice: Boolean = true,
)
