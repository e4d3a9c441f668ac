/*
 * Declares the contract for turning a template's container component into one lobby layout item,
 * invoked like a function.
 */
package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem

interface CreateGenericContainerDomainItemUseCase {
    operator fun invoke(containerComponentSourceData: CasinoLayoutTemplateSourceItem.ContainerComponent): CasinoLayoutDomainItem
}
