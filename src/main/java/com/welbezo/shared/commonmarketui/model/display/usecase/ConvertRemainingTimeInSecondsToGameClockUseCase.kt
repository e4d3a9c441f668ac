/*
 * Contract for formatting a remaining time in seconds as a game clock string.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

interface ConvertRemainingTimeInSecondsToGameClockUseCase {
    operator fun invoke(remainingTimeInSeconds: Int): String
}
