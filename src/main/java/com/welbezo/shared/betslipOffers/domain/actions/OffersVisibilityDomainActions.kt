package com.welbezo.shared.betslipOffers.domain.actions

import com.welbezo.shared.betslipOffers.domain.models.VisibleOfferDomainData
import kotlinx.coroutines.flow.Flow

interface OffersVisibilityDomainActions {
    /**
     * Emits the full map of visibility state, keyed by betslip id.
     */
    fun observeVisibleOffers(): Flow<Map<String, VisibleOfferDomainData>>

    fun getVisibleOffers(): Map<String, VisibleOfferDomainData>

    /**
     * Never null. The default implementation returns VisibleOfferDomainData.EMPTY for unknown
     * betslips.
     */
    fun getVisibleOffer(betslipId: String): VisibleOfferDomainData

    /**
     * Removes visibility data for the given offers.
     * This removes the offerIds from offersShowingMetadata of every bet.
     */
    fun removeOfferVisibilityDataForOffers(offerIds: Set<String>)

    /**
     * Removes all visibility data for a specific set of bets.
     * This will remove the bets entirely from the stored visibility data.
     */
    fun removeOfferVisibilityDataForBets(betslipIds: Set<String>)

    /**
     * Removes all visibility data.
     * This replaces the stored visibility data with an empty map.
     */
    fun removeAllOffersVisibilityData()

    /**
     * Shows the metadata for a specific offer in a betslip card.
     * This adds the offerId to the `offersShowingMetadata` set for the given betslip.
     */
    fun showOfferMetadata(betslipId: String, offerId: String)

    /**
     * Hides the metadata for a specific offer in a betslip card.
     * This removes the offerId from the `offersShowingMetadata` set for the given betslip.
     */
    fun hideOfferMetadata(betslipId: String, offerId: String)

    /**
     * Toggles the visibility of metadata for a specific offer for a betslip.
     */
    fun toggleOfferMetadata(betslipId: String, offerId: String)

    /**
     * In the default implementation, turning show-all on for one betslip turns it off for every
     * other betslip.
     */
    fun toggleShowAllOffers(betslipId: String)

    fun enableShowAllOffers(betslipId: String)

    /**
     * Also sets show-all to false on every other betslip.
     */
    fun disableShowAllOffers(betslipId: String)
}
