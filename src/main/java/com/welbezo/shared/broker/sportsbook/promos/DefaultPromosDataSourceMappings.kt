/*
 * Maps FanX acquisition promo and offer responses, and voucher-code errors, into promotions domain
 * data. Each public list overload wraps its items in AcquisitionPromosDomainData and hands every
 * item to the private overload for its type. The two per-item mappers fill the same domain type,
 * with null where a source has no matching field. The last four constructor arguments are passed
 * by position as null in both. Nothing is stored between calls.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.api.fanx.model.AcquisitionOfferListResponse
import com.welbezo.shared.api.fanx.model.AcquisitionOfferResponse
import com.welbezo.shared.api.fanx.model.AcquisitionPromo
import com.welbezo.shared.api.fanx.model.VoucherCodeError
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType
import com.welbezo.shared.models.domain.promotions.PromotionsErrorDomainData
import com.welbezo.shared.promotions.domain.model.AcquisitionPromoDomainData
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData

class DefaultPromosDataSourceMappings : PromosDataSourceMappings {

    /**
     * An empty list gives an empty promos list. Each element resolves to the private
     * AcquisitionPromo overload, not to this one.
     */
    override fun toAcquisitionPromosDomainData(response: List<AcquisitionPromo>): AcquisitionPromosDomainData {
        return AcquisitionPromosDomainData(
            promos = response.map { toAcquisitionPromosDomainData(it) }
        )
    }

    /**
     * Only the offers list is read from the response.
     */
    override fun toAcquisitionPromosDomainData(response: AcquisitionOfferListResponse): AcquisitionPromosDomainData {
        return AcquisitionPromosDomainData(
            promos = response.offers.map { toAcquisitionPromosDomainData(it) }
        )
    }

    /**
     * Copies every promo field it has. offerId is always null because promos carry none. offerType
     * must match an enum entry name exactly, including case, so an unmatched or null string gives
     * null.
     */
    private fun toAcquisitionPromosDomainData(promo: AcquisitionPromo): AcquisitionPromoDomainData {
        return promo.run {
            AcquisitionPromoDomainData(
                banner = banner,
                title = title,
                subtitle = subtitle,
                bonusExpiration = bonusExpiration,
                bonusExpirationString = bonusExpirationString,
                promoId = promoId,
                offerId = null,
                bonusCampaignId = bonusCampaignId,
                offerType = AcquisitionOfferType.entries.find { it.name == offerType },
                voucherCode = voucherCode,
                settlementAmount = settlementAmount,
                settlementType = settlementType,
                termsAndConditions = termsAndConditions,
                howTo = howTo,
                icon = icon,
                offerHeader = offerHeader,
                offerReward = offerReward,
                offerImageUrl = offerImageUrl,
                backgroundColor = backgroundColor,
                inviteCode = inviteCode,
                statusMessage = statusMessage,
                promoDetailImageUrl = promoDetailImageUrl,
                discoverImageUrl = discoverImageUrl,
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Offers carry offerId but no bonusExpirationString, settlement fields, icon or inviteCode, so
     * those become null. offerType matching works the same way as in the promo mapper.
     */
    private fun toAcquisitionPromosDomainData(promo: AcquisitionOfferResponse): AcquisitionPromoDomainData {
        return promo.run {
            AcquisitionPromoDomainData(
                banner = banner,
                title = title,
                subtitle = subtitle,
                bonusExpiration = bonusExpiration,
                bonusExpirationString = null,
                promoId = promoId,
                offerId = offerId,
                bonusCampaignId = bonusCampaignId,
                offerType = AcquisitionOfferType.entries.find { it.name == offerType },
                voucherCode = voucherCode,
                settlementAmount = null,
                settlementType = null,
                termsAndConditions = termsAndConditions,
                howTo = howTo,
                icon = null,
                offerHeader = offerHeader,
                offerReward = offerReward,
                offerImageUrl = offerImageUrl,
                backgroundColor = backgroundColor,
                inviteCode = null,
                statusMessage = statusMessage,
                promoDetailImageUrl = promoDetailImageUrl,
                discoverImageUrl = discoverImageUrl,
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * A null error code becomes -1, while errorMessage is copied unchanged.
     */
    override fun toVoucherCodeError(response: VoucherCodeError): PromotionsErrorDomainData {
        return PromotionsErrorDomainData(
            errorMessage = response.errorMessage,
            errorCode = response.errorCode ?: -1
        )
    }

}
