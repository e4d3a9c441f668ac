/*
 * Kinds of bet slip message: fan cash or promo.
 */
package com.welbezo.shared.models.domain.bets

enum class BetslipMessageType {
  FAN_CASH,
  PROMO
}
