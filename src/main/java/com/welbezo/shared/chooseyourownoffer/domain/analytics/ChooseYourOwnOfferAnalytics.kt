/*
 * Declares the analytics events the offer flow records: navigation button taps, taps on an offer
 * or its details by offer id, and submission of the selection, each tagged with where it started.
 */
package com.welbezo.shared.chooseyourownoffer.domain.analytics

interface ChooseYourOwnOfferAnalytics {
    fun trackNavigateButtonTappedEvent(
        initiatedFrom: String,
        buttonType: String,
        gesture: String
    )

    fun trackOfferTappedEvent(initiatedFrom: String, offerId: String)

    fun trackOfferDetailsTappedEvent(initiatedFrom: String, offerId: String)

    fun trackOfferSubmittedEvent(initiatedFrom: String)
}
