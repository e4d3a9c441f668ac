/*
 * Icons a bet slip message can carry: bonus bet, fan cash, external.
 */
package com.welbezo.shared.models.domain.bets

enum class BetslipMessageIcon{
  BONUS_BET,
  FANCASH,
  EXTERNAL
}
