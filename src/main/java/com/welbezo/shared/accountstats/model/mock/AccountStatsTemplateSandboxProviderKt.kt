/*
 * Defines the shared mock view data that the sandbox provider reads. @file:JvmName fixes the name
 * of the Java facade class for these top-level vals. The values build on one another: the five
 * rows feed rowGroup, and statsScreenData combines smallWagerAreaViewData, filterViewData and
 * rowGroup. Editing a row or the small wager area therefore also changes the screen sample. Kotlin
 * initializes top-level properties in declaration order, so each composite must stay below the
 * values it references.
 */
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
 * rightText repeats the title of the first option, and the option identifiers
 * 100 and 101 are distinct.
 */
val filterViewData = StatsWagerOverviewFilterViewData(
    leftText = "Your Bets",
    rightText = "Last 30 days",
    options = listOf(
        StatsWagerOverviewFilterOption(
            id = 100,
            title = "Last 30 days",
            type = StatsWagerOverviewFilterOptionType.LAST_THIRTY_DAYS
        ),

        StatsWagerOverviewFilterOption(
            id = 101,
            title = "Last 7 days",
            type = StatsWagerOverviewFilterOptionType.LAST_SEVEN_DAYS
        )
    )
)

/**
 * Amounts and counts are preformatted display strings; nothing here derives the win figures from
 * the wager figures.
 */
val largeWagerAreaViewData = StatsWagerOverviewViewData(
    wageredAmount = "$200,000.00",
    wageredCount = "Wagered (100)",
    winAmount = "$150,999.00",
    winCount = "Wins (200)"
)

/**
 * statsScreenData reuses this instance, so it appears both in the Wagered Area subgroup and inside
 * the Stats Screen sample.
 */
val smallWagerAreaViewData = StatsWagerOverviewViewData(
    wageredAmount = "$200.00",
    wageredCount = "Wagered (53)",
    winAmount = "$99.00",
    winCount = "Wins (2)"
)


/**
 * Only this row sets color; id values 1000 to 1004 stay distinct across the five
 * rows that rowGroup collects.
 */
val statsRowNoIcon = StatsRowItemViewData(
    id = 1000,
    title = "Losses (2)",
    amount = "$500.00",
    color = StatsRowItemColor.RED
)

/**
 * Rows two to four omit color and icon, so they take the constructor defaults.
 */
val statsRowTwo = StatsRowItemViewData(
    id = 1001,
    title = "Cashed out (8)",
    amount = "$1,500.00",
)

/**
 * This row repeats the amount of statsRowTwo, so only the title and id separate the two.
 */
val statsRowThree = StatsRowItemViewData(
    id = 1002,
    title = "Voided (3)",
    amount = "$1,500.00",
)

val statsRowFour = StatsRowItemViewData(
    id = 1003,
    title = "Net Amount",
    amount = "$1,653.46",
)

/**
 * This is the only row that sets an icon; it leaves color to its default.
 */
val statsRowIcon = StatsRowItemViewData(
    id = 1004,
    title = "FanCash earned",
    amount = "$100.00",
    icon = StatsRowItemIcon.FAN_CASH
)


/**
 * The list keeps the rows in the order given, so the icon row comes last even though it was
 * declared last-but-not-first with the highest id, 1004.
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
 * The screen sample uses the small wager variant, not the large one.
 */
val statsScreenData = StatsScreenViewData(
    wagerOverview = smallWagerAreaViewData,
    wagerFilterData = filterViewData,
    rowGroup = rowGroup
)
