/*
 * Models each kind of item a lobby layout can hold as a sealed hierarchy, so a when over
 * CasinoLayoutTemplateSourceItem can cover every variant without an else branch. Variants range
 * from the data-free search bar object to shelves of game ids that carry styling, tile and jackpot
 * data.
 */
package com.welbezo.shared.casino.domain.data.source

import com.welbezo.shared.models.domain.casino.CasinoMultiJackpotDomainData
import com.welbezo.shared.models.domain.casino.CategoryComponentStyle
import com.welbezo.shared.models.domain.casino.ContainerSource
import com.welbezo.shared.models.domain.casino.ContainerTypeDomainData
import com.welbezo.shared.models.domain.casino.MetadataStyle
import com.welbezo.shared.models.domain.casino.TileDetailsDomainData
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

sealed class CasinoLayoutTemplateSourceItem {
    /**
     * This is a singleton object because the search bar carries no data.
     */
    object SearchBarSourceData : CasinoLayoutTemplateSourceItem()

    data class PromoComponent(
        val promotionId: String?,
    ) : CasinoLayoutTemplateSourceItem()

    /**
     * isCarousel is a nullable String, not a Boolean, so callers must read its text themselves.
     */
    data class ContainerComponent(
        val items: List<ContainerItemSourceData>,
        val isCarousel: String?,
    ) : CasinoLayoutTemplateSourceItem()

    data class CategorySourceData(
        val title: String,
        val tileType: TileTypeDomainData,
        val componentStyle: CategoryComponentStyle,
        val items: List<CategoryItemSourceData>,
    ) : CasinoLayoutTemplateSourceItem()

    /**
     * Only gameIds, tileType and containerType are required, and containerSource defaults to
     * REMOTE while the other optional fields default to null.
     */
    data class CasinoShelf(
        val title: String?,
        val gameIds: List<String>,
        val multiJackpotDomainData: CasinoMultiJackpotDomainData? = null,
        val tileType: TileTypeDomainData,
        val containerType: ContainerTypeDomainData,
        val tileDetailsList: List<TileDetailsDomainData>? = null,
        val containerSource: ContainerSource? = ContainerSource.REMOTE,
        val imageUrl: String? = null,
        val backgroundUrl: String? = null,
        val metadata: List<MetadataStyle>? = null,
    ) : CasinoLayoutTemplateSourceItem()

    data class TabComponent(
        val tabs: List<TabItem>
    ) : CasinoLayoutTemplateSourceItem()
}
