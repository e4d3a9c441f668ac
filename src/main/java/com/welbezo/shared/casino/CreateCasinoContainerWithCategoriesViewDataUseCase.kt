/*
 * Declares how a Categories layout item becomes a casino display container; the caller supplies
 * the container's position and a function that gives each category item its TileId.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casino.domain.model.CategoryItemDomainData
import com.welbezo.shared.casino.model.CasinoContainerPosition
import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem

internal interface CreateCasinoContainerWithCategoriesViewDataUseCase {

    operator fun invoke(
        categories: CasinoLayoutDomainItem.Categories,
        casinoContainerPosition: CasinoContainerPosition,
        generateTileId: (CategoryItemDomainData) -> TileId
    ): CasinoLobbyDisplayItem.CasinoContainer

}
