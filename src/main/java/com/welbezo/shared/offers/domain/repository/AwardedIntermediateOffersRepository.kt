/*
 * Declares a store of awarded offers, each stamped with a time, that can be observed, read once,
 * added to, pruned by id or emptied.
 */
package com.welbezo.shared.offers.domain.repository

import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlinx.coroutines.flow.Flow

interface AwardedIntermediateOffersRepository {
    fun observeIntermediateOffers(): Flow<List<TimedOfferDomainData>>
    fun snapshotIntermediateOffers(): List<TimedOfferDomainData>
    fun add(offerDomainData: OfferDomainData)
    fun remove(offerIds: List<String>)
    fun clear()
}
