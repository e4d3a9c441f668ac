package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.models.domain.offers.OfferType
import com.welbezo.shared.offers.domain.data.OffersDomainData
import com.welbezo.shared.offers.domain.repository.TimedOfferDomainData

class DefaultMergeIntermediateOffersUseCase : MergeIntermediateOffersUseCase {
    /**
     * Example: the network snapshot is at 100. If intermediate A is at 150, the network A is
     * dropped and intermediate A is appended. If intermediate A is at 100, the network A stays and
     * the intermediate one is not added.
     */
    override fun invoke(
        networkOffers: TimedOffersDomainData,
        intermediateOffers: List<TimedOfferDomainData>,
        offerTypes: List<OfferType>,
    ): OffersDomainData {
        // remove any offers from network (as initial) if we have a newer one in intermediate array
        val initialOffers =
            networkOffers.offersDomainData.offers.filter { initialOffer ->
                val intermediate =
                    intermediateOffers.firstOrNull {
                        // Any intermediate entry with this id that is newer than the snapshot
                        // drops the network copy.
                        it.domainData.offerId == initialOffer.offerId &&
                            it.timestamp > networkOffers.timestamp
                    }
                (intermediate?.timestamp ?: 0L) <= networkOffers.timestamp
            }

        // An empty offerTypes accepts every type. The type filter applies only to intermediate
        // offers, not network ones.
        val eligibleOffers =
            intermediateOffers.filter { offerTimed ->
                (offerTypes.isEmpty() || offerTypes.contains(offerTimed.domainData.type)) &&
                    offerTimed.timestamp > networkOffers.timestamp
            }
        val mergedOffers = initialOffers + eligibleOffers.map { it.domainData }

        return OffersDomainData(
            offers = mergedOffers,
        )
    }
}
