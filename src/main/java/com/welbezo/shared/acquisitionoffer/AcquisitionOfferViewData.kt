package com.welbezo.shared.acquisitionoffer

import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType

/**
 * Shared view data for an acquisition offer
 *
 * @property offerId Identifier of the offer
 * @property voucherCode Voucher code associated with the offer, if any
 * @property offerType Basic data as to the [AcquisitionOfferType] for the offer
 * @property viewData Unique offer view data [PromoDetailViewData]
 *
 */
data class AcquisitionOfferViewData(
    val offerId: String,
    val voucherCode: String?,
    val offerType: AcquisitionOfferType,
    val viewData: PromoDetailViewData<AcquisitionOfferClientInput>,
    internal val campaignId: String?
)
