/*
 * A contract for checking a betslip against the kill switch, called like a function with singles,
 * parlays and teasers, where a null result means nothing is blocked.
 */
package com.welbezo.shared.betslip.domain.usecase

import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.models.domain.betslip.BlockedBetslipData
import com.welbezo.shared.models.domain.markets.SelectionData

interface GetBlockedBetslipDataUseCase {
    operator fun invoke(
        betslipData: List<SelectionData>,
        parlayData: List<ParlayItemData>,
        teasersData: List<TeasersItemData>,
    ): BlockedBetslipData?
}
