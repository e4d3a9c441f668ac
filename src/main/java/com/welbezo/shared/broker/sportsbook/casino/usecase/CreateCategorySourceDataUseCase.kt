package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem

/**
 * Translates data from the TSR CategoryContainer layout response
 * into the structure for a list of category cards for the category container
 */
interface CreateCategorySourceDataUseCase {
    /**
     * Callers must handle a null result, when no category source data is produced.
     */
    operator fun invoke(data : CasinoLayoutData) : CasinoLayoutTemplateSourceItem.CategorySourceData?
}
