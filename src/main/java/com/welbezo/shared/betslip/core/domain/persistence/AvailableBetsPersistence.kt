package com.welbezo.shared.betslip.core.domain.persistence

import com.welbezo.shared.betslip.core.domain.models.BetStake
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory

/**
 * Storage of per-selection stakes so they can be restored later. Keys are bet selection Ids.
 */
interface AvailableBetsPersistence {
    /**
     * Restores bet stakes from persistent storage.
     * @return A map of bet selection Id to BetStake data.
     */
    suspend fun restore(): Map<String, BetStake>

    /**
     * Persists bet stakes from the store to storage.
     */
    fun persistStakesFromStore(
        store: AvailableBetsInventory
    )

    /**
     * Removes a specific bet stake from persistent storage.
     * @param betId The bet selection Id to remove.
     */
    fun removeStake(betId: String)

    /**
     * Removes all bet stakes except those whose IDs are in the provided list.
     * @param betIds The list of bet IDs to keep.
     */
    fun removeAllExcept(betIds: List<String>)

    /**
     * Clears all bet stakes from persistent storage.
     */
    fun clear()

    /**
     * Non-suspending read of the stored stakes, unlike restore().
     */
    fun getStakes(): Map<String, BetStake>
}
