/*
 * Declares a synchronous merge of timed network offers with a list of timed intermediate offers,
 * given offer types, that yields one OffersDomainData.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.models.domain.offers.OfferType
import com.welbezo.shared.offers.domain.data.OffersDomainData
import com.welbezo.shared.offers.domain.repository.TimedOfferDomainData

interface MergeIntermediateOffersUseCase {

    operator fun invoke(
        networkOffers: TimedOffersDomainData,
        intermediateOffers: List<TimedOfferDomainData>,
        offerTypes: List<OfferType>,
    ): OffersDomainData
}
