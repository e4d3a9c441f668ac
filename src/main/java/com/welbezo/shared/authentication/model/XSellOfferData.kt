/*
 * Serializable copy of a domain cross-sell offer, holding only its offer ID and amount as strings.
 */
package com.welbezo.shared.authentication.model

import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer
import kotlinx.serialization.Serializable

@Serializable
data class XSellOfferData(
    val offerId: String,
    val amount: String,
) {
    companion object {
        /**
         * Returns null for any XSellOffer that is not a NewOffer, and otherwise copies its offerId
         * and amount.
         */
        fun fromDomain(xSellOffer: XSellOffer): XSellOfferData? {
            val newOffer = xSellOffer as? XSellOffer.NewOffer ?: return null
            return XSellOfferData(newOffer.offerId, newOffer.amount)
        }
    }
}
