/*
 * Marked Serializable and holds both optional codes; DefaultDeeplinkDomainActions writes it only
 * when at least one code is non-null.
 */
package com.welbezo.shared.deeplink.domain.repository

import kotlinx.serialization.Serializable

@Serializable
data class LastUsedAcquisitionOffer(
    val promoCode: String?,
    val deeplinkOfferCode: String?
)
