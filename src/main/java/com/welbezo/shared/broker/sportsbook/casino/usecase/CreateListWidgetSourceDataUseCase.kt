package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem

/**
 * Transforms data from TSR into the data model for a list/row shelf type carousel
 *
 */
interface CreateListWidgetSourceDataUseCase {
    /**
     * May return null, so callers must handle the case with no shelf.
     */
    operator fun invoke(layout : CasinoLayoutData) : CasinoLayoutTemplateSourceItem.CasinoShelf?
}
