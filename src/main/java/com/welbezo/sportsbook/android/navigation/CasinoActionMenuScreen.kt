/*
 * Defines a serializable navigation screen for the casino action menu, identified by a game id.
 */
package com.welbezo.sportsbook.android.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Routing wrapper for the Casino Action Menu screen.
 */
@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.Casino.CasinoActionMenu")
data class CasinoActionMenuScreen(val gameId: String = "-1") : NavScreen() {
    /**
     * Only the game id appears in the string form, and it is "-1" when no id was given.
     */
    override fun toString(): String = "CasinoActionMenu(gameId=$gameId)"
}
