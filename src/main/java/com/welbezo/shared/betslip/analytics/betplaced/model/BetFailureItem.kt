package com.welbezo.shared.betslip.analytics.betplaced.model

/**
 * Why one selection of a betslip failed to place; failureReason may be missing.
 */
data class BetFailureItem(
  val selectionId: String,
  val failureReason: String?,
)
