/*
 * Loads acquisition offers and the decision on whether to show one from FanXApi, and sends the
 * user's chosen offer back to it. Both reads pass the operating code of the latest geo state, or
 * an empty string when no state is known. Successful responses are mapped into domain types with
 * mapSuccess. Only a failed offer-list call is logged.
 */
package com.welbezo.shared.broker.sportsbook.acquisitionoffer

import com.welbezo.shared.acquisitionoffer.domain.data.source.AcquisitionOfferDataSource
import com.welbezo.shared.acquisitionoffer.domain.data.source.AcquisitionOfferDomainData
import com.welbezo.shared.acquisitionoffer.domain.data.source.AcquisitionOffersListDomainData
import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.api.fanx.model.AcquisitionOfferSelectOfferBody
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType
import kotlinx.datetime.Instant

class DefaultAcquisitionOfferDataSource(
    private val fanXApi: FanXApi,
    val logbook: Logbook,
    private val geoHandler: IGeoStateUpdateHandler,
) : AcquisitionOfferDataSource {
    override suspend fun getAcquisitionOffersData(voucherCode: String?): DataResult<AcquisitionOffersListDomainData, Unit> =
        fanXApi.getAcquisitionOffers(
            code = voucherCode,
            stateCode = geoHandler.latestState()?.operatingCode.orEmpty()
        ).mapSuccess {
            // Each offer response becomes one domain item, and the list keeps the response order.
            // An offerType string must exactly match an AcquisitionOfferType name, including case,
            // or it falls back to DEFAULT_REGISTRATION_BONUS. bonusExpiration is converted to Long
            // and read as epoch milliseconds. A null howTo becomes an empty string.
            AcquisitionOffersListDomainData(
                it.offers.map { offerResponse ->
                    AcquisitionOfferDomainData(
                        voucherCode = offerResponse.voucherCode,
                        offerType = AcquisitionOfferType.entries.find { type ->
                            type.name == offerResponse.offerType
                        } ?: AcquisitionOfferType.DEFAULT_REGISTRATION_BONUS,
                        banner = offerResponse.banner,
                        title = offerResponse.title,
                        statusMessage = offerResponse.statusMessage,
                        subtitle = offerResponse.subtitle,
                        expiration = Instant.fromEpochMilliseconds(
                            offerResponse.bonusExpiration.toLong()
                        ),
                        promoId = offerResponse.promoId,
                        howTos = offerResponse.howTo ?: "",
                        termsAndConditions = offerResponse.termsAndConditions,
                        offerId = offerResponse.offerId,
                        offerHeader = offerResponse.offerHeader,
                        offerSteps = offerResponse.offerSteps,
                        offerReward = offerResponse.offerReward,
                        mastheadImage = offerResponse.offerImageUrl,
                        backgroundColor = offerResponse.backgroundColor,
                        campaignId = offerResponse.bonusCampaignId,
                    )
                }
            )
        }.mapError {
            // The failure is logged at debug level only, so callers get no detail about the cause.
            logbook.d { "Getting Acquisition Offer Failed" }
        }

    override suspend fun setSelectedAcquisitionOffer(offerId: String) {
        // The offer id is wrapped in the request body, and nothing the call returns is inspected
        // here.
        fanXApi.setSelectedAcquisitionOffer(
            body = AcquisitionOfferSelectOfferBody(offerId = offerId),
        )
    }

    /**
     * This uses the same state-code fallback as the offer list, but unlike that call it does not
     * log a failure.
     */
    override suspend fun shouldPresentAcquisitionOffer(): DataResult<Boolean, Unit> =
        fanXApi.shouldPresentAcquisitionOffer(
            stateCode = geoHandler.latestState()?.operatingCode.orEmpty()
        ).mapSuccess {
            it.shouldShowOffer
        }
}
