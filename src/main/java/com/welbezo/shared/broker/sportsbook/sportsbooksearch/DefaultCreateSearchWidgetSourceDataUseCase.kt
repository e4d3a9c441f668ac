/*
 * Implements the search widget use case by returning SearchBarSourceData without reading the
 * layout data passed in, so every input gives the same result.
 */
package com.welbezo.shared.broker.sportsbook.sportsbooksearch

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem

class DefaultCreateSearchWidgetSourceDataUseCase : CreateSearchWidgetSourceDataUseCase {
    override fun invoke(data: CasinoLayoutData): CasinoLayoutTemplateSourceItem.SearchBarSourceData {
        return CasinoLayoutTemplateSourceItem.SearchBarSourceData
    }
}
