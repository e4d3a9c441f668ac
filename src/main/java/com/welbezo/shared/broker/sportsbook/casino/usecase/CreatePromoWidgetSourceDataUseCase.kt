package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem

/**
 * Transforms data from TSR into the promo widget data model which is the top-most container section on browser entry.
 * Typically this will be the small promo banners that summarize available promotions.
 */
interface CreatePromoWidgetSourceDataUseCase {
    /**
     * A null result means no promo component was produced; callers must handle that case.
     */
    operator fun invoke(layout : CasinoLayoutData) : CasinoLayoutTemplateSourceItem.PromoComponent?
}
