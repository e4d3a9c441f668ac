/*
 * Defines the domain-facing contract for promotions: flows of the promotion list and details,
 * selection tracking, opt-in, refreshes, and handling of acquisition promos and promo codes.
 */
package com.welbezo.shared.promotions.domain.actions

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.promotions.domain.data.source.PromoOptInResponseData
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData
import com.welbezo.shared.promotions.domain.usecase.OptInResultFailure
import kotlinx.coroutines.flow.Flow

interface PromotionsDomainActions {
    val promotions: Flow<LoadedResult<PromotionsDomainData>>

    fun trackPromoSelected(promoID: String, location: PromoLocation)
    /**
     * Both details lookups default useDetailsAPI to false; this one is keyed by promo ID, the next
     * by bonus code.
     */
    fun getPromotionDetailsFromPromoID(promoID: String, useDetailsAPI: Boolean = false): Flow<LoadedResult<PromotionItemDomainData>>

    fun getPromotionDetails(bonusCode: String, useDetailsAPI: Boolean = false): Flow<LoadedResult<PromotionItemDomainData>>

    /**
     * Gets an available promo (if available) based on promoId.
     */
    fun getAvailablePromo(promoId: String): PromotionItemDomainData?

    /**
     * Requests a refresh of promotional config.
     */
    fun refreshPromotions()

    fun refreshIntermediatePromotions()
    fun removePromoCode()
    fun clearCachedAcquisitionPromos()

    /**
     * Tracks the opt-in and opts into the promotion identified by [bonusCode].
     */
    suspend fun optIntoPromotion(
        promotionId: String,
        promotionTitle: String,
        bonusCode: String,
        optInLocation: PromoLocation
    ): DataResult<out PromoOptInResponseData, OptInResultFailure?>

    /**
     * Suspends; the location tells which acquisition flow the refresh is for.
     */
    suspend fun refreshAcquisitionPromos(promoLocation: AcquisitionPromoLocation)

    /**
     * Nullable; when it is null, the default implementation's getEarlyLifeSignpostingAnalytics
     * returns an empty map.
     */
    val acquisitionPromos: AcquisitionPromosDomainData?

    fun getEarlyLifeSignpostingAnalytics() : Map<String, CoreAnalyticProperty>

    /**
     * Returns null when no promo code is available from a deeplink.
     */
    fun getDeeplinkPromoCode(): String?
}
