/*
 * Tracks pagination for each initial card pack. A StateFlow map holds each pack's next cursor and
 * status, and callers observe it through flows, while a plain map counts pages. Callers register a
 * pack, move its status and wait on flows for chosen statuses. Most calls also set currentPageId,
 * which getPageNumber falls back to.
 */
package com.welbezo.shared.cards.domain.pagination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class DefaultCardPaginationHost : CardPaginationHost {
    private val paginationStatusMap = MutableStateFlow<Map<String, PackPaginationState>>(mapOf())
    private val pageNumberMap = mutableMapOf<String, Int>() // initialCardPackId to page number
    private var currentPageId: String? = null

    override fun addPaginationWithCardPack(initialCardPackId: String, next: String) {
        // Assigning a new map makes the StateFlow emit, and registering a pack again resets its
        // status to AVAILABLE.
        paginationStatusMap.value += initialCardPackId to PackPaginationState.AvailablePaginationState(
            next,
            initialCardPackId,
            status = PackPaginationStatus.AVAILABLE
        )

        this.currentPageId = initialCardPackId
    }

    override fun getPaginationStatus(initialCardPackId: String): Flow<PackPaginationState> {
        return paginationStatusMap.map { map ->
            map[initialCardPackId] ?: PackPaginationState.Unavailable
        }
    }

    override fun getPaginationStatusSnapshot(initialCardPackId: String): PackPaginationStatus {
        val currentStateHolder = paginationStatusMap.value[initialCardPackId]
        when(currentStateHolder){
            is PackPaginationState.AvailablePaginationState -> {
                return currentStateHolder.status
            }
            else -> {
                // An unregistered pack reports ERROR here, while the flow gives Unavailable.
                return PackPaginationStatus.ERROR
            }
        }
    }

    override fun waitForPaginationStatus(
        initialCardPackId: String,
        vararg status: PackPaginationStatus
    ): Flow<PackPaginationState.AvailablePaginationState> {
        // Unavailable entries are dropped, so nothing is emitted until the pack holds one of the
        // listed statuses. The StateFlow's current value is checked first.
        return getPaginationStatus(initialCardPackId)
            .mapNotNull { model -> model as? PackPaginationState.AvailablePaginationState }
            .filter { state ->
                return@filter status.contains(state.status)
            }
    }

    override fun movePaginationState(initialCardPackId: String, status: PackPaginationStatus) {
        (paginationStatusMap.value[initialCardPackId] as? PackPaginationState.AvailablePaginationState)?.let {
            paginationStatusMap.value += initialCardPackId to it.copy(status = status)
        }

        this.currentPageId = initialCardPackId
    }

    override fun removePagination(initialCardPackId: String) {
        paginationStatusMap.value -= initialCardPackId

        currentPageId = if (initialCardPackId == currentPageId) {
            null
        } else {
            currentPageId
        }
    }

    override fun getPageNumber(initialCardPackId: String?): Int? {
        // A null id uses the last touched pack, and an unknown pack gives null.
        return pageNumberMap[initialCardPackId ?: currentPageId]
    }

    override fun incrementPageNumber(initialCardPackId: String) {
        // A missing count is taken as 1, so the first call stores 2 and the next stores 3.
        pageNumberMap[initialCardPackId] = (pageNumberMap[initialCardPackId] ?: 1) + 1

        this.currentPageId = initialCardPackId
    }

    override fun resetPageNumbers() {
        // Pagination states are left untouched.
        pageNumberMap.clear()
        currentPageId = null
    }
}
