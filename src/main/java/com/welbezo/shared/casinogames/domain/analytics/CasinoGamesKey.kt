/*
 * Attribute keys attached to casino games analytics actions.
 */
package com.welbezo.shared.casinogames.domain.analytics

internal enum class CasinoGamesKey(val key: String) {
    RGS_GAMES_FOUND("rgs_games_found"),
    RGS_GAMES_USER_GEO("rgs_games_user_geo")
}
