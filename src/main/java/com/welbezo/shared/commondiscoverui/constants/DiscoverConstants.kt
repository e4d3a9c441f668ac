/*
 * Holds shared Discover values: the sport codes counted as set-based, and the empty-state title
 * and subtitle for marquee SGP markets.
 */
package com.welbezo.shared.commondiscoverui.constants

object DiscoverConstants {
    val setBasedSports = listOf(
        "TENNIS",
        "TABLE_TENNIS",
        "BOXING",
        "AUSSIE_RULES",
        "VOLLEYBALL",
        "CRICKET"
    )

    val MARQUEE_SGP_MARKETS_ERROR_TITLE = "Nothing to see here"
    val MARQUEE_SGP_MARKETS_ERROR_SUB_TITLE = "This market may be unavailable"
}
