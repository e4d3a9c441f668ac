/*
 * Holds shared market constants: a show-more item count, the top bets tab id, and per-sport labels
 * and values for NHL periods and tennis scoring.
 */
package com.welbezo.shared.constants

object MarketsConstants {
    const val SHOW_MORE_ITEM_COUNT = 5
    const val TOP_BETS_TAB_ID = "Top Bets"

    object NHL {
        const val firstPeriod = "1st"
        const val firstPeriodEnd = "End of 1st"
        const val secondPeriod = "2nd"
        const val secondPeriodEnd = "End of 2nd"
        const val thirdPeriod = "3rd"
        const val shootout = "Shootout"
        const val extraTime = "OT"
        const val extraTimeEnd = "End of period"
    }

    object Tennis {
        /**
         * Format pattern with one %s placeholder to fill with a set value.
         */
        const val setsMetaData = "Sets %s"
        const val firstSetMetaData = "First set"
        const val advantageString = "Ad"
        const val advantageScore = 50
    }
}
