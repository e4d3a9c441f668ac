package com.welbezo.shared.chooseyourownoffer.domain.model

import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectResponse
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectedResponse

data class ChooseYourOwnOfferAcceptedOffers(
  val title: String,
  val minOffers: Int? = null,
  val selectedOffers: List<ChooseYourOwnOfferDomainWelcomeOffers.Offer>
) {
  companion object {
    fun from(response: ChooseYourOwnOfferSelectedResponse) =
      ChooseYourOwnOfferAcceptedOffers(
        title = response.title,
        selectedOffers = response.selectedOffers.map { it.toDomainOffer() }
      )

    /**
     * Unlike the overload above, this one takes the title from welcomeMessage and carries
     * minOffers through, while the other leaves minOffers null.
     */
    fun from(response: ChooseYourOwnOfferSelectResponse) =
      ChooseYourOwnOfferAcceptedOffers(
        title = response.welcomeMessage,
        minOffers = response.minOffers,
        selectedOffers = response.selectedOffers.map { it.toDomainOffer() }
      )
    }
}
