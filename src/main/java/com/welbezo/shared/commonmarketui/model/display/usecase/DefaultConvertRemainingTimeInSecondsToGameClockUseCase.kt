/*
 * Formats seconds as minutes and zero-padded seconds.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

internal class DefaultConvertRemainingTimeInSecondsToGameClockUseCase : ConvertRemainingTimeInSecondsToGameClockUseCase {
    override fun invoke(remainingTimeInSeconds: Int): String {
        // Whole hours are dropped, so 3725 seconds gives 2 minutes and 5 seconds, formatted as
        // "2:05".
        val minutes = (remainingTimeInSeconds % 3600) / 60
        val seconds = remainingTimeInSeconds % 60

        // A single-digit seconds value gets a leading zero, so 5 becomes "05".
        val secondsText = if (seconds.toString().length == 1) {
            "0$seconds"
        } else {
            seconds.toString()
        }

        return "$minutes:$secondsText"
    }
}
