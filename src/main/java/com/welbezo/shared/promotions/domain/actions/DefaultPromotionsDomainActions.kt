/*
 * Implements the promotions domain facade by delegating to use cases and repositories. Promotion
 * lists and details come from use-case flows. Opt-ins are tracked before they are performed.
 * Refreshes go straight to the repositories, and acquisition refreshes are gated by a config flag.
 * Acquisition promos live in their repository, which also backs the early-life analytics map and
 * the promo-code reset, while the deeplink promo code comes from the deeplink actions.
 */
package com.welbezo.shared.promotions.domain.actions

import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.deeplink.domain.repository.DeeplinkDomainActions
import com.welbezo.shared.promotions.domain.data.source.PromoOptInResponseData
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import com.welbezo.shared.promotions.domain.repository.AcquisitionPromosRepository
import com.welbezo.shared.promotions.domain.repository.PromotionsRepository
import com.welbezo.shared.promotions.domain.usecase.OptInResultFailure
import com.welbezo.shared.promotions.domain.usecase.PromotionDetailsFromPromoIDUseCase
import com.welbezo.shared.promotions.domain.usecase.PromotionDetailsUseCase
import com.welbezo.shared.promotions.domain.usecase.PromotionsUseCase
import com.welbezo.shared.promotions.domain.usecase.RefreshAcquisionPromosUsecase
import com.welbezo.shared.promotions.domain.usecase.TrackPromoOptInUseCase
import com.welbezo.shared.promotions.domain.usecase.TrackPromoSelectedUseCase
import kotlinx.coroutines.flow.Flow

internal class DefaultPromotionsDomainActions(
    private val promotionsUseCase: PromotionsUseCase,
    private val promotionDetailsUseCase: PromotionDetailsUseCase,
    private val trackPromoSelectedUseCase: TrackPromoSelectedUseCase,
    private val trackPromoOptInUseCase: TrackPromoOptInUseCase,
    private val promotionDetailsFromPromoIDUseCase: PromotionDetailsFromPromoIDUseCase,
    private val promotionsRepository: PromotionsRepository,
    private val acquisitionPromosRepository: AcquisitionPromosRepository,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val refreshAcquisionPromosUsecase: RefreshAcquisionPromosUsecase,
    private val deeplinkDomainActions: DeeplinkDomainActions
) : PromotionsDomainActions {

    override val promotions: Flow<LoadedResult<PromotionsDomainData>>
        get() = promotionsUseCase.promotions

    /**
     * Looks the promo up among the latest loaded promotions; if the ID is unknown or not yet
     * loaded, nothing is tracked and no error is raised.
     */
    override fun trackPromoSelected(promoID: String, location: PromoLocation) {
        promotionsUseCase.getLatestPromotion(promoID)?.let {
            trackPromoSelectedUseCase.trackPromoSelected(it, location)
        }
    }

    override fun getPromotionDetailsFromPromoID(promoID: String, useDetailsAPI: Boolean): Flow<LoadedResult<PromotionItemDomainData>> =
        promotionDetailsFromPromoIDUseCase.getPromotionDetailsFromPromoID(promoID, useDetailsAPI)

    override fun getPromotionDetails(bonusCode: String, useDetailsAPI: Boolean) =
        promotionDetailsUseCase.getPromotionDetails(bonusCode, useDetailsAPI)

    /**
     * Returns null when the ID is not among the latest promotions the use case holds.
     */
    override fun getAvailablePromo(promoId: String): PromotionItemDomainData? =
        promotionsUseCase.getLatestPromotion(promoId)

    /**
     * Does nothing unless singleRegLoginConfig.newOffers is true, so the suspend call may return
     * without any refresh.
     */
    override suspend fun refreshAcquisitionPromos(promoLocation: AcquisitionPromoLocation) {
        if (authenticationConfigAccess.singleRegLoginConfig.newOffers) {
            refreshAcquisionPromosUsecase.invoke(promoLocation)
        }
    }

    override fun refreshPromotions() {
        promotionsRepository.refreshPromotions()
    }

    override fun refreshIntermediatePromotions() {
        promotionsRepository.refreshIntermediatePromotions()
    }

    /**
     * Tracking runs first and unconditionally, so an opt-in is recorded even when the request that
     * follows fails; the request itself uses only bonusCode.
     */
    override suspend fun optIntoPromotion(
        promotionId: String,
        promotionTitle: String,
        bonusCode: String,
        optInLocation: PromoLocation
    ): DataResult<out PromoOptInResponseData, OptInResultFailure?> {
        trackPromoOptInUseCase.trackPromoOptIn(promotionId, promotionTitle, optInLocation)
        return promotionsUseCase.optInToPromotion(bonusCode)
    }

    /**
     * Reads the repository on every access instead of keeping a copy here.
     */
    override val acquisitionPromos get() = acquisitionPromosRepository.acquisitionPromos

    /**
     * Builds five arrays with one entry per acquisition promo, all in the same order, plus the
     * promo count. With no acquisition promos the map is empty; with an empty promos list every
     * array is empty and offers_selected is 0. Example: with two promos where the second lacks
     * bonusCampaignId, offerType and settlementType, campaign_id is [first id, ""], offer_type is
     * [enum of the first type's name, "UNKNOWN"], settlement_type is [first type, "NONE"] and
     * offers_selected is 2.
     */
    override fun getEarlyLifeSignpostingAnalytics(): Map<String, CoreAnalyticProperty> {
        // Read once so every list below comes from the same snapshot, even if the repository value
        // changes meanwhile.
        val acquisitionPromosList = acquisitionPromos
        val signpostingAnalytics = mutableMapOf<String, CoreAnalyticProperty>()
        acquisitionPromosList?.let {
            signpostingAnalytics.apply {
                val campaigns = acquisitionPromosList.promos.map {
                    // A missing campaign ID or voucher code becomes an empty string, so each list
                    // stays aligned with promos.
                    CoreAnalyticProperty.createString(it.bonusCampaignId ?: "")
                }
                val offerCode = acquisitionPromosList.promos.map {
                    CoreAnalyticProperty.createString(it.voucherCode ?: "")
                }
                val offerType = acquisitionPromosList.promos.map {
                    // A known offer type is sent as an enum by its name; a null type becomes the
                    // string UNKNOWN.
                    it.offerType?.let {
                        CoreAnalyticProperty.createEnum(it.name)
                    } ?: CoreAnalyticProperty.createString("UNKNOWN")
                }

                val promoTitle = acquisitionPromosList.promos.map {
                    CoreAnalyticProperty.createString(it.title)
                }

                val settlementTypes = acquisitionPromosList.promos.map {
                    it.settlementType?.let {
                        CoreAnalyticProperty.createString(it)
                    } ?: CoreAnalyticProperty.createString("NONE")
                }

                putAll(
                    mapOf(
                        "campaign_id" to CoreAnalyticProperty.createArrayList(campaigns),
                        "offer_code" to CoreAnalyticProperty.createArrayList(offerCode),
                        "offers_selected" to CoreAnalyticProperty.createInt(acquisitionPromosList.promos.size),
                        "offer_type" to CoreAnalyticProperty.createArrayList(offerType),
                        "promo_title" to CoreAnalyticProperty.createArrayList(promoTitle),
                        "settlement_type" to CoreAnalyticProperty.createArrayList(settlementTypes)
                    )
                )
            }
        }
        return signpostingAnalytics
    }

    /**
     * Prefers the cached voucher code and falls back to the actual deeplink's offer code; returns
     * null when neither exists.
     */
    override fun getDeeplinkPromoCode(): String? {
        return deeplinkDomainActions.getCachedVoucherCode()
            ?: deeplinkDomainActions.getActualDeeplinkOfferCode()
    }

    /**
     * Clears only the stored promo code; cached acquisition promos stay until
     * clearCachedAcquisitionPromos runs.
     */
    override fun removePromoCode() {
        acquisitionPromosRepository.promoCode = null
    }

    override fun clearCachedAcquisitionPromos() {
        acquisitionPromosRepository.clearCachedAcquisitionPromos()
    }
}
