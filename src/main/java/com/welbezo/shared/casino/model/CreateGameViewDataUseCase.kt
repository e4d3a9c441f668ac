/*
 * Defines how a single casino game domain item becomes the game tile view data shown on screen.
 * The result is shaped by the tile type, by whether the game's container has jackpots, and by the
 * given id and page source.
 */
package com.welbezo.shared.casino.model

import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

interface CreateGameViewDataUseCase {
    operator fun invoke(
        gameDomainItem: CasinoContainerItem.CasinoGameDomainItem,
        tileType: TileTypeDomainData,
        gameContainerHasJackpots: Boolean,
        id: String,
        pageSource: String,
    ): CasinoTileViewData.GameViewData
}
