package com.welbezo.shared.betslipOffers.domain.repository

import com.welbezo.shared.betslipOffers.domain.models.BetslipPromoOptInData
import com.welbezo.shared.betslipOffers.domain.models.BetslipPromoOptInStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Default in-memory implementation of [BetslipPromoStatusRepository].
 * Tracks betslip promo opt-in statuses.
 *
 * Besides the opt-in data, this maintains a mapping of offerId to betslipId. Only one tracked
 * betslip ID is allowed per offer ID at a time.
 */
class DefaultBetslipPromoStatusRepository : BetslipPromoStatusRepository {

    /**
     * May hold several entries per betslip, one per offer. Entries sharing an offer ID can span
     * betslips.
     */
    private val promoStatusesFlow = MutableStateFlow<List<BetslipPromoOptInData>>(emptyList())
    // mapping of offer IDs to the betslip they were applied to
    private val offerApplicationInfo = MutableStateFlow<List<OfferApplicationInfo>>(emptyList())

    /**
     * Both flows are written from inside one update. The inner update on offerApplicationInfo is
     * idempotent, so it gives the same result if the outer update retries its lambda.
     */
    override fun add(optInData: BetslipPromoOptInData) {
        promoStatusesFlow.update { current ->
            offerApplicationInfo.update { applications ->
                val filtered = applications.filterNot {
                    // Dropping matches on either ID keeps the mapping one-to-one. A new
                    // application evicts both the offer's previous betslip and the betslip's
                    // previous offer.
                    it.offerId == optInData.offerId || it.betslipId == optInData.betslipId
                }
                filtered + OfferApplicationInfo(optInData.offerId, optInData.betslipId)
            }

            // Remove any existing entries with the same betslipId and offerId, then add the new one
            val filtered = current.filterNot {
                // Only the exact (offerId, betslipId) pair is replaced. Other offers on the same
                // betslip stay in the list.
                it.offerId == optInData.offerId && it.betslipId == optInData.betslipId
            }
            filtered + optInData
        }
    }

    override fun update(offerId: String, status: BetslipPromoOptInStatus) {
        promoStatusesFlow.update { current ->
            // Get all entries for this offerId across all betslips
            val matchingEntries = current.filter { it.offerId == offerId }
            // Preserve all non-matching entries
            val entriesToKeep = current.filterNot { it.offerId == offerId }

            // Update the matching entries with the new optInStatus
            val updatedEntries = matchingEntries.map { existing ->
                existing.copy(
                    status = status
                )
            }

            // Updated entries move to the front. For example, [A(o1), B(o2), C(o1)] updated for o1
            // becomes [A', C', B]. An unknown offer ID leaves the contents unchanged.
            updatedEntries + entriesToKeep
        }
    }

    /**
     * Clears the offer from both the opt-in list and the application mapping, for every betslip.
     */
    override fun remove(offerId: String) {
        promoStatusesFlow.update { current ->
            offerApplicationInfo.update { applications ->
                applications.filterNot { it.offerId == offerId }
            }

            current.filterNot { it.offerId == offerId }
        }
    }

    override fun getBetslipIdForApplication(offerId: String): String? {
        // Reads only the mapping, which holds the betslip from the most recent add for this offer.
        return offerApplicationInfo.value.find { it.offerId == offerId }?.betslipId
    }

    override fun getPromoOptInData(betslipId: String): List<BetslipPromoOptInData> {
        return snapshot().filter { it.betslipId == betslipId }
    }

    override fun observe(): Flow<List<BetslipPromoOptInData>> {
        return promoStatusesFlow
    }

    override fun snapshot(): List<BetslipPromoOptInData> {
        return promoStatusesFlow.value
    }
}
