/*
 * Hex color strings for the stat tracker's won, lost and in-progress states.
 */
package com.welbezo.shared.commonmarketui.model

object StatTrackerColors {
    const val WON = "#51CE60"
    const val LOST = "#A6A6A6"
    const val IN_PROGRESS = "#FFFFFF"
}
