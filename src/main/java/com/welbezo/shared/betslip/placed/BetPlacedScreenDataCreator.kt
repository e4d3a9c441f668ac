/*
 * Contract that builds BetPlacedScreenData from placed bets, optional fan cash earnings and
 * open-bets content.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.shared.fancash.domain.data.source.FanCashEarningItem
import com.welbezo.shared.models.domain.bets.BetData

interface BetPlacedScreenDataCreator {
  /**
   * The operator form lets callers invoke an instance like a function.
   */
  operator fun invoke(
    bets: List<BetData>,
    fancashEarnings: List<FanCashEarningItem>?,
    openBets: OpenBetsContentType,
  ): BetPlacedScreenData
}
