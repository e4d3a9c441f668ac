/*
 * Keeps applied offers in memory as a map from betslip ID to offer inside a MutableStateFlow.
 * Every write builds a new map through update, so observe() collectors receive each changed map
 * and snapshot() returns the latest one.
 */
package com.welbezo.shared.betslipOffers.domain.repository

import com.welbezo.shared.models.domain.offers.AppliedOfferType
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DefaultAppliedOffersRepository : AppliedOffersRepository {
    private val appliedOffersFlow = MutableStateFlow<Map<String, OfferDomainData>>(emptyMap())

    override fun getAppliedOffer(betslipId: String): OfferDomainData? {
        return appliedOffersFlow.value[betslipId]
    }

    override fun setAppliedOffer(betslipId: String, offer: OfferDomainData) {
        // The nested removeOffer call changes the flow when this offer sits on another betslip, so
        // the outer compare-and-set fails and the lambda reruns on the filtered map. Example: {A:
        // X}, set X on B; the first pass removes A and fails, the second pass returns {B: X}.
        appliedOffersFlow.update { current ->
            val updated = current.toMutableMap()
            // prevents any offer from being applied to another betslip
            // last write wins
            removeOffer(offer.offerId)
            // Any different offer already on this betslip is overwritten.
            updated[betslipId] = offer
            updated
        }
    }

    /**
     * Drops every betslip whose offer has this ID, not only the first one found.
     */
    override fun removeOffer(offerId: String) {
        appliedOffersFlow.update { current ->
            current.filterValues { it.offerId != offerId }
        }
    }

    /**
     * Each typed branch drops the betslips whose offer is that subtype and keeps the rest; {A:
     * bonus bet, B: profit boost} with BONUS_BET gives {B: profit boost}.
     */
    override fun clearOfferType(type: AppliedOfferType?) {
        appliedOffersFlow.update { current ->
            when (type) {
                AppliedOfferType.BONUS_BET -> {
                    val filteredMap = current.filterValues { it is OfferDomainData.BonusBetDomainData }
                    current.filterKeys { it !in filteredMap.keys }
                }
                AppliedOfferType.PROFIT_BOOST -> {
                    val filteredMap = current.filterValues { it is OfferDomainData.ProfitBoostDomainData }
                    current.filterKeys { it !in filteredMap.keys }
                }
                AppliedOfferType.PROMOTION -> {
                    val filteredMap = current.filterValues { it is OfferDomainData.Promotion }
                    current.filterKeys { it !in filteredMap.keys }
                }
                // With no type, every entry is cleared, the same result as clearAllOffers.
                null -> emptyMap()
            }
        }
    }

    override fun clearAllOffers() {
        appliedOffersFlow.update { _ -> emptyMap() }
    }

    /**
     * Being a StateFlow, it gives a new collector the current map at once and skips values equal
     * to the last one.
     */
    override fun observe(): Flow<Map<String, OfferDomainData>> {
        return appliedOffersFlow
    }

    override fun snapshot(): Map<String, OfferDomainData> {
        return appliedOffersFlow.value
    }
}
