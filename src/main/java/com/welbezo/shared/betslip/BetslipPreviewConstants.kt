package com.welbezo.shared.betslip

/**
 * Constant values used for setting the preview subtext when displaying different states of a bet ticket preview
 */
object BetslipPreviewConstants {
  /**
   * Multi-leg wording flags the whole ticket when any leg is affected, without counting legs.
   */
  const val MULTI_CLOSED_SUBTEXT = "1 or more legs are closed"
  const val MULTI_SUSPENDED_SUBTEXT = "1 or more legs are suspended"
  const val SINGLE_CLOSED_SUBTEXT = "Bet closed"
  const val SINGLE_SUSPENDED_SUBTEXT = "Bet suspended"
  const val CANNOT_BE_COMBINED_SUBTEXT = "Legs cannot be combined"
}
