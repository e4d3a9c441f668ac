/*
 * Tracks which offer is applied to which betslip id as an in-memory state flow of selections, with
 * refresh behaviour from DefaultRefreshRepository. addOrUpdateBetOffer keeps each offer id and
 * each betslip id at most once, with the newest entry winning. toggleOffer reads the current list,
 * then calls addOrUpdateBetOffer or removeBets, and reports what was displaced.
 */
package com.welbezo.shared.offers.domain.repository

import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.core.flow.DefaultRefreshRepository
import com.welbezo.shared.models.domain.offers.OfferStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DefaultBetOffersRepository :
    DefaultRefreshRepository(), BetOffersRepository {
    override val selectedOffers =
        MutableStateFlow<List<SelectedBetOffer>>(emptyList())

    override fun addOrUpdateBetOffer(
        offerId: String,
        betslipId: String,
        status: OfferStatus?,
    ) {
        if (status != null) {
            // The new entry goes first, so distinctBy, which keeps the first match, drops older
            // entries that share its offer id and then its betslip id; for example, [(A,1),(B,2)]
            // plus (A,2) gives [(A,2)].
            selectedOffers.update { currentOffers ->
                SelectedBetOffer(offerId = offerId, betslipId = betslipId, status = status).toList()
                    .plus(currentOffers)
                    .distinctBy { it.offerId }
                    .distinctBy { it.betslipId }
            }
        } else {
            // A null status removes whatever entry the betslip id has.
            removeBets(listOf(betslipId))
        }
    }

    override fun removeOffers(ids: List<String>) {
        selectedOffers.update { it.filterNot { offer -> offer.offerId in ids } }
    }

    override fun removeBets(ids: List<String>) {
        selectedOffers.update { it.filterNot { offer -> offer.betslipId in ids } }
    }

    override fun clearAll() {
        selectedOffers.update { emptyList() }
    }

    override fun updateOffersAfterBetPlacement(consumedOfferIds: List<String>) {
        // Entries whose offer id is listed are kept and marked CONSUMED; all other entries are
        // dropped from the list.
        selectedOffers.update {
            it.filter { offer ->
                offer.offerId in consumedOfferIds
            }.map { offer ->
                offer.copy(status = OfferStatus.CONSUMED)
            }
        }
    }

    override fun toggleOffer(offerId: String, betslipId: String): OfferToggleData {
        // The status comes only from an entry matching both ids, so a missing entry, AVAILABLE or
        // any other status falls through to the applying branch.
        val betOffer: SelectedBetOffer? =
            selectedOffers.value.firstOrNull { it.offerId == offerId && it.betslipId == betslipId }
        val currentStatus: OfferStatus? = betOffer?.status
        return when (currentStatus) {
            OfferStatus.APPLIED -> {
                // Removing by betslip id removes exactly this pair, since each betslip id is held
                // at most once.
                removeBets(betslipId.asList())
                OfferToggleData(
                    newOfferStatus = OfferStatus.AVAILABLE,
                    oldOfferIdAppliedToSelection = null,
                    oldSelectionIdUsingOffer = null,
                )
            }

            OfferStatus.CONSUMED -> {
                // consumed offers are left unchanged
                OfferToggleData(
                    newOfferStatus = OfferStatus.CONSUMED,
                    oldOfferIdAppliedToSelection = null,
                    oldSelectionIdUsingOffer = null,
                )
            }

            else -> {
                // Both lookups run before addOrUpdateBetOffer, which would remove the entries they
                // report; for example, with [(A,1),(B,2)], toggling (A,2) reports offer B and
                // selection 1.
                val oldOfferIdMappedToBetSelection: String? = selectedOffers.value
                    .firstOrNull { it.betslipId == betslipId }
                    ?.offerId
                    ?.takeIf { it != offerId }
                val oldBetSelectionUsingOffer: String? = selectedOffers.value
                    .firstOrNull { it.offerId == offerId }
                    ?.betslipId
                    ?.takeIf { it != betslipId }
                addOrUpdateBetOffer(
                    offerId = offerId,
                    betslipId = betslipId,
                    status = OfferStatus.APPLIED,
                )
                OfferToggleData(
                    newOfferStatus = OfferStatus.APPLIED,
                    oldOfferIdAppliedToSelection = oldOfferIdMappedToBetSelection,
                    oldSelectionIdUsingOffer = oldBetSelectionUsingOffer,
                )
            }
        }
    }
}
