/*
 * Lists the time periods the wager overview can be filtered by.
 */
package com.welbezo.shared.accountstats.model

enum class StatsWagerOverviewFilterOptionType {
    /**
     * Default selection in StatsWagerOverviewFilterViewData.
     */
    LAST_THIRTY_DAYS,
    LAST_SEVEN_DAYS
}
