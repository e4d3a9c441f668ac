/*
 * Declares the contract for turning a template's search bar source data into one lobby layout
 * item, invoked like a function.
 */
package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem

interface CreateSearchBarDomainItemUseCase {
    operator fun invoke(searchBarSourceData: CasinoLayoutTemplateSourceItem.SearchBarSourceData): CasinoLayoutDomainItem
}
