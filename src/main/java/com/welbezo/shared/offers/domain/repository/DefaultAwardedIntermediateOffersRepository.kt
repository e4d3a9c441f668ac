/*
 * Keeps awarded offers in memory in a state flow, so observers see each change and callers can
 * also read the current list directly. Every change goes through update, which applies the edit to
 * the latest list atomically.
 */
package com.welbezo.shared.offers.domain.repository

import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

class DefaultAwardedIntermediateOffersRepository() : AwardedIntermediateOffersRepository {

    private val _intermediateOffers = MutableStateFlow<List<TimedOfferDomainData>>(emptyList())

    override fun observeIntermediateOffers(): Flow<List<TimedOfferDomainData>> =
        _intermediateOffers

    override fun snapshotIntermediateOffers(): List<TimedOfferDomainData> {
        return _intermediateOffers.value
    }

    override fun add(offerDomainData: OfferDomainData) {
        val timestamp = Clock.System.now().toEpochMilliseconds()
        val timedOfferData = TimedOfferDomainData(domainData = offerDomainData, timestamp = timestamp)
        
        // Any earlier entry with the same offer id is dropped and the new one appended with a
        // fresh timestamp, so each id appears once and the list runs from oldest to newest by last
        // add.
        _intermediateOffers.update { currentOffers ->
            currentOffers
                .filterNot { it.domainData.offerId == offerDomainData.offerId }
                .plus(timedOfferData)
        }
    }

    override fun remove(offerIds: List<String>) {
        _intermediateOffers.update { currentOffers ->
            currentOffers.filterNot { it.domainData.offerId in offerIds }
        }
    }

    override fun clear() {
        _intermediateOffers.update { emptyList() }
    }
}
