package com.welbezo.shared.promotions.domain.usecase

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.models.domain.promotions.PromotionsErrorDomainData

/**
 * A Use Case for getting welcome promotions
 * with a specified promo/voucher code.
 */
fun interface GetWelcomePromosWithVoucherCodeUseCase {
    /**
     * Success carries no data, because the results are stored as a side effect.
     */
    suspend operator fun invoke(voucherCode: String): DataResult<Unit, PromotionsErrorDomainData>
}
