/*
 * Wraps an optional account bonus in a version-two opt-in response, converting it through the data
 * source's offer mappings.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.api.fanx.model.AccountBonus
import com.welbezo.shared.promotions.domain.data.source.PromoOptInResponseData

internal class OptInBonusToOptInV2(
    private val source: DefaultPromotionsDataSource
) {
    suspend operator fun invoke(bonus: AccountBonus?): PromoOptInResponseData.OptInV2 = PromoOptInResponseData.OptInV2(
        bonus?.let {
            source.offersMappings.convertToDomainData(it)
        }
    )
}
