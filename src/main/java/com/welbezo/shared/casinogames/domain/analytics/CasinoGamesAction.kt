/*
 * Names the custom analytics action sent when available casino games load.
 */
package com.welbezo.shared.casinogames.domain.analytics

internal sealed class CasinoGamesAction(val name: String) {
    object AvailableGamesLoaded : CasinoGamesAction("casino_available_games_loaded")
}
