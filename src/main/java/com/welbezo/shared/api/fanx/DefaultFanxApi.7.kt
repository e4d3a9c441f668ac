package com.welbezo.shared.api.fanx

import com.welbezo.shared.api.fanx.model.AcquisitionOfferListResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiRequest
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.asDataResult

internal class DefaultFanxApi: ApiInteraction(), FanXApi {

    override suspend fun getAcquisitionOffers(
        code: String,
        stateCode: String
    ): DataResult<AcquisitionOfferListResponse, Unit> {
        // Each request authenticates with the app JWT and sends code in the gateway header.
        val requestConsumer: ApiUrlBuilder.ApiBuilderContext.() -> Unit = {
            authSelector(ApiRequest.AuthType.APP_JWT)
            gatewayHeader(code)
        }
        // The error type is Unit, so a failed result holds no parsed error payload.
        return getApiClient().get<AcquisitionOfferListResponse, Unit>(
            "offers/v1/available?stateCode=" + stateCode,
            requestConsumer
        ).asDataResult()
    }
}
