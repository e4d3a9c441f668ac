/*
 * Picks up to ten games that share the given game's type and provider, keeping the order of
 * availableGames.
 */
package com.welbezo.shared.casinogames.domain.usecase

import com.welbezo.shared.models.domain.casino.CasinoContainerItem

internal class DefaultGetRelatedCasinoGamesUseCase : GetRelatedCasinoGamesUseCase {
    override operator fun invoke(
        game: CasinoContainerItem.CasinoGameDomainItem,
        availableGames: List<CasinoContainerItem.CasinoGameDomainItem>
    ): List<CasinoContainerItem.CasinoGameDomainItem> {
        return availableGames
            .filter {
                // The given game also matches if it is in availableGames.
                it.type == game.type && it.provider == game.provider
            }.take(10)
    }
}
