/*
 * Provides shared promo card labels and a mapper from an offer promotion to an acquisition promo
 * record.
 */
@file:JvmName("PromoCardViewDataProviderKt")

package com.welbezo.shared.commonpromotionui.providers

import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.promotions.domain.model.AcquisitionPromoDomainData

const val TITLE_PROMOS = "Your selected offer(s)"
const val LABEL_CTA_SLIM = "See Details"

/**
 * Arguments are positional: name fills the first two, a missing expiry becomes 0.0 and a missing
 * promotionId an empty string.
 */
internal fun OfferDomainData.Promotion.toAcquisitionPromoDomainData(): AcquisitionPromoDomainData {
    return AcquisitionPromoDomainData(
        name,
        name,
        description,
        expires?.toEpochMilliseconds()?.toDouble() ?: 0.0,
        null,
        promotionId ?: "",
        offerId,
        null,
        null,
        bonusCode,
        amount?.toString(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        promoDetailImageUrl,
        discoverImageUrl,
        null,
        null,
        null,
        null,
    )
}
