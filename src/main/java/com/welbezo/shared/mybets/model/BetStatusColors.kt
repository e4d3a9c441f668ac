/*
 * Hex color strings per bet outcome: win and half win share one value, lost and half lose another,
 * and push, pending and void a third.
 */
package com.welbezo.shared.mybets.model

object BetStatusColors {
    const val WON = "#51CE60"
    const val PUSH = "#ffffff"
    const val PENDING = "#ffffff"
    const val VOID = "#ffffff"
    const val LOST = "#F04C27"
    const val HALF_WIN = "#51CE60"
    const val HALF_LOSE = "#F04C27"
    const val CASH_OUT = "#1D71ED"
    const val CONTACT_SUPPORT = "#FFAB48"
}
