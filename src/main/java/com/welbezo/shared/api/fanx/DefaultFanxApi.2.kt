package com.welbezo.shared.api.fanx

import com.welbezo.shared.api.fanx.model.PostXSellOfferRequest
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.asDataResult

class DefaultFanxApi : ApiInteraction(), FanXApi {

    /**
     * Both result types are Unit, so callers learn only whether the claim succeeded, nothing more.
     */
    override suspend fun claimXSellOffer(body: PostXSellOfferRequest ): DataResult<Unit,Unit> =
        apiClient.post<Unit, Unit>("xsell/v1/offer") {
            setBody(body)
        }.asDataResult()

}
