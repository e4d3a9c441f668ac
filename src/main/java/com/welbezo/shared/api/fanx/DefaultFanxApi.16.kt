package com.welbezo.shared.api.fanx

import com.welbezo.shared.api.fanx.model.FancashTransactionResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiRequest
import com.welbezo.shared.core.api.HttpClientProvider

/**
 * Implements FanXApi over ApiInteraction and passes no bundle id. A null cursor is sent as an
 * empty continuationToken, so every request carries the parameter, even the first.
 */
class DefaultFanxApi(
    httpClientProvider: HttpClientProvider,
    bundleHash: String,
    applicationName: String,
    requestBlocks: List<ApiRequest.() -> Unit>,
) : FanXApi,
    ApiInteraction(
        httpClientProvider = httpClientProvider,
        bundleHash = bundleHash,
        applicationName = applicationName,
        bundleId = null,
        requestBlocks = requestBlocks,
    ) {

    // Requests the fan cash transactions, newest first, continuing from the given cursor.
    override suspend fun getFancashTransactions(cursor: String?): DataResult<FancashTransactionResponse, Unit> =
        get<FancashTransactionResponse, Unit>(
            "fancash/v1/transactions?sort=createdDate,desc&continuationToken=" + (cursor ?: ""),
        )

}
