/*
 * Keeps the slip's bets in the repository's items flow, read through BetslipItemsStore. Getters
 * read the flow's current value, and mutators swap in a new list with update, so collectors of the
 * flow see each change as a new list.
 */
package com.welbezo.domain.betslipv2.domainactions

import com.welbezo.domain.betslipv2.repo.BetslipItemsRepository
import com.welbezo.domain.betslipv2.repo.BetslipItemsStore
import com.welbezo.shared.models.domain.betslip.BetslipItem
import kotlinx.coroutines.flow.update

class BetslipItemsDomainImpl(private val repo: BetslipItemsRepository) : BetslipStore {
    /**
     * Returns null when the slip holds no bets.
     */
    override fun getFirstBet(): BetslipItem? {
        return (repo as BetslipItemsStore).itemsFlow.value.firstOrNull()
    }
    override fun getBetById(betslipId: String): BetslipItem? {
        return (repo as BetslipItemsStore).itemsFlow.value.firstOrNull { it.betslipId == betslipId }
    }
    /**
     * Collects selection ids, not betslip ids. A straight bet adds its one selection, a parlay
     * adds every leg and non-combinable leg, and the set drops duplicates.
     */
    override fun getBetIds(): Set<String> {
        return (repo as BetslipItemsStore).itemsFlow.value.map {
            when (it) {
                is BetslipItem.StraightBetslipItem -> listOf(it.selection)
                is BetslipItem.ParlayBetslipItem -> it.legs + it.nonCombinableLegs
            }
        }.flatten().map { it.selectionId }.toSet()
    }
    override fun addStraightBet(betslipItem: BetslipItem.StraightBetslipItem) {
        // Replaces a bet with the same id, otherwise appends the new one
        (repo as BetslipItemsStore).itemsFlow.update { currentItems ->
            val updatedItems = currentItems.map { currentItem ->
                if (currentItem.betslipId == betslipItem.betslipId) {
                    betslipItem
                } else {
                    currentItem
                }
            }
            // For example, with [A, B], adding B2 with B's id gives [A, B2] in B's place, while
            // adding C gives [A, B, C]. newItems is either empty or holds just the new bet.
            val newItems = listOf(betslipItem).filter {
                it.betslipId !in currentItems.map { item -> item.betslipId }
            }
            updatedItems + newItems
        }
    }
    /**
     * A straight bet matches on its selection, and a parlay matches when any leg or non-combinable
     * leg has that id.
     */
    override fun getBetsByEventId(selectionId: String): List<BetslipItem> {
        return (repo as BetslipItemsStore).itemsFlow.value.filter {
            when (it) {
                is BetslipItem.StraightBetslipItem -> it.selection.selectionId == selectionId
                is BetslipItem.ParlayBetslipItem -> (it.legs + it.nonCombinableLegs).any { leg -> leg.selectionId == selectionId }
            }
        }
    }
    override fun getAllBets(): List<BetslipItem> {
        return (repo as BetslipItemsStore).itemsFlow.value
    }
    override fun removeAllBets() {
        (repo as BetslipItemsStore).itemsFlow.update { listOf() }
    }
    override fun removeBet(betslipId: String) {
        (repo as BetslipItemsStore).itemsFlow.update { currentItems ->
            currentItems.filter { it.betslipId != betslipId }
        }
    }
}
