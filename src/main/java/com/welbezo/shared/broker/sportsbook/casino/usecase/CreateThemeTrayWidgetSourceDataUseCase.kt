package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem

/**
 * Transforms data from TSR into the data model for the carousel which represents a set games based on a given theme
 *
 */
interface CreateThemeTrayWidgetSourceDataUseCase {
    /**
     * May return null, so callers must handle the case where no theme shelf exists.
     */
    operator fun invoke(layout : CasinoLayoutData) : CasinoLayoutTemplateSourceItem.CasinoShelf?
}
