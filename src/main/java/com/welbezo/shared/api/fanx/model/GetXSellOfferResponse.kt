/*
 * Carries a fan's cross-sell offer reply as serializable data; offerId and amount may be null.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class GetXSellOfferResponse(
    val fanId: String,
    val offerId: String?,
    val amount: String?,
)
