/*
 * Exposes the promo feed screen as a flow of view states, with a separate call that asks for fresh
 * promotions.
 */
package com.welbezo.shared.promofeed.provider

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.promofeed.PromoFeedScreenViewData
import kotlinx.coroutines.flow.Flow

interface PromotionFeedProvider {
    suspend fun getPromotionFeedScreenData(): Flow<ViewState<PromoFeedScreenViewData, Unit>>
    fun refreshPromotions()
}
