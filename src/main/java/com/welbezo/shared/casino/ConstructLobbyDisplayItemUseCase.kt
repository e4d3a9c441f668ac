package com.welbezo.shared.casino

import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem

internal interface ConstructLobbyDisplayItemUseCase {

    /**
     * Maps layout items into display items for the page source. The result may be null rather than
     * a list.
     */
    suspend operator fun invoke(
        handler: CasinoLobbyActionHandler,
        items: List<CasinoLayoutDomainItem>,
        pageSource: PageSource
    ): List<CasinoLobbyDisplayItem>?

}
