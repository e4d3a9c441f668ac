/*
 * Extension on DefaultPromotionsDataSource that converts an optional VoucherCodeError into domain
 * error data through promosMappings.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.api.fanx.model.VoucherCodeError
import com.welbezo.shared.models.domain.promotions.PromotionsErrorDomainData

internal suspend fun DefaultPromotionsDataSource.mapVoucherCodeError(error: VoucherCodeError?): PromotionsErrorDomainData? {
    // A null error returns null without calling the mapper.
    return error?.let {
        promosMappings.toVoucherCodeError(it)
    }
}
