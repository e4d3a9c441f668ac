/*
 * Declares the callable contract that turns a list of stat tracker responses into progress bar
 * tracker data.
 */
package com.welbezo.shared.broker.sportsbook.bets.usecase

import com.welbezo.shared.api.ats.model.bets.StatTrackerResponse
import com.welbezo.shared.models.domain.bets.StatTrackerData.ProgressBarTrackerData

interface StatTrackerResponseToStatTrackerDataUseCase {
    operator fun invoke(stats: List<StatTrackerResponse>): List<ProgressBarTrackerData>
}
