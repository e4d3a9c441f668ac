/*
 * Declares how a game and its tile type, plus whether its container has jackpots, become an
 * optional min/max bet text item.
 */
package com.welbezo.shared.casino.usecase

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

interface GetMinMaxBetViewDataUseCase {
    fun invoke(gameDomainItem: CasinoContainerItem.CasinoGameDomainItem, tileType: TileTypeDomainData, gameContainerHasJackpots: Boolean): TextItemViewData?
}
