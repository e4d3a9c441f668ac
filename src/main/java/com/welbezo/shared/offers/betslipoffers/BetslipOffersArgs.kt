package com.welbezo.shared.offers.betslipoffers

/**
 * Arguments required by the betslip-offers picker sheet.
 */
public data class BetslipOffersArgs(
    val betslipId: String,
)
