/*
 * Approves replacement when the new stat's lastUpdated is equal to or later than the old one's.
 */
package com.welbezo.shared.stats.domain.usecase

import com.welbezo.shared.models.domain.bets.StatTrackerData

class DefaultStatUpdateCheckUseCase: StatUpdateCheckUseCase {
    override fun invoke(oldStat: StatTrackerData, newStat: StatTrackerData): Boolean = oldStat.lastUpdated <= newStat.lastUpdated
}
