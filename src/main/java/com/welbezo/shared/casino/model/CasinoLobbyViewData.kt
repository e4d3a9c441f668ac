/*
 * Holds the lobby as a list of tile containers only.
 */
package com.welbezo.shared.casino.model

data class CasinoLobbyViewData(
    val containers: List<CasinoTileContainerViewData>
)
