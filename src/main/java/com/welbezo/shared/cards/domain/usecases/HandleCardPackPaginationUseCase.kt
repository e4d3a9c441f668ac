package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.FeedSourceData
import kotlinx.coroutines.flow.Flow

/**
 * Page numbers are stored across calls until resetPageNumbers clears them; getPageNumber accepts a
 * null id and may return null.
 */
interface HandleCardPackPaginationUseCase {
    /**
     * Invoke the pagination use case
     */
    operator fun invoke(
        initialFeed: List<CardSourceData>,
        primaryTabId: String,
        secondaryTabId: String?,
        cardPackId: String,
        next: String,
    ): Flow<FeedSourceData>

    /**
     * Get the corresponding page number given an initial card pack id
     *
     * @return pageId {Int}
     */
    fun getPageNumber(
        initialCardPackId: String?,
    ): Int?


    /**
     * Reset the stored page numbers
     */
    fun resetPageNumbers()
}
