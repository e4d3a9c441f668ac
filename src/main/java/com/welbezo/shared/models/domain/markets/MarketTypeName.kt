/*
 * Names market types, each with code strings and a contains flag that is true by default and false
 * only for OVERUNDER and ODD_EVEN.
 */
package com.welbezo.shared.models.domain.markets

enum class MarketTypeName(val typeNames: Array<String>, val contains: Boolean = true) {
    MONEYLINE(arrayOf("ml", "inningw", "dnb")),
    MONEYLINE_3WAY(arrayOf("axb"), true),
    SPREAD(arrayOf("sprd", "eh", "hcp")),
    OVERUNDER(arrayOf("ou"), false),
    PROPS(arrayOf("prop")),
    HALFTIME_FULLTIME(arrayOf("HTFT")),
    HIGHEST_SCORING_HALF(arrayOf("h2", "h1")),
    ODD_EVEN(arrayOf("oe"), false),
    OUTRIGHT_WINNER(arrayOf("OTW", "WIN")),
    /**
     * This entry, YES_NO and DEFAULT have empty code arrays.
     */
    HEAD_TO_HEAD(arrayOf()),
    YES_NO(arrayOf()),
    RACE_TO(arrayOf("RTC", "RX", "RTSG", "RTGP")),
    DEFAULT(arrayOf());
}
