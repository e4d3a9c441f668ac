/*
 * Models each state of a market page as one serializable sealed type: loading, a bet table, a
 * move-the-line view, or an error with an input action.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

@Serializable
sealed class MarketPageDisplayItem {
    abstract val id: String

    @Serializable
    data object Loading : MarketPageDisplayItem() {
        /**
         * The id is a constant, so every Loading item shares the same id.
         */
        override val id: String
            get() = "MARKET_PAGE_LOADING"
    }

    @Serializable
    data class MarketPage(
        override val id: String,
        val title: TextGroupRowViewData?,
        val table: TableBetDisplayViewData,
    ) : MarketPageDisplayItem()

    @Serializable
    data class Error(
        override val id: String,
        val title: TextGroupViewData,
        val subTitle: TextGroupViewData? = null,
        val action: ScreenInputAction,
    ) : MarketPageDisplayItem()


    /**
     * Same shape as MarketPage, but holds a move-the-line display in place of a bet table.
     */
    @Serializable
    data class MarketPageWithMoveTheLine(
        override val id: String,
        val title: TextGroupRowViewData?,
        val moveTheLine:MarketDisplay.MoveTheLineDisplay
    ) : MarketPageDisplayItem()
}
