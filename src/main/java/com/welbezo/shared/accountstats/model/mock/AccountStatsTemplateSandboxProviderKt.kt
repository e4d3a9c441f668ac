@file:JvmName("AccountStatsTemplateSandboxProviderKt")

package com.welbezo.shared.accountstats.model.mock

import com.welbezo.shared.accountstats.model.StatsRowItemColor
import com.welbezo.shared.accountstats.model.StatsRowItemIcon
import com.welbezo.shared.accountstats.model.StatsRowItemViewData
import com.welbezo.shared.accountstats.model.StatsRowItemViewDataGroup
import com.welbezo.shared.accountstats.model.StatsScreenViewData
import com.welbezo.shared.accountstats.model.StatsWagerOverviewFilterOption
import com.welbezo.shared.accountstats.model.StatsWagerOverviewFilterOptionType
import com.welbezo.shared.accountstats.model.StatsWagerOverviewFilterViewData
import com.welbezo.shared.accountstats.model.StatsWagerOverviewViewData

/**
 * defaultFilterOptionTitle repeats the displayName of the first option, and the option identifiers
 * 100 and 101 are distinct.
 */
val filterViewData = StatsWagerOverviewFilterViewData(
    accountTypeTitle = "Your Bets",
    defaultFilterOptionTitle = "Last 30 days",
    filterOptions = listOf(
        StatsWagerOverviewFilterOption(
            uiIdentifier = 100,
            displayName = "Last 30 days",
            optionType = StatsWagerOverviewFilterOptionType.LAST_THIRTY_DAYS
        ),

        StatsWagerOverviewFilterOption(
            uiIdentifier = 101,
            displayName = "Last 7 days",
            optionType = StatsWagerOverviewFilterOptionType.LAST_SEVEN_DAYS
        )
    )
)

val largeWagerAreaViewData = StatsWagerOverviewViewData(
    wageredAmount = "$200,000.00",
    wageredCount = "Wagered (100)",
    winAmount = "$150,999.00",
    winCount = "Wins (200)"
)

val smallWagerAreaViewData = StatsWagerOverviewViewData(
    wageredAmount = "$200.00",
    wageredCount = "Wagered (53)",
    winAmount = "$99.00",
    winCount = "Wins (2)"
)


/**
 * Only this row sets valueColor; uiIdentifier values 1000 to 1004 stay distinct across the five
 * rows that rowGroup collects.
 */
val statsRowNoIcon = StatsRowItemViewData(
    uiIdentifier = 1000,
    title = "Losses (2)",
    value = "$500.00",
    valueColor = StatsRowItemColor.RED
)

/**
 * Rows two to four omit valueColor and leadingIcon, so they take the constructor defaults.
 */
val statsRowTwo = StatsRowItemViewData(
    uiIdentifier = 1001,
    title = "Cashed out (8)",
    value = "$1,500.00",
)

val statsRowThree = StatsRowItemViewData(
    uiIdentifier = 1002,
    title = "Voided (3)",
    value = "$1,500.00",
)

val statsRowFour = StatsRowItemViewData(
    uiIdentifier = 1003,
    title = "Net Amount",
    value = "$1,653.46",
)

val statsRowIcon = StatsRowItemViewData(
    uiIdentifier = 1004,
    title = "FanCash earned",
    value = "$100.00",
    leadingIcon = StatsRowItemIcon.FAN_CASH
)


/**
 * statsRowNoIcon and statsRowIcon are the same instances used alone in the row item subgroup,
 * placed first and last here.
 */
val rowGroup = StatsRowItemViewDataGroup(
    listOf(
        statsRowNoIcon,
        statsRowTwo,
        statsRowThree,
        statsRowFour,
        statsRowIcon
    )
)

/**
 * Reuses the small wager variant, the filter and rowGroup, so the screen carries the same values
 * as the individual subgroups.
 */
val statsScreenData = StatsScreenViewData(
    wagerOverviewViewData = smallWagerAreaViewData,
    overviewFilterViewData = filterViewData,
    rowsViewData = rowGroup
)
