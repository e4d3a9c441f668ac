/*
 * Declares the entry point that turns streamed teaser table updates, betslip selections, the
 * previously built teaser items and optional account offers into the full teaser list.
 */
package com.welbezo.shared.betslipteaser.domain.usecase

import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipteaser.domain.model.TeasersData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.TeaserTableUpdate

interface CreateAvailableTeasersUseCase {
    /**
     * Returns one teaser item for each entry in the teasers update.
     */
    operator fun invoke(
        selections: List<SelectionBetslipData>,
        teasers: List<TeaserTableUpdate>,
        currentTeasers: List<TeasersItemData>,
        offers: OffersData?,
    ): TeasersData
}
