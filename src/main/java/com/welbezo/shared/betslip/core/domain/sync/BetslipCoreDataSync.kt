package com.welbezo.shared.betslip.core.domain.sync

import com.welbezo.shared.betslip.core.domain.models.AvailableBet

/**
 * Outgoing changes go through remove and addStraightBet, and incoming ones arrive through
 * startIngestSync.
 */
interface BetslipCoreDataSync {
  
  /**
   * Remove a straight bet using the bet's ID
   * @param id ID to remove
   */
  fun remove(id: String)
  
  /**
   * Add a straight bet to the betslip
   * @param straight Straight to add
   */
  fun addStraightBet(straight: AvailableBet.StraightBet)
  
  /**
   * Start ingesting updates
   */
  suspend fun startIngestSync()
}
