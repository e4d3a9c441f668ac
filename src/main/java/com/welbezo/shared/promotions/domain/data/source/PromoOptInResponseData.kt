/*
 * Models a promo opt-in result as one of two variants: a plain Boolean result, or a nullable
 * offer.
 */
package com.welbezo.shared.promotions.domain.data.source

import com.welbezo.shared.offers.domain.data.OfferDomainData

sealed class PromoOptInResponseData {
    data class OptInV1(
        val result: Boolean
    ): PromoOptInResponseData()

    data class OptInV2(
        val result: OfferDomainData?
    ): PromoOptInResponseData()
}
