/*
 * Single-method contract; because invoke is an operator, callers can write useCase(layout) instead
 * of useCase.invoke(layout).
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem

/**
 * Transforms [CasinoLayoutData] from TSR into [CasinoShelf.GridSourceData]
 */
interface CreateGridWidgetSourceDataUseCase {
    /**
     * The result is nullable, so callers must handle a null shelf.
     */
    operator fun invoke(layout : CasinoLayoutData) : CasinoLayoutTemplateSourceItem.CasinoShelf?
}
