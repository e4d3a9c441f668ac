/*
 * Declares how a games container layout item becomes a casino display container, given the
 * container's position, the page source and a function that gives each game item its TileId.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casino.model.CasinoContainerPosition
import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

internal interface CreateCasinoContainerWithGamesViewDataUseCase {

    operator fun invoke(
        gamesContainer: CasinoLayoutDomainItem.GamesContainer,
        casinoContainerPosition: CasinoContainerPosition,
        pageSource: PageSource,
        generateTileId: (CasinoContainerItem.CasinoGameDomainItem) -> TileId
    ): CasinoLobbyDisplayItem.CasinoContainer

}
