/*
 * Models each block the casino lobby can show as one case of a sealed hierarchy, so a when over
 * CasinoLayoutDomainItem covers every case without an else branch.
 */
package com.welbezo.shared.casino.domain.model

import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.CasinoMultiJackpotDomainData
import com.welbezo.shared.models.domain.casino.CategoryComponentStyle
import com.welbezo.shared.models.domain.casino.ContainerTypeDomainData
import com.welbezo.shared.models.domain.casino.TileTypeDomainData
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData

/**
 * Represents domain layout items of the casino lobby.
 */
sealed class CasinoLayoutDomainItem {
    /**
     * isCarousel is typed as a nullable String, not a Boolean, so any check on it compares text.
     */
    data class Container(
        val items: List<ContainerDomainItem>,
        val isCarousel: String?
    ) : CasinoLayoutDomainItem()

    data class Categories(
        val title: String,
        val tileType: TileTypeDomainData,
        val componentStyle: CategoryComponentStyle,
        val items: List<CategoryItemDomainData>
    ) : CasinoLayoutDomainItem()

    /**
     * The last three properties default to null, so callers may omit them; data-class equality
     * still compares every property, games list included.
     */
    data class GamesContainer(
        val title: String?,
        val games: List<CasinoContainerItem.CasinoGameDomainItem>,
        val tileType: TileTypeDomainData,
        val containerType: ContainerTypeDomainData,
        val imageUrl: String? = null,
        val backgroundUrl: String? = null,
        val multiJackpotDomainData: CasinoMultiJackpotDomainData? = null
    ) : CasinoLayoutDomainItem()

    data class PromoItem(
        val promotionItemDomainData: PromotionItemDomainData
    ) : CasinoLayoutDomainItem()

    data class Tabs(
        val items: List<TabDomainItem>
    ) : CasinoLayoutDomainItem()

    /**
     * As an object, SearchBar has a single stateless instance, so all references to it are equal.
     */
    object SearchBar : CasinoLayoutDomainItem()
}
