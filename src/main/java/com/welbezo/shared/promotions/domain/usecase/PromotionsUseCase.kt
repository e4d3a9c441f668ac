/*
 * Exposes current promotions as a state flow, opts in to a promotion by bonus code through a
 * suspend call, and reads the latest held copy of one promotion synchronously.
 */
package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.promotions.domain.data.source.PromoOptInResponseData
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import kotlinx.coroutines.flow.StateFlow

interface PromotionsUseCase {
    val promotions: StateFlow<LoadedResult<PromotionsDomainData>>
    suspend fun optInToPromotion(bonusCode: String): DataResult<PromoOptInResponseData, OptInResultFailure?>
    fun getLatestPromotion(promoID: String): PromotionItemDomainData?
}
