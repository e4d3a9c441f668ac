/*
 * Closed set of messages a FlyerCatalog carries: toggle metadata display for one offer, or open
 * one of two modals.
 */
package com.welbezo.shared.betslip.core.domain.store

public sealed class AvailableBetFlyer {
    public data class UpdateOfferMetadata(
        val offerId: String,
        val betslipOfferId: String,
        val showMetadata: Boolean,
    ) : AvailableBetFlyer()

    public data object ShowMaxBetsModal : AvailableBetFlyer()

    public data object ShowBonusBetModal : AvailableBetFlyer()
}
