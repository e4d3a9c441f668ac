/*
 * Client inputs for the offer handler; verification carries the offer's id and type.
 */
package com.welbezo.shared.acquisitionoffer

import com.welbezo.shared.models.domain.offers.AcquisitionOfferType

sealed class AcquisitionOfferClientInput {
    data class VerifyIdentity(val offerId: String, val offerType: AcquisitionOfferType) : AcquisitionOfferClientInput()
}
