/*
 * Holds the result of a toggle: the new status and any displaced offer or selection ids, each null
 * when nothing was displaced.
 */
package com.welbezo.shared.offers.domain.repository

import com.welbezo.shared.models.domain.offers.OfferStatus

data class OfferToggleData(
    val newOfferStatus: OfferStatus,
    val oldOfferIdAppliedToSelection: String?,
    val oldSelectionIdUsingOffer: String?,
)
