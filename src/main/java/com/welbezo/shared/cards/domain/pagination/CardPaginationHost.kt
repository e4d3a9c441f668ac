/*
 * Declares the contract for tracking pagination per card pack, keyed by the initial pack id. It
 * covers status changes, page counting, and flows that observe or await a status.
 */
package com.welbezo.shared.cards.domain.pagination

import kotlinx.coroutines.flow.Flow

interface CardPaginationHost {
    /**
     * Accepts several target statuses at once; the returned flow emits the matching pagination states.
     */
    fun waitForPaginationStatus(
        initialCardPackId: String,
        vararg status: PackPaginationStatus
    ): Flow<PackPaginationState.AvailablePaginationState>

    fun removePagination(initialCardPackId: String)

    fun addPaginationWithCardPack(initialCardPackId: String, next: String)

    fun movePaginationState(initialCardPackId: String, status: PackPaginationStatus)
    fun getPaginationStatus(initialCardPackId: String): Flow<PackPaginationState>

    fun getPaginationStatusSnapshot(initialCardPackId: String): PackPaginationStatus

    fun incrementPageNumber(initialCardPackId: String)

    /**
     * Unlike the other per-pack members, this one accepts a nullable id and returns a nullable
     * page number.
     */
    fun getPageNumber(initialCardPackId: String?): Int?

    fun resetPageNumbers()
}
