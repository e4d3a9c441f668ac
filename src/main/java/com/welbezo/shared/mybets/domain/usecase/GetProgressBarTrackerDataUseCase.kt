/*
 * Contract turning an optional bet into progress bar tracker entries; the returned list may be
 * null.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.StatTrackerData

interface GetProgressBarTrackerDataUseCase {
    operator fun invoke(betData: BetData?): List<StatTrackerData.ProgressBarTrackerData>?
}
