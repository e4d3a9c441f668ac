package com.welbezo.shared.promotions.domain.repository

import com.welbezo.shared.models.domain.promotions.PromotionItemOptInStatus

import kotlinx.coroutines.flow.Flow

/**
 * Manages opt-in statuses of promos by bonus code
 */
interface PromoOptInRepository {
    /**
     * Sets promo status
     *
     * @param bonusCode associated bonus code
     * @param status [PromotionItemOptInStatus]
     */
    fun setPromotionStatus(
        bonusCode: String,
        status: PromotionItemOptInStatus,
    )

    /**
     * Retrieves promo status
     *
     * @param bonusCode associated bonus code
     * @return [Flow] [PromotionItemOptInStatus]
     */
    fun getPromoStatus(
        bonusCode: String,
    ): Flow<PromotionItemOptInStatus?>
}
