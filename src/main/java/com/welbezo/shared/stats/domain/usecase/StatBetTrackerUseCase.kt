/*
 * Contract whose suspend call returns a flow of stat tracker maps keyed by string.
 */
package com.welbezo.shared.stats.domain.usecase

import com.welbezo.shared.models.domain.bets.StatTrackerData
import kotlinx.coroutines.flow.Flow

fun interface StatBetTrackerUseCase {
    suspend operator fun invoke(): Flow<Map<String, StatTrackerData>>
}
