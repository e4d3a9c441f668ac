/*
 * Sends the converted FanCash amount to the tracking callback on track(), but only when the amount
 * is not blank.
 */
package com.welbezo.sportsbook.android.fancash

class FanCashConversionTracker(
    private val convertedFanCash: String,
    private val trackFancashConversionCompleted: (String) -> Unit,
) {
    fun track() {
        if (convertedFanCash.isNotBlank()) {
            trackFancashConversionCompleted(convertedFanCash)
        }
    }
}
