/*
 * Contract for offer visibility per betslip selection: a flow of view data in a string-keyed map,
 * plus commands that show, hide or toggle one offer's metadata, or show or toggle all offers.
 */
package com.welbezo.shared.betslip.repository

import com.welbezo.shared.betslip.model.OffersVisibilityViewData
import kotlinx.coroutines.flow.Flow

interface BetslipOffersVisibilityRepository {

    val offersVisibility: Flow<Map<String, OffersVisibilityViewData>>

    fun showOfferMetadata(betslipSelectionId: String, offerId: String)

    fun hideOfferMetadata(betslipSelectionId: String, offerId: String)

    fun toggleOfferMetadata(betslipSelectionId: String, offerId: String)

    fun showAllOffers(betslipSelectionId: String)

    fun toggleAllOffers(betslipSelectionId: String)

}
