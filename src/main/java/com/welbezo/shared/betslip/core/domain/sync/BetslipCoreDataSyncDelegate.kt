package com.welbezo.shared.betslip.core.domain.sync

import kotlinx.coroutines.flow.Flow

/**
 * Delegate that ingests updates received from the implementer's forwarding system
 */
interface BetslipCoreDataSyncDelegate {
  
  /**
   * Flow value that implementers should emit new updates to for the Sync to ingest
   */
  val ingest: Flow<List<BetslipCoreDataSyncUpdate>>
  
  /**
   * Sync Update handler.
   */
  val onCoreBetslipUpdate: (BetslipCoreDataSyncUpdate) -> Unit
}
