/*
 * Carries the text, odds and states that a betslip preview displays; previewOdds and
 * fancashEarnRate may be null.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.betslip.model.BetslipTransitionState
import com.welbezo.shared.commonmarketui.model.OddsState
import com.welbezo.shared.commonui.components.TextGroupViewData

/**
 * hasMultipleBets is internal to this module and defaults to false; visibleItem defaults to null.
 */
data class BetslipPreviewViewData(
  val betCount: String,
  val previewText: String,
  val previewOdds: String?,
  val previewOddsState: OddsState,
  val previewSubtext: String,
  internal val hasMultipleBets: Boolean = false,
  val visibleItem: BetslipVisibleItem? = null,
  val betslipTransitionState: BetslipTransitionState,
  val fancashEarnRate: TextGroupViewData?,
)
