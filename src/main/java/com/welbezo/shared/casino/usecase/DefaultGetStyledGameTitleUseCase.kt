/*
 * Styles a game's name as a tile title, choosing typography by tile type and returning null for
 * tile types that show no title. The JS target and all other targets have separate tables, which
 * differ only for SMALL tiles. Grid-style tiles get P2_SemiBold, and list-style and extra-large
 * tiles get P1_SemiBold. Every title is white and capped at TITLE_MAX_LINES.
 */
package com.welbezo.shared.casino.usecase

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.isJs
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

class DefaultGetStyledGameTitleUseCase : GetStyledGameTitleUseCase {
    override fun invoke(
        gameDomainItem: CasinoContainerItem.CasinoGameDomainItem,
        tileType: TileTypeDomainData,
    ): TextItemViewData? {
        // Only an empty name is rejected; a name of spaces still produces a title.
        if (gameDomainItem.name.isEmpty()) return null

        // On JS, a SMALL tile gets a title; on other targets, the branch below returns null for
        // SMALL.
        if (isJs()) {
            // This when has no else branch, so it must cover every TileTypeDomainData value; a new
            // tile type stops compilation until both tables handle it.
            return when (tileType) {
                TileTypeDomainData.SMALL_MEDIUM, TileTypeDomainData.HERO, TileTypeDomainData.SMALL, TileTypeDomainData.MEDIUM, TileTypeDomainData.LARGE ->
                    TextItemViewData(gameDomainItem.name, typography = Typography.P2_SemiBold, textColor = "#FFFFFF", lineLimit = TITLE_MAX_LINES)
                TileTypeDomainData.XLARGE, TileTypeDomainData.LIST_STANDARD, TileTypeDomainData.LIST_BACKGROUND, TileTypeDomainData.LIST_ARCADE, TileTypeDomainData.LIST_FIXED, TileTypeDomainData.LIST_KEYART ->
                    TextItemViewData(gameDomainItem.name, typography = Typography.P1_SemiBold, textColor = "#FFFFFF", lineLimit = TITLE_MAX_LINES)
                TileTypeDomainData.ACTION_MENU -> null
            }
        }

        return when (tileType) {
            TileTypeDomainData.SMALL_MEDIUM, TileTypeDomainData.HERO, TileTypeDomainData.MEDIUM, TileTypeDomainData.LARGE ->
                TextItemViewData(gameDomainItem.name, typography = Typography.P2_SemiBold, textColor = "#FFFFFF", lineLimit = TITLE_MAX_LINES)
            TileTypeDomainData.SMALL, TileTypeDomainData.ACTION_MENU -> null
            TileTypeDomainData.XLARGE, TileTypeDomainData.LIST_STANDARD, TileTypeDomainData.LIST_BACKGROUND, TileTypeDomainData.LIST_ARCADE, TileTypeDomainData.LIST_FIXED, TileTypeDomainData.LIST_KEYART ->
                TextItemViewData(gameDomainItem.name, typography = Typography.P1_SemiBold, textColor = "#FFFFFF", lineLimit = TITLE_MAX_LINES)
        }
    }
}
