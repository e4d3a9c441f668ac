package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData

/**
 * Tracks that the "legs cannot be combined" notice was shown.
 */
interface TrackLegsCannotBeCombinedShownUseCase {
    operator fun invoke(
        noOfBetslipSelections: Int = 0,
        parlayItemData: ParlayItemData?
    )
}
