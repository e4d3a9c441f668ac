/*
 * Loads sportsbook promotions, promotion details and acquisition or welcome offers from the FanX
 * API or the GraphQL proxy, and maps each successful response into promotions domain models. Calls
 * that need a book code read it from the latest geo state on every call, while acquisition calls
 * take the state from the caller. Most failures are reduced to Unit, so callers learn only that
 * the call failed. Voucher-code lookups and opt-ins keep a typed error instead. Opt-in chooses
 * between the V1 and V2 endpoints from a feature configuration flag read at call time.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.api.fanx.OptInErrorResponse
import com.welbezo.shared.api.fanx.model.AcquisitionOfferSelectOfferBody
import com.welbezo.shared.broker.sportsbook.offers.OffersDataSourceMappings
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.promotions.PromotionsErrorDomainData
import com.welbezo.shared.probo.graph.FanaticsProboProxyGraphQlApi
import com.welbezo.shared.promotions.domain.data.source.PromoOptInResponseData
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData
import com.welbezo.shared.promotions.domain.data.source.PromotionsDataSource
import com.welbezo.shared.promotions.domain.data.source.PromotionsDomainData
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData
import com.welbezo.shared.promotions.domain.usecase.OptInResultFailure
import com.welbezo.shared.promotions.domain.usecase.OptInResultFailureReason

class DefaultPromotionsDataSource(
    private val proboProxyGraphQlRepository: FanaticsProboProxyGraphQlApi,
    private val fanXApi: FanXApi,
    private val geoHandler: IGeoStateUpdateHandler,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    internal val offersMappings: OffersDataSourceMappings,
    internal val promosMappings: PromosDataSourceMappings,
) : PromotionsDataSource {


    override suspend fun getPromotionsData(): DataResult<PromotionsDomainData, Unit> {
        // When there is no geo state or it has no operating code, an empty book code is sent
        // rather than failing before the request.
        val bookId: String = geoHandler.latestState()?.operatingCode ?: ""
        // The empty mapError lambda discards the API error, so every failure reaches the caller as
        // the same Unit error.
        return fanXApi.getPromotions(state = bookId)
            .mapSuccess { promotions ->
                toPromotionsDomainData(promotions)
            }
            .mapError { }
    }

    override suspend fun getPromotionsDataGraphql(): DataResult<PromotionsDomainData, Unit> {
        val bookId: String = geoHandler.latestState()?.operatingCode ?: ""
        // Same geo lookup as the REST path, but the GraphQL response goes through its own mapper.
        return proboProxyGraphQlRepository.getPromotions(stateCode = bookId)
            .mapSuccess { promotions ->
                mapPromotionsDataGraphql(promotions)
            }
            .mapError { }
    }

    override suspend fun getPromotionDetails(
        params: Pair<String, String>
    ): DataResult<PromotionItemDomainData, Unit> {
        val bookId: String = geoHandler.latestState()?.operatingCode ?: ""
        // The params pair is forwarded unchanged alongside the book code, so its meaning is
        // defined by FanXApi.
        return fanXApi.getPromotionDetails(bookId, params)
            .mapSuccess { promotion ->
                toPromotionItemDomainData(promotion)
            }
            .mapError { }
    }

    override suspend fun getAuthAcquisitionPromos(
        state: String,
        bonusCode: String?
    ): DataResult<AcquisitionPromosDomainData, Unit> {
        // A null bonusCode is passed through as null here, unlike the unauthenticated call, which
        // substitutes an empty string.
        return fanXApi.getAcquisitionOffers(bonusCode, state)
            .mapSuccess { promotions ->
                toAuthAcquisitionPromosDomainData(promotions)
            }
            .mapError { }
    }

    override suspend fun getWelcomePromosWithVoucherCode(
        state: String,
        voucherCode: String
    ): DataResult<AcquisitionPromosDomainData, PromotionsErrorDomainData> {
        // Failures are mapped by promosMappings so the caller can tell voucher-code errors apart
        // instead of getting Unit.
        return fanXApi.getWelcomeOffersWithVoucherCode(
            state,
            voucherCode
        )
            .mapSuccess { welcomePromosResponse ->
                mapWelcomePromosWithVoucherCode(welcomePromosResponse)
            }
            .mapError { welcomePromosErrorResponse ->
                promosMappings.toVoucherCodeError(welcomePromosErrorResponse)
            }
    }

    override suspend fun getUnauthAcquisitionPromos(
        state: String,
        loginAttemptId: String,
        bonusCode: String?
    ): DataResult<AcquisitionPromosDomainData, Unit> {
        // A null bonusCode becomes an empty string because this endpoint receives a non-null
        // value.
        return fanXApi.getWelcomeOffers(
            state,
            loginAttemptId,
            bonusCode ?: ""
        )
            .mapSuccess { welcomePromos ->
                mapUnauthAcquisitionPromos(welcomePromos)
            }
            .mapError { }
    }

    override suspend fun optInToPromotion(
        bonusCode: String
    ): DataResult<PromoOptInResponseData, OptInResultFailure> {
        // The flag is read on each opt-in, so a configuration change applies to the next call
        // without rebuilding this data source.
        return if (featureConfigDomainActions.configurations.betslipPromosEnabled) {
            fanXApi.optInToBonusV2(bonusCode)
                .mapSuccess { data -> OptInBonusToOptInV2(this)(data) }
                .mapError { error -> error.asOptInResultFailure() }
        } else {
            fanXApi.optInToBonus(bonusCode)
                .mapSuccess { data -> OptInV1Provider()(data) }
                .mapError { error -> error.asOptInResultFailure() }
        }
    }

    override suspend fun setSelectedAcquisitionPromos(offerId: String): DataResult<Unit, Unit> {
        // The API result is returned as is, with no success or error mapping.
        return fanXApi.setSelectedAcquisitionOffer(
            AcquisitionOfferSelectOfferBody(offerId)
        )
    }

    /**
     * A null error response, or any title other than the exact string checked below, maps to
     * UNKNOWN. Only that title yields ALREADY_OPTED_IN.
     */
    internal fun OptInErrorResponse?.asOptInResultFailure(): OptInResultFailure {
        return if (this?.title == "PUNTER_ALREADY_OPT_IN") {
            OptInResultFailure(OptInResultFailureReason.ALREADY_OPTED_IN)
        } else {
            OptInResultFailure(OptInResultFailureReason.UNKNOWN)
        }
    }
}
