/*
 * Contract for picking games related to one game from a supplied list; invoke lets callers call an
 * instance like a function.
 */
package com.welbezo.shared.casinogames.domain.usecase

import com.welbezo.shared.models.domain.casino.CasinoContainerItem

interface GetRelatedCasinoGamesUseCase {
    operator fun invoke(
        game: CasinoContainerItem.CasinoGameDomainItem,
        availableGames: List<CasinoContainerItem.CasinoGameDomainItem>
    ): List<CasinoContainerItem.CasinoGameDomainItem>
}
