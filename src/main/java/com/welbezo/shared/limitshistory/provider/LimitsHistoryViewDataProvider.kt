package com.welbezo.shared.limitshistory.provider

import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData
import kotlinx.datetime.TimeZone

/** Number of days in a year. */
private const val DAYS_IN_YEAR: Int = 365

/**
 * Builds the limits history screen; null when the history could not be loaded.
 */
interface LimitsHistoryViewDataProvider {
    suspend operator fun invoke(timeZone: TimeZone = TimeZone.currentSystemDefault()): LimitsHistoryScreenData?
}
