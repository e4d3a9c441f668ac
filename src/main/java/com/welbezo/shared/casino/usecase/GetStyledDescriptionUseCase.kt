package com.welbezo.shared.casino.usecase

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

/**
 * Declares how a game's description becomes an optional styled text item for a given tile type.
 */
interface GetStyledDescriptionUseCase {
    fun invoke(gameDomainItem: CasinoContainerItem.CasinoGameDomainItem, tileType: TileTypeDomainData): TextItemViewData?
}
