/*
 * Declares a store of VisibleOfferDomainData keyed by betslip id, where callers set, remove or
 * look up entries, pass in a whole map, take a snapshot, or observe the map as a Flow.
 */
package com.welbezo.shared.betslipOffers.domain.repository

import com.welbezo.shared.betslipOffers.domain.models.VisibleOfferDomainData
import kotlinx.coroutines.flow.Flow

interface OffersVisibilityRepository {
    fun replaceAll(newData: Map<String, VisibleOfferDomainData>)
    fun setVisibilityDataForBet(
        betslipId: String,
        visibleOfferDomainData: VisibleOfferDomainData
    )

    fun removeVisibilityDataForBet(betslipId: String)
    fun getVisibleOfferDomainData(betslipId: String): VisibleOfferDomainData?
    fun snapshot(): Map<String, VisibleOfferDomainData>
    fun observe(): Flow<Map<String, VisibleOfferDomainData>>
}
