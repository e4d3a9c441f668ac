package com.welbezo.shared.betslip.core.domain.geo

import kotlinx.coroutines.flow.Flow

/**
 * Each emission is a complete status value, not a delta.
 */
interface BetslipCoreGeoStatusUpdates {
  /**
   * A flow of geo status updates
   */
  val updates: Flow<BetslipCoreGeoStatus>
}
