/*
 * Declares how offers are paired with betslip ids, exposed as a flow of selections, with the
 * refresh contract of RefreshRepository.
 */
package com.welbezo.shared.offers.domain.repository

import com.welbezo.shared.core.flow.RefreshRepository
import com.welbezo.shared.models.domain.offers.OfferStatus
import kotlinx.coroutines.flow.Flow

interface BetOffersRepository : RefreshRepository {
    val selectedOffers: Flow<List<SelectedBetOffer>>

    fun addOrUpdateBetOffer(offerId: String, betslipId: String, status: OfferStatus?)

    fun removeOffers(ids: List<String>)

    fun removeBets(ids: List<String>)

    fun clearAll()

    fun updateOffersAfterBetPlacement(consumedOfferIds: List<String>)

    /**
     * Returns the offer's new status plus any offer or selection that the toggle displaced.
     */
    fun toggleOffer(offerId: String, betslipId: String): OfferToggleData
}
