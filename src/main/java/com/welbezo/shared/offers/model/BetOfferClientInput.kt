/*
 * Closed set of inputs the offers UI sends back, covering closing, the bonus bet modal, and
 * selecting or applying an offer.
 */
package com.welbezo.shared.offers.model

import com.welbezo.shared.commonui.model.AccountOfferType

sealed class BetOfferClientInput{
    data object None: BetOfferClientInput()
    data object Close: BetOfferClientInput()
    data object BonusBetModalDismissed: BetOfferClientInput()
    data object BonusBetModalCheckToggled: BetOfferClientInput()
    /**
     * Apply carries the betslip id alongside the offer; offerType may be null.
     */
    data class Apply(val offerId: String, val betslipId: String, val offerType: AccountOfferType?): BetOfferClientInput()
    data class Selected(val offerId: String): BetOfferClientInput()
}
