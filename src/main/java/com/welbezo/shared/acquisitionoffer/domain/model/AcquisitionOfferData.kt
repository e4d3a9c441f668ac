/*
 * Holds whether to show an acquisition offer, an optional regCode and the related cross-sell
 * offer.
 */
package com.welbezo.shared.acquisitionoffer.domain.model

import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class AcquisitionOfferData(
    val showAcquisitionOffer: Boolean,
    val regCode: String?,
    @Contextual
    val xSellOffer: XSellOffer
)
