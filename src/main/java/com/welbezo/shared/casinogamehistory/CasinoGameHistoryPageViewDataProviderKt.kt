/*
 * Holds the title and subtitle text for the game-history error state.
 */
package com.welbezo.shared.casinogamehistory

private const val CASINO_ERROR_TITLE = "Game Results Unavailable"
private const val CASINO_SUBTITLE_TEXT = "We apologize, but we are currently unable to retrieve your game history. Please try again later."
