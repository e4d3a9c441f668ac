/*
 * Wraps one RootLadderResponse read from the PriceAdjustmentDetailsResponse JSON key, and it stays
 * null when that key is absent.
 */
package com.welbezo.shared.api.ats.model.odds

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceAdjustmentDetailsResponse(
    @SerialName("PriceAdjustmentDetailsResponse")
    val priceAdjustmentDetailsResponse: RootLadderResponse? = null
)
