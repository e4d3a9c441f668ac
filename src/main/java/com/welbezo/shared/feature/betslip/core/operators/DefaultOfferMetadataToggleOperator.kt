/*
 * Keeps each betslip offer's BetOfferUiState in one state flow keyed by betslip offer id, and lets
 * the UI observe one entry at a time. Every change goes through update, which swaps in a new
 * immutable map. An id with no entry reads as the default state until a toggle or update stores
 * one.
 */
package com.welbezo.shared.feature.betslip.core.operators

import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.feature.betslip.core.actionhandlers.betslipTimedLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class DefaultOfferMetadataToggleOperator : OfferMetadataToggleOperator{

    private val _metadataShown =
        stateFlow<Map<String, BetOfferUiState>>(emptyMap())

    override fun clear() {
        _metadataShown.update {
            emptyMap()
        }
    }

    override fun listenForBetOfferUiState(betslipOfferId: String): Flow<BetOfferUiState> {
        // The whole map is mapped on every change, so a change to another offer's entry still
        // emits here, possibly with an equal state.
        return _metadataShown.map {
            it[betslipOfferId] ?: BetOfferUiState.default()
        }
    }

    override fun removeBetslipId(betslipOfferId: String) {
        // Removing an id that is not present leaves the map unchanged.
        _metadataShown.update {
            it - betslipOfferId
        }
    }

    override fun resetOffersListAll() {
        _metadataShown.update {
            emptyMap()
        }
    }

    override fun toggleOfferMetadata(betslipOfferId: String, offerId: String) {
        // update may rerun this block if another writer changes the map at the same moment, so the
        // log line below can repeat.
        _metadataShown.update { shownOriginal ->
            val betslipIdShown = shownOriginal[betslipOfferId] ?: BetOfferUiState.default()
            val offersShown = betslipIdShown.metadataShown
            val currentlyShown = offersShown.contains(offerId)
            // Flips membership: with metadataShown {"a"}, toggling "a" gives {} and toggling "b"
            // gives {"a","b"}; showAll is carried over unchanged.
            val metadataShown = if (currentlyShown) {
                //already has it, remove
                betslipIdShown.copy(metadataShown = offersShown - offerId)
            } else {
                //doesn't have it, add
                betslipIdShown.copy(metadataShown = offersShown + offerId)
            }

            betslipTimedLog("Betslip.Offers toggleOfferMetadata metadataShown: $metadataShown")

            shownOriginal + Pair(betslipOfferId, metadataShown)
        }
    }

    /**
     * for expand/contract of list
     */
    override fun toggleOffersList(betslipOfferId: String) {
        // Every other entry is collapsed before this one flips, so at most one offer shows all:
        // with A expanded, toggling B leaves A false and B true, and toggling A again sets A
        // false.
        _metadataShown.update { shownOriginal ->
            val betslipIdShownOriginal =
                shownOriginal[betslipOfferId] ?: BetOfferUiState.default()

            val mutableShownMap = shownOriginal.mapValues {
                val entryBetOfferUiShown = it.value

                entryBetOfferUiShown.copy(showAll = false)
            }

            val showAllUpdated =
                betslipIdShownOriginal.copy(showAll = !betslipIdShownOriginal.showAll)

            mutableShownMap + Pair(betslipOfferId, showAllUpdated)
        }
    }

    override fun updateOfferMetadata(
        betslipOfferId: String,
        offerId: String,
        showMetadata: Boolean
    ) {
        // Unlike toggle, membership is set from showMetadata, so repeating a call leaves the set
        // as it is.
        _metadataShown.update { shownOriginal ->
            val betslipIdShown = shownOriginal[betslipOfferId] ?: BetOfferUiState.default()
            val offersShown = betslipIdShown.metadataShown
            val metadataShown = if (showMetadata) {
                betslipIdShown.copy(metadataShown = offersShown + offerId)
            } else {
                betslipIdShown.copy(metadataShown = offersShown - offerId)
            }

            shownOriginal + Pair(betslipOfferId, metadataShown)
        }
    }
}
