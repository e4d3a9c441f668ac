/*
 * Contract for per-betslip-offer UI state: observing one offer's metadata visibility and list
 * expansion, toggling or setting them, and dropping entries.
 */
package com.welbezo.shared.feature.betslip.core.operators

import kotlinx.coroutines.flow.Flow

interface OfferMetadataToggleOperator {

    fun clear()

    fun listenForBetOfferUiState(betslipOfferId: String): Flow<BetOfferUiState>

    fun removeBetslipId(betslipOfferId: String)

    /**
     * In the default implementation this empties every entry, just as clear does.
     */
    fun resetOffersListAll()

    fun toggleOfferMetadata(betslipOfferId: String, offerId: String)

    /**
     * for expand/contract of list
     */
    fun toggleOffersList(betslipOfferId: String)

    fun updateOfferMetadata(betslipOfferId: String, offerId: String, showMetadata: Boolean)

    companion object {
        fun create(): OfferMetadataToggleOperator = DefaultOfferMetadataToggleOperator()
    }
}
