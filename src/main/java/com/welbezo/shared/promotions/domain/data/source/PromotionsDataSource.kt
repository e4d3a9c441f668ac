/*
 * Declares suspending calls that read promotions, fetch and select acquisition offers, and opt in
 * by bonus code. Each call returns a DataResult with a success payload and an error type. Only the
 * voucher-code lookup and the opt-in carry a typed error; all others fail with Unit.
 */
package com.welbezo.shared.promotions.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.models.domain.promotions.PromotionsErrorDomainData
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData
import com.welbezo.shared.promotions.domain.usecase.OptInResultFailure

interface PromotionsDataSource {
    suspend fun getPromotionsData(): DataResult<PromotionsDomainData, Unit>
    /**
     * Returns the same type as getPromotionsData, so callers handle either result the same way.
     */
    suspend fun getPromotionsDataGraphql(): DataResult<PromotionsDomainData, Unit>
    suspend fun getAuthAcquisitionPromos(
        state: String,
        bonusCode: String?
    ): DataResult<AcquisitionPromosDomainData, Unit>

    /**
     * voucherCode is required here, while bonusCode is optional in the other acquisition calls.
     */
    suspend fun getWelcomePromosWithVoucherCode(
        state: String,
        voucherCode: String
    ) : DataResult<AcquisitionPromosDomainData, PromotionsErrorDomainData>

    /**
     * Unlike the authenticated variant, this call also needs a loginAttemptId.
     */
    suspend fun getUnauthAcquisitionPromos(
        state: String,
        loginAttemptId: String,
        bonusCode: String?
    ): DataResult<AcquisitionPromosDomainData, Unit>

    /**
     * Success carries Unit, so callers learn only whether the selection worked.
     */
    suspend fun setSelectedAcquisitionPromos(offerId: String): DataResult<Unit, Unit>
    /**
     * The two strings in params are unnamed, so callers and implementations must agree on their
     * order.
     */
    suspend fun getPromotionDetails(params: Pair<String, String>): DataResult<PromotionItemDomainData, Unit>

    suspend fun optInToPromotion(bonusCode: String): DataResult<PromoOptInResponseData, OptInResultFailure>
}
