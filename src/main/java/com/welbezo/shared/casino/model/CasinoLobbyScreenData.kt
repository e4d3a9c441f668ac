/*
 * Bundles the lobby's display items with categories, which may be null.
 */
package com.welbezo.shared.casino.model

const val DEFAULT_SEARCH_HINT_TEXT = "Search for games"
data class CasinoLobbyScreenData(
    val containers: List<CasinoLobbyDisplayItem>,
    val categories: Categories?
)
