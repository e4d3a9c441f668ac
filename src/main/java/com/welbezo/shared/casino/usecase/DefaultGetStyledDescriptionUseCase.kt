/*
 * Gives a game's description a tile-dependent style, or null when the game has no description.
 */
package com.welbezo.shared.casino.usecase

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

class DefaultGetStyledDescriptionUseCase : GetStyledDescriptionUseCase {
    override fun invoke(
        gameDomainItem: CasinoContainerItem.CasinoGameDomainItem,
        tileType: TileTypeDomainData,
    ): TextItemViewData? {
        // A null description yields null for every tile type.
        return gameDomainItem.description?.let { desc ->
            when (tileType) {
                // Large and extra-large tiles use P3 in a light grey and leave lineLimit at its
                // default.
                TileTypeDomainData.LARGE, TileTypeDomainData.XLARGE -> TextItemViewData(desc, typography = Typography.P3, textColor = "#FFE1E1E1")
                // Any other tile type falls through to a TextItemViewData built from the text
                // alone, using the constructor's defaults.
                TileTypeDomainData.LIST_KEYART -> TextItemViewData(desc, typography = Typography.P3, textColor = "#FFFFFF", lineLimit = 2)
                else -> TextItemViewData(desc)
            }
        }
    }
}
