package com.welbezo.shared.casino.usecase

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

/**
 * Declares how a game's name becomes an optional styled title for a given tile type.
 */
interface GetStyledGameTitleUseCase {
    fun invoke(gameDomainItem: CasinoContainerItem.CasinoGameDomainItem, tileType: TileTypeDomainData): TextItemViewData?
}
