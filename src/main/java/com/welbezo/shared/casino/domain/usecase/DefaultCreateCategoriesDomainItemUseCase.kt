/*
 * Converts a category template entry into a Categories layout item. It copies the title, tile type
 * and style, and maps each entry to its route, an icon URL built by the injected builder, and a
 * label.
 */
package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casino.domain.model.CategoryItemDomainData
import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.models.domain.casino.MetadataStyle

class DefaultCreateCategoriesDomainItemUseCase(
    private val casinoImageUrlBuilder: CasinoImageUrlBuilder
) : CreateCategoriesDomainItemUseCase {
    override fun invoke(
        categorySourceData: CasinoLayoutTemplateSourceItem.CategorySourceData
    ): CasinoLayoutDomainItem =
        with(categorySourceData) {
            CasinoLayoutDomainItem.Categories(
                title = title,
                tileType = tileType,
                componentStyle = componentStyle,
                items = items.map {
                    // The label is kept only when the entry's metadata styles contain Title. For
                    // example, styles of just Title keep the label, while an empty style set gives
                    // an empty label; route and icon are kept either way.
                    val renderTitle = MetadataStyle.Title in it.metadataStyles
                    CategoryItemDomainData(
                        cmsRoute = it.cmsRoute,
                        iconUrl = casinoImageUrlBuilder.getImageUrl(it.iconPath),
                        label = if (renderTitle) it.label else ""
                    )
                }
            )
        }
}
