package com.welbezo.shared.betslip.core.domain.sync

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.models.domain.bets.BetPage

/**
 * Every subclass must be handled in the exhaustive when in DefaultBetslipCoreDataSync, so adding
 * one needs a new branch there. ClearBetslip and StraightRemoved both end in the same removal
 * callback.
 */
sealed class BetslipCoreDataSyncUpdate {
  
  /**
   * New parlays have been added to the betslip
   * @param parlays Parlays to add
   */
  data class ParlaysAdded(val parlays: List<AvailableBet.ParlayBet>) : BetslipCoreDataSyncUpdate()
  
  /**
   * A straight bet was added to the betslip
   * @param straight Straight added
   */
  data class StraightAdded(val straight: AvailableBet.StraightBet) : BetslipCoreDataSyncUpdate()
  
  /**
   * A straight was removed from the betslip
   * @param id ID of the straight removed
   */
  data class StraightRemoved(val id: String) : BetslipCoreDataSyncUpdate()
  
  /**
   * The betslip was cleared
   * @param ids IDs to remove
   * @param keepFromPage Optional page to keep from
   */
  data class ClearBetslip(
    val ids: List<String>,
    val keepFromPage: BetPage?
  ) : BetslipCoreDataSyncUpdate()
}
