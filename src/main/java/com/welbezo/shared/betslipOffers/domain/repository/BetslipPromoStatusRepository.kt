package com.welbezo.shared.betslipOffers.domain.repository

import com.welbezo.shared.betslipOffers.domain.models.BetslipPromoOptInData
import com.welbezo.shared.betslipOffers.domain.models.BetslipPromoOptInStatus
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing betslip promo opt-in statuses.
 */
interface BetslipPromoStatusRepository {
    /**
     * Add a BetslipPromoOptInData to the repository.
     */
    fun add(optInData: BetslipPromoOptInData)

    /**
     * Update the optInStatus for all entries of a given offer.
     * If the offerId doesn't exist, this is a no-op.
     *
     * @param offerId The ID of the offer to update
     * @param status The new optInStatus to set
     */
    fun update(offerId: String, status: BetslipPromoOptInStatus)

    /**
     * Remove all BetslipPromoOptInData with the given offerId.
     */
    fun remove(offerId: String)

    /**
     * Get the betslipId associated with a specific offerId.
     * Returns null if no matching promo found or no associated betslip.
     *
     * @param offerId The offer ID to look up
     * @return The associated betslipId, or null
     */
    fun getBetslipIdForApplication(offerId: String): String?

    /**
     * Get a snapshot of all promo opt-in data for a given betslipId.
     */
    fun getPromoOptInData(betslipId: String): List<BetslipPromoOptInData>

    /**
     * Observe all promo opt-in data changes.
     */
    fun observe(): Flow<List<BetslipPromoOptInData>>

    /**
     * Get a snapshot of all promo opt-in data.
     */
    fun snapshot(): List<BetslipPromoOptInData>
}
