package com.welbezo.shared.betslip.repository

import kotlinx.coroutines.flow.Flow

interface BetslipOffersVisibilityRepository {

    fun getOffersVisibility(): Flow<Map<OffersVisibilityId, Boolean>>

    /**
     * Per-offer calls need both a selection id and an offer id. The All variants act on every
     * offer of one selection.
     */
    fun showOfferMetadata(betslipSelectionId: String, offerId: String)

    fun hideOfferMetadata(betslipSelectionId: String, offerId: String)

    fun toggleOfferMetadata(betslipSelectionId: String, offerId: String)

    fun showAllOffers(betslipSelectionId: String)

    fun toggleAllOffers(betslipSelectionId: String)

}
