package com.welbezo.shared.api.fanx

import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.api.fanx.model.AccountBonusResponse
import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.api.asDataResult

/**
 * Logging, the HTTP client, timing and the mock-data switch are all passed to ApiInteraction under
 * the "FanX" name; this class only adds the endpoint calls.
 */
class DefaultFanxApi(
    httpClientProvider: HttpClientProvider,
    logbook: Logger,
    performanceProcessActions: PerformanceProcessActions? = null,
    useMockData: Boolean = false,
) : FanXApi,
    ApiInteraction(
        "FanX",
        logbook,
        httpClientProvider,
        performanceProcessActions,
        useMockData,
    ) {

    /**
     * The caller gets a DataResult holding either an AccountBonusResponse or an ErrorResponse.
     */
    override suspend fun getDepositOffers(
        state: String,
        sendWelcomeOffers: Boolean,
        sendEnhancedDepositBonuses: Boolean,
        sortType: String,
    ): DataResult<AccountBonusResponse, ErrorResponse> =
        apiClient.get<AccountBonusResponse, ErrorResponse>(
            "offers/v2/deposit-account-bonuses?stateCode=$state,sendWelcomeOffers=$sendWelcomeOffers,sendEnhancedDepositBonuses=$sendEnhancedDepositBonuses",
        ) {
            // sortType is the only value set through the request builder; the state and both flags
            // are written straight into the path string.
            param("sortType", sortType)
        }.asDataResult()
}
