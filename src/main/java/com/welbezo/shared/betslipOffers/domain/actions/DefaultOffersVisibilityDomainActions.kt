/*
 * Keeps per-betslip offer visibility state: which offerIds show metadata and whether a betslip
 * shows all its offers. Each change reads a snapshot or a single entry from
 * OffersVisibilityRepository, builds an updated copy, and writes it back with replaceAll or
 * setVisibilityDataForBet. A betslip with no entry falls back to VisibleOfferDomainData.EMPTY, so
 * updates start from that default.
 */
package com.welbezo.shared.betslipOffers.domain.actions

import com.welbezo.shared.betslipOffers.domain.models.VisibleOfferDomainData
import com.welbezo.shared.betslipOffers.domain.repository.OffersVisibilityRepository
import kotlinx.coroutines.flow.Flow

class DefaultOffersVisibilityDomainActions(
    private val repo: OffersVisibilityRepository
) : OffersVisibilityDomainActions {
    override fun observeVisibleOffers(): Flow<Map<String, VisibleOfferDomainData>> {
        return repo.observe()
    }

    override fun getVisibleOffers(): Map<String, VisibleOfferDomainData> {
        return repo.snapshot()
    }

    override fun getVisibleOffer(betslipId: String): VisibleOfferDomainData {
        // A betslip with no stored entry reads as EMPTY rather than null.
        return repo.getVisibleOfferDomainData(betslipId) ?: VisibleOfferDomainData.EMPTY
    }

    override fun removeOfferVisibilityDataForOffers(offerIds: Set<String>) {
        // Strips the given offerIds from every betslip's metadata but keeps each betslip entry, so
        // {b1:[o1,o2]} with {o1} becomes {b1:[o2]}.
        val updatedOffers = repo.snapshot()
            .mapValues { offer ->
                offer.value.copy(
                    offersShowingMetadata = offer.value.offersShowingMetadata.minus(offerIds)
                )
            }
        repo.replaceAll(updatedOffers)
    }

    override fun removeOfferVisibilityDataForBets(betslipIds: Set<String>) {
        // Unlike the offer-level removal, this drops whole entries, and ids that are not stored
        // are ignored.
        val updatedOffers = repo.snapshot()
            .filter {
                !betslipIds.contains(it.key)
            }
        repo.replaceAll(updatedOffers)
    }

    override fun removeAllOffersVisibilityData() {
        repo.replaceAll(emptyMap())
    }

    override fun showOfferMetadata(betslipId: String, offerId: String) {
        setOfferMetaDataVisibility(betslipId, offerId, true)
    }

    override fun hideOfferMetadata(betslipId: String, offerId: String) {
        setOfferMetaDataVisibility(betslipId, offerId, false)
    }

    override fun toggleOfferMetadata(betslipId: String, offerId: String) {
        // The new visibility is the inverse of whether offerId is in this betslip's current
        // metadata, as read through getVisibleOffer.
        val currentVisibility = getVisibleOffer(betslipId = betslipId)
        setOfferMetaDataVisibility(
            betslipId,
            offerId,
            !currentVisibility.offersShowingMetadata.contains(offerId)
        )
    }

    override fun toggleShowAllOffers(betslipId: String) {
        val currentVisibility = getVisibleOffer(betslipId = betslipId)
        setShowAllOffers(betslipId, !currentVisibility.showingAllOffers)
    }

    override fun enableShowAllOffers(betslipId: String) {
        setShowAllOffers(betslipId, true)
    }

    override fun disableShowAllOffers(betslipId: String) {
        setShowAllOffers(betslipId, false)
    }

    /**
     * Writes only this betslip's entry through setVisibilityDataForBet, starting from EMPTY when
     * the betslip has none.
     */
    private fun setOfferMetaDataVisibility(betslipId: String, offerId: String, isVisible: Boolean) {
        val currentOffer = getVisibleOffer(betslipId)
        val updatedOfferIds = if (isVisible) {
            currentOffer.offersShowingMetadata.plus(offerId)
        } else {
            currentOffer.offersShowingMetadata.minus(offerId)
        }
        val updatedOffer = currentOffer.copy(offersShowingMetadata = updatedOfferIds)
        repo.setVisibilityDataForBet(betslipId, updatedOffer)
    }

    private fun setShowAllOffers(betslipId: String, showAll: Boolean) {
        val currentVisibility = getVisibleOffer(betslipId = betslipId).copy(showingAllOffers = showAll)
        // Every other betslip is forced to showingAllOffers false before this betslip's entry is
        // added back, so after this call at most one betslip shows all; {b1:true,b2:false} with b2
        // enabled gives {b1:false,b2:true}.
        val updatedVisibilityStates = repo.snapshot()
            .filterKeys { it != betslipId }
            .mapValues { (_, visibility) -> visibility.copy(showingAllOffers = false) }
            .plus(betslipId to currentVisibility)
        repo.replaceAll(updatedVisibilityStates)
    }
}
