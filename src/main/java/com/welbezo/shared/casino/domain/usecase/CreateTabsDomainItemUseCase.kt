/*
 * Declares the contract for building one tab layout item from a template tab component. The
 * nullable tab route lets callers pass no route.
 */
package com.welbezo.shared.casino.domain.usecase

import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem

interface CreateTabsDomainItemUseCase {
    operator fun invoke(
        tabComponentSourceData: CasinoLayoutTemplateSourceItem.TabComponent,
        tabRoute: String?
    ): CasinoLayoutDomainItem
}
