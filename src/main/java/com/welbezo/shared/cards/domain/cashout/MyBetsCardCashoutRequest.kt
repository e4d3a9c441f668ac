/*
 * Carries a bet's title, IDs and cashout amount; kotlinx-serializable.
 */
package com.welbezo.shared.cards.domain.cashout

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsCardCashoutRequest(
  val betTitle: String,
  val betId: String,
  val selectionId: String,
  val cashoutAmount: Double,
)
