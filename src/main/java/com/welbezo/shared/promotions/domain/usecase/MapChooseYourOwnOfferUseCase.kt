/*
 * Declares a single-method contract, implementable as a lambda, that turns choose-your-own offers
 * into one acquisition promos domain object.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData

fun interface MapChooseYourOwnOfferUseCase {

    operator fun invoke(
        cyoData: List<ChooseYourOwnOfferDomainWelcomeOffers.Offer>
    ): AcquisitionPromosDomainData
}
