/*
 * Keeps, per betslip ID, a list of available offers inside a MutableStateFlow, replacing the whole
 * map on each write so observe() collectors see every change. Adding replaces offers that share an
 * ID, and removing the last offer of a betslip drops its key.
 */
package com.welbezo.shared.betslipOffers.domain.repository

import com.welbezo.shared.offers.domain.data.AvailableOfferDomainData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DefaultAvailableOffersRepository : AvailableOffersRepository {
    private val availableOffersFlow = MutableStateFlow<Map<String, List<AvailableOfferDomainData>>>(emptyMap())

    override fun addAvailableOffer(betslipId: String, offer: AvailableOfferDomainData) {
        addAvailableOffers(betslipId, listOf(offer))
    }

    override fun addAvailableOffers(betslipId: String, offers: List<AvailableOfferDomainData>) {
        // Example: existing [1, 2] plus incoming [2, 3] gives [1, 2(new), 3]. Duplicate IDs within
        // the incoming list are all kept, and an empty list for an unknown betslip stores an empty
        // entry.
        availableOffersFlow.update { current ->
            val updated = current.toMutableMap()

            // existing offers that are replaced by an incoming offer with the same ID are dropped
            val existingOffers = current[betslipId]?.filter { existingAvailableOffer ->
                existingAvailableOffer.offerDomainData.offerId !in offers.map { it.offerDomainData.offerId }
            } ?: emptyList()

            // Kept offers stay in order ahead of the incoming ones.
            updated[betslipId] = existingOffers + offers
            updated
        }
    }

    override fun removeAvailableOffer(betslipId: String, offerId: String): Boolean {
        availableOffersFlow.update { current ->
            val updated = current.toMutableMap()
            // Null means the betslip had no entry.
            val existingOffers = current[betslipId]
                ?.filter { it.offerDomainData.offerId != offerId }

            // An unknown betslip and one whose last offer was removed both lose their key.
            if (existingOffers != null && existingOffers.isNotEmpty()) {
                    updated[betslipId] = existingOffers
            } else {
                updated.remove(betslipId)
            }
            updated
        }
        // The answer is read from a fresh snapshot, so it is also true when the betslip or offer
        // was never present.
        return snapshot()[betslipId]?.any { it.offerDomainData.offerId == offerId } != true
    }

    override fun removeAvailableOffers(betslipId: String) {
        // Removing a betslip that has no entry yields an equal map.
        availableOffersFlow.update { current ->
            current.filterKeys { it != betslipId }
        }
    }

    override fun removeAllAvailableOffers() {
        availableOffersFlow.update { emptyMap() }
    }

    override fun observe(): Flow<Map<String, List<AvailableOfferDomainData>>> {
        return availableOffersFlow
    }

    override fun snapshot(): Map<String, List<AvailableOfferDomainData>> {
        return availableOffersFlow.value
    }
}
