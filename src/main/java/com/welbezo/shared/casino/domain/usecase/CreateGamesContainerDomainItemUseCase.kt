/*
 * Declares the contract for building one games shelf layout item. It takes the shelf's template
 * source and the list of games available to fill it, and is invoked like a function.
 */
package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

interface CreateGamesContainerDomainItemUseCase {
    operator fun invoke(
        casinoShelfSourceData: CasinoLayoutTemplateSourceItem.CasinoShelf,
        availableGames: List<CasinoContainerItem.CasinoGameDomainItem>,
    ): CasinoLayoutDomainItem
}
