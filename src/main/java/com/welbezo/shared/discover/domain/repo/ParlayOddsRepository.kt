/*
 * Declares one suspending lookup turning a parlay id and its current odds into a ParlayOddsUpdate.
 */
package com.welbezo.shared.discover.domain.repo

import com.welbezo.shared.discover.domain.models.ParlayOddsUpdate

interface ParlayOddsRepository {
    suspend fun getParlayOddsUpdate(
        parlayId: String,
        odds: Double
    ): ParlayOddsUpdate
}
