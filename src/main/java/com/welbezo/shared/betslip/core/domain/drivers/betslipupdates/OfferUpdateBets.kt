/*
 * Holds two optional bets, one for a betslip-id match and one for an applied-offer-id match.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates

import com.welbezo.shared.betslip.core.domain.models.AvailableBet

internal data class OfferUpdateBets(
    val betWithMatchingBetslipId: AvailableBet?,
    val betWithMatchingAppliedOfferId: AvailableBet?,
)
