package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem

/**
 * Takes layout data object which's card key/value pairs on from only one componentKey and bundles them
 * together into a full container of data.
 *
 */
interface CreateContainerWidgetSourceDataUseCase {
    /**
     * A null result means no container component was built; callers must check for it.
     */
    operator fun invoke(data : CasinoLayoutData) : CasinoLayoutTemplateSourceItem.ContainerComponent?
}
