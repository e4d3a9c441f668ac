package com.welbezo.shared.probo.graph

import com.welbezo.shared.core.DataResult
import lib.android.paypal.com.magnessdk.network.base.d

interface FanaticsProboProxyGraphQlApi {

    /**
     * Fetches promotions for the given state code.
     */
    suspend fun getPromotions(stateCode: String): DataResult<GetPromotionsQuery.Data, List<d>>
}
