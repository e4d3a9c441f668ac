/*
 * Defines promotions and their opt-in statuses as flows. Callers can replace the whole list, set
 * one status by bonus code or clear all statuses, and can trigger refreshes that are observed
 * through listenForRefreshPromotions.
 */
package com.welbezo.shared.promotions.domain.repository

import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import kotlinx.coroutines.flow.Flow

interface PromotionsRepository {

    val promotionStatuses: Flow<*>

    val promotions: Flow<List<PromotionItemDomainData>>

    fun setPromotionsList(promotions: List<PromotionItemDomainData>)
    fun setPromotion(bonusCode: String, status: PromotionItemOptInStatus)
    fun resetPromotionStatuses()

    fun refreshPromotions()
    fun refreshIntermediatePromotions()
    fun listenForRefreshPromotions(): Flow<*>
}
