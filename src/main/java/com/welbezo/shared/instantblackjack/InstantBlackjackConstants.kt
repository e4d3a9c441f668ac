/*
 * Holds the fixed English labels for the instant blackjack settings button and its enabled switch,
 * with separate sportsbook and casino descriptions.
 */
package com.welbezo.shared.instantblackjack

object InstantBlackjackConstants {
    const val BUTTON_SETTINGS_TITLE = "Quick Game Preference"

    const val ENABLED_SWITCH_TITLE = "Instant Blackjack"

    const val ENABLED_SWITCH_DESCRIPTION = "Show floating blackjack button on Sportsbook"

    const val ENABLED_SWITCH_DESCRIPTION_CASINO = "Show floating blackjack button on Casino"
}
