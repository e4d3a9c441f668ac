/*
 * Turns search bar source data into the layout's search bar item; the source data is never read,
 * so every call returns the same object.
 */
package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem

/**
 * Default implementation for [CreateSearchBarDomainItemUseCase].
 *
 * Returns a [CasinoLayoutDomainItem.SearchBar] domain model.
 */
class DefaultCreateSearchBarDomainItemUseCase : CreateSearchBarDomainItemUseCase {
    /**
     * The parameter is unused but has to stay to match the interface signature.
     */
    override fun invoke(
        searchBarSourceData: CasinoLayoutTemplateSourceItem.SearchBarSourceData
    ): CasinoLayoutDomainItem = CasinoLayoutDomainItem.SearchBar
}
