/*
 * Defines a use case that turns CasinoLayoutData into a search bar source item, called like a
 * function through invoke.
 */
package com.welbezo.shared.broker.sportsbook.sportsbooksearch

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem

interface CreateSearchWidgetSourceDataUseCase {

    operator fun invoke(data: CasinoLayoutData): CasinoLayoutTemplateSourceItem.SearchBarSourceData
}
