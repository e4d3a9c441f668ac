package com.welbezo.shared.betslipteaser.domain.usecase

import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.models.domain.markets.SelectionUpdate
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.TeaserTableUpdate

/**
 * Determines if a Teaser bet should display an increase, decrease, or neutral status.
 */
interface GetTeaserUpdateUseCase {
    /**
     * A null previousTeaser leaves no earlier price to compare against the update.
     */
    operator fun invoke(
        updatedTeaser: TeaserTableUpdate,
        previousTeaser: TeasersItemData?
    ): SelectionUpdate
}
