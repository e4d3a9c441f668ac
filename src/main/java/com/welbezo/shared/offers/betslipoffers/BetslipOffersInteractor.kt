package com.welbezo.shared.offers.betslipoffers

import com.welbezo.shared.core.ActionScreenInteractor
import com.welbezo.shared.offers.model.BetOfferClientAction
import com.welbezo.shared.offers.model.BetslipOffersScreenViewData

/**
 * `ScreenInteractor` contract for the betslip-offers picker sheet.
 *
 * Concrete implementation is [DefaultBetslipOffersInteractor].
 *
 * @see DefaultBetslipOffersInteractor
 * @see BetslipOffersArgs
 */
public interface BetslipOffersInteractor : ActionScreenInteractor<
    BetslipOffersScreenViewData,
    Unit,
    BetOfferClientAction,
>
