/*
 * Holds one button label template; its %s is filled in before display.
 */
package com.welbezo.shared.fancash

object FanCashConstants {
    const val CONVERT_TO_FREE_BET: String = "Convert to %s Bets"
}
