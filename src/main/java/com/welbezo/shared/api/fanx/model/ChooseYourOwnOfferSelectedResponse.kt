/*
 * Models a serialized response that pairs a title with the selected offers, reusing the Offer type
 * nested in ChooseYourOwnWelcomeOffersResponse.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChooseYourOwnOfferSelectedResponse(
    @SerialName("title")
    val title: String,
    @SerialName("selectedOffers")
    val selectedOffers: List<ChooseYourOwnWelcomeOffersResponse.Offer>,
)
