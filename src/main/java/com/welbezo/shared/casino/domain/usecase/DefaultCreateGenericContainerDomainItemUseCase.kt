/*
 * Converts a layout template's container component into a domain Container by mapping each source
 * item to a ContainerDomainItem field for field and carrying over the carousel flag unchanged.
 */
package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.casino.domain.model.ContainerDomainItem

/**
 * Default implementation of [CreateGenericContainerDomainItemUseCase] that converts
 * [CasinoLayoutTemplateSourceItem.ContainerComponent] objects to [CasinoLayoutDomainItem.Container].
 */
internal class DefaultCreateGenericContainerDomainItemUseCase : CreateGenericContainerDomainItemUseCase {

    /**
     * Items keep their source order, and an empty items list yields a Container with no items
     * rather than failing.
     */
    override operator fun invoke(
        containerComponentSourceData: CasinoLayoutTemplateSourceItem.ContainerComponent
    ): CasinoLayoutDomainItem {
        // Only color is altered: a blank value such as "" or "  " becomes "#262626", while any
        // non-blank color passes through as given.
        return CasinoLayoutDomainItem.Container(
            items = containerComponentSourceData.items.map { item ->
                ContainerDomainItem(
                    title = item.title,
                    description = item.description,
                    ctaType = item.ctaType,
                    ctaLabel = item.ctaLabel,
                    color = item.color.ifBlank { "#262626" },
                    iconImageLink = item.iconImageLink,
                    backgroundImageLink = item.backgroundImageLink,
                    destinationRoute = item.destinationRoute
                )
            },
            isCarousel = containerComponentSourceData.isCarousel
        )
    }
}
