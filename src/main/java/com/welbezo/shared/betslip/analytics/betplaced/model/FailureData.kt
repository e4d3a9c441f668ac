/*
 * Wraps the failure reasons; the list is required, though it may be empty.
 */
package com.welbezo.shared.betslip.analytics.betplaced.model

data class FailureData(
  val failureReasons: List<BetFailureItem>,
)
