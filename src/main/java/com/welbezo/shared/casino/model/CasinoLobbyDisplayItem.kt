/*
 * Defines the closed set of item kinds a casino lobby list can hold, so a `when` over them must
 * handle every kind.
 */
package com.welbezo.shared.casino.model

import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction

sealed class CasinoLobbyDisplayItem {
    data class Container(
        val items: List<ContainerWidgetViewData>,
        val isCarousel: Boolean,
        val position: CasinoContainerPosition
    ) : CasinoLobbyDisplayItem()

    data class Tabs(
        val items: List<CasinoLobbyTabItemViewData>,
        val position: CasinoContainerPosition,
    ): CasinoLobbyDisplayItem()

    /**
     * Singleton with no data, so every loading entry is the same instance and compares equal.
     */
    object LoadingItem: CasinoLobbyDisplayItem()
    data class ErrorItem(val text: String) : CasinoLobbyDisplayItem()

    data class SearchBar(val searchHintText: String): CasinoLobbyDisplayItem()

    data class PromotionItem(
        val promoId: Int,
        val cardItemViewData: PromoCardItemViewData<ScreenInputAction>
    ) : CasinoLobbyDisplayItem()

    /**
     * Wraps the tile container type that CasinoLobbyViewData lists.
     */
    data class CasinoContainer(val viewData: CasinoTileContainerViewData): CasinoLobbyDisplayItem()
}
