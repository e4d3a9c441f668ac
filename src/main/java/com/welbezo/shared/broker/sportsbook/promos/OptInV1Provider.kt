/*
 * Returns a version-one opt-in response that always holds true, and the Unit argument is ignored.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.promotions.domain.data.source.PromoOptInResponseData

internal class OptInV1Provider {

    suspend operator fun invoke(unit: Unit): PromoOptInResponseData.OptInV1 = PromoOptInResponseData.OptInV1(
        true
    )

}
