/*
 * Maps a casino game domain item to an action menu item in a single expression. Most fields are
 * copied as they are, name becomes title, fancashEarningRate becomes fanCashRate, and the bet
 * thresholds are split into separate minimum and maximum values.
 */
package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.casino.domain.model.ActionMenuDomainItem
import com.welbezo.shared.models.domain.casino.CasinoContainerItem

class DefaultCreateCasinoActionMenuDomainItemUseCase : CreateCasinoActionMenuDomainItemUseCase {
    override fun invoke(
        gameDomainItem: CasinoContainerItem.CasinoGameDomainItem
    ): ActionMenuDomainItem =
        with(gameDomainItem) {
            // Inside with, the bare names read from the game item being mapped.
            ActionMenuDomainItem(
                id = id,
                gameId = gameId,
                previewImageUrl = previewImageUrl,
                badge = badge,
                title = name,
                description = description,
                minBet = betThresholds?.min,
                maxBet = betThresholds?.max,
                fanCashRate = fancashEarningRate,
            )
        }
}
