/*
 * Holds the texts and tile containers for a game info screen; the recently played container may be
 * null.
 */
package com.welbezo.shared.casinogameinfo.model

import com.welbezo.shared.casino.model.CasinoTileContainerViewData

data class CasinoGameInfoViewData(
    val titleText: String,
    val descriptionText: String,
    val relatedGamesContainer: CasinoTileContainerViewData,
    val recentlyPlayedContainer: CasinoTileContainerViewData?
)
