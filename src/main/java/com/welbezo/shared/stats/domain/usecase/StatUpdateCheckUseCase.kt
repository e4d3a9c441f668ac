/*
 * Contract deciding whether a new stat tracker entry should replace an old one.
 */
package com.welbezo.shared.stats.domain.usecase

import com.welbezo.shared.models.domain.bets.StatTrackerData

fun interface StatUpdateCheckUseCase {
    operator fun invoke(oldStat: StatTrackerData, newStat: StatTrackerData): Boolean
}
