package com.welbezo.shared.casino

import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem

internal interface ConstructLobbyDisplayItemUseCase {

    /**
     * Maps layout items into display items for the page source.
     */
    suspend operator fun invoke(
        handler: CasinoLobbyActionHandler,
        items: List<CasinoLayoutDomainItem>,
        pageSource: PageSource
    ): List<CasinoLobbyDisplayItem>

}
