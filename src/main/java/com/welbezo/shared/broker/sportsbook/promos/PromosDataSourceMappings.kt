/*
 * Declares the conversions from promotions API responses into domain data: acquisition promos
 * built from either a bare promo list or an offer list response, and voucher code errors turned
 * into promotions errors.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.api.fanx.model.AcquisitionOfferListResponse
import com.welbezo.shared.api.fanx.model.AcquisitionPromo
import com.welbezo.shared.api.fanx.model.VoucherCodeError
import com.welbezo.shared.models.domain.promotions.PromotionsErrorDomainData
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData

interface PromosDataSourceMappings {
    fun toAcquisitionPromosDomainData(
        response: List<AcquisitionPromo>
    ): AcquisitionPromosDomainData

    /**
     * Overload of the list form that takes the whole offer list response.
     */
    fun toAcquisitionPromosDomainData(
        response: AcquisitionOfferListResponse
    ): AcquisitionPromosDomainData

    fun toVoucherCodeError(
        response: VoucherCodeError
    ): PromotionsErrorDomainData
}
