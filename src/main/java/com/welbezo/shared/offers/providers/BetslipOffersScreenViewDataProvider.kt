/*
 * Contract that turns loaded offers, a betslip id and an optional selected offer id into the view
 * state of the betslip offers screen, with Unit as the second type argument.
 */
package com.welbezo.shared.offers.providers

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.models.domain.offers.OffersData
import com.welbezo.shared.offers.model.BetslipOffersScreenViewData

import kotlin.Unit

interface BetslipOffersScreenViewDataProvider {
    operator fun invoke(
        offersData: LoadedResult<OffersData>,
        betslipId: String,
        selectedOfferId: String?
    ): ViewState<BetslipOffersScreenViewData, Unit>
}
