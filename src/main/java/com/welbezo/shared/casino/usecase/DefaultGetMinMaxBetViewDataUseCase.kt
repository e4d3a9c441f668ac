/*
 * Builds the one text item that shows a game's minimum and maximum bet on a casino tile, or
 * returns null when the game has no bet thresholds or the tile type shows none. Both amounts are
 * formatted once per variant and placed into two candidate items: a single-line one joined by a
 * bullet, and a two-line one split by a newline. A jackpot container always gets the single-line
 * form. Otherwise the tile type, converted to view data, picks the form by which companion set
 * contains it.
 */
package com.welbezo.shared.casino.usecase

import com.welbezo.shared.casino.model.TileTypeViewData
import com.welbezo.shared.casino.model.toViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

class DefaultGetMinMaxBetViewDataUseCase : GetMinMaxBetViewDataUseCase {
    override fun invoke(
        gameDomainItem: CasinoContainerItem.CasinoGameDomainItem,
        tileType: TileTypeDomainData,
        gameContainerHasJackpots: Boolean,
    ): TextItemViewData? {
        // With no thresholds the method stops here, so neither candidate item is built.
        val betAmountThresholds = gameDomainItem.betThresholds ?: return null

        val style = TextItemViewData(
            "$MIN_BET_PREFIX ${betAmountThresholds.min.formatToCurrencyFloat()} $MAX_MAX_ROW_DELIMITER $MAX_BET_PREFIX ${betAmountThresholds.max.formatToCurrencyFloat()}",
            typography = Typography.P3,
            textColor = "#E5E5E5",
            lineLimit = 1,
        )

        // The same text split by a newline instead of the bullet, so lineLimit must stay 2 for both
        // halves to show.
        val alternativeStyle = TextItemViewData(
            "$MIN_BET_PREFIX ${betAmountThresholds.min.formatToCurrencyFloat()}$MAX_MAX_COL_DELIMITER$MAX_BET_PREFIX ${betAmountThresholds.max.formatToCurrencyFloat()}",
            typography = Typography.P3,
            textColor = "#E5E5E5",
            lineLimit = 2,
        )

        // The order of branches matters: the jackpot check comes first, so a MEDIUM tile in a
        // jackpot container gets the one-line text, while the same tile without jackpots gets the
        // two-line text.
        return when {
            gameContainerHasJackpots -> style
            MIN_MAX_ROW_TILE_TYPES.contains(tileType.toViewData()) -> style
            // A type found in neither set yields null, unless the container has jackpots.
            MIN_MAX_COL_TILE_TYPES.contains(tileType.toViewData()) -> alternativeStyle
            else -> null
        }
    }

    companion object {
        private const val MIN_BET_PREFIX = "Min:"
        private const val MAX_BET_PREFIX = "Max:"
        private const val MAX_MAX_ROW_DELIMITER = "•"
        /**
         * Unlike the bullet, this delimiter has no spaces around it, so each half starts at the
         * line edge.
         */
        private const val MAX_MAX_COL_DELIMITER = "\n"
        /**
         * If a type were ever added to both sets, this set would win because it is checked first.
         */
        private val MIN_MAX_ROW_TILE_TYPES: Set<TileTypeViewData> = setOf(
            TileTypeViewData.XLARGE,
            TileTypeViewData.LIST_STANDARD,
            TileTypeViewData.LIST_FIXED,
            TileTypeViewData.LIST_ARCADE,
            TileTypeViewData.LIST_BACKGROUND,
            TileTypeViewData.LIST_KEYART,
        )
        private val MIN_MAX_COL_TILE_TYPES = setOf(
            TileTypeViewData.MEDIUM,
            TileTypeViewData.SMALL,
            TileTypeViewData.SMALL_MEDIUM,
            TileTypeViewData.LARGE,
            TileTypeViewData.HERO,
        )
    }
}
