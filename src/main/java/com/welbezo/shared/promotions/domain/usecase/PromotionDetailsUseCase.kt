/*
 * Streams loading states for one promotion's details, looked up by bonus code, with the details
 * API flag false unless set.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface PromotionDetailsUseCase {
    fun getPromotionDetails(bonusCode: String, useDetailsAPI: Boolean = false): Flow<LoadedResult<PromotionItemDomainData>>
}
