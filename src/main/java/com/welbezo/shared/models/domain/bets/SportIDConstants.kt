/*
 * Integer sport identifiers kept as compile-time constants for two sports.
 */
package com.welbezo.shared.models.domain.bets

object SportIDConstants{
  const val SOCCER = 28
  const val AMERICAN_FOOTBALL = 2
}
