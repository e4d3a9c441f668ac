package com.welbezo.shared.promotions.domain.usecase

import kotlinx.coroutines.flow.Flow

interface PromotionDetailsFromPromoIDUseCase {

    /**
     * Emissions are untyped (Flow<*>), so callers must cast. useDetailsAPI is off by default.
     */
    fun getPromotionDetailsFromPromoID(
        promoID: String,
        useDetailsAPI: Boolean = false,
    ): Flow<*>
}
