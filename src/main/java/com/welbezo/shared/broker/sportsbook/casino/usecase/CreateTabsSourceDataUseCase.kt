package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem

/**
 * Translates data from the TSR TabContainer layout response
 * into the structure for tabs on the top of the browser screen
 */
interface CreateTabsSourceDataUseCase {
    /**
     * A null result means no tab component was built; callers must check for it.
     */
    operator fun invoke(data : CasinoLayoutData) : CasinoLayoutTemplateSourceItem.TabComponent?
}
