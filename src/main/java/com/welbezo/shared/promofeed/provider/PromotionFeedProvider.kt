package com.welbezo.shared.promofeed.provider

import kotlinx.coroutines.flow.Flow

interface PromotionFeedProvider {
    /**
     * Suspends before handing back the flow; the element type is left unspecified.
     */
    suspend fun getPromotionFeedScreenData(): Flow<*>
    fun refreshPromotions()
}
