/*
 * Models a serialized response holding a welcome message, a minimum offer count and the selected
 * offers; no field has a default, so decoding fails if any key is missing.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChooseYourOwnOfferSelectResponse(
    @SerialName("welcomeMessage")
    val welcomeMessage: String,
    @SerialName("minOffers")
    val minOffers: Int,
    @SerialName("selectedOffers")
    val selectedOffers: List<ChooseYourOwnWelcomeOffersResponse.Offer>
)
