/*
 * Holds the offer-removal records reported as delayed errors for a selection.
 */
package com.welbezo.shared.betslip.usecase

internal data class IneligibleOffersEligibilityData(
    val delayedErrors: List<OfferRemovalData>,
)
