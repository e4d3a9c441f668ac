package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanatics.dsea.DseaApiRequest
import com.welbezo.shared.api.fanx.model.AccountBonusResponse
import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.g
import io.ktor.client.plugins.r0
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.serialization.h
import kotlinx.serialization.k
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Fetches account bonus offers and maps every outcome, including thrown errors, into a DataResult.
 */
class DefaultFanxApi(override val apiClient: ApiClient) : FanXApi, ApiInteraction() {

    override suspend fun getOffersV2(
        state: String,
        offerTypes: List<String>,
        sortType: String
    ): DataResult<AccountBonusResponse, ErrorResponse> {
        val url = "offers/v2/account-bonuses?stateCode=${state}"
        val requestData = ApiUrlBuilder()(
            apiClient.requestBaseUrl() + "/" + url,
            DseaApiRequest(sortType, 2, offerTypes)
        )
        val method = HttpMethod.GET
        // Any failure while reading the blocking flag counts as not blocked, so the request still
        // goes out.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // Requests are cancelled up front while the app is blocked
        val response: ApiResponse<AccountBonusResponse, ErrorResponse> = if (appBlockingEvent) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(requestData.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(requestData.url) {
                        with(apiClient) { runBlock(false, requestData) }
                    }
                    HttpMethod.POST -> client.post(requestData.url) {
                        with(apiClient) { runBlock(request = requestData) }
                    }
                    HttpMethod.PUT -> client.put(requestData.url) {
                        with(apiClient) { runBlock(request = requestData) }
                    }
                    HttpMethod.PATCH -> client.patch(requestData.url) {
                        with(apiClient) { runBlock(request = requestData) }
                    }
                    HttpMethod.DELETE -> client.delete(requestData.url) {
                        with(apiClient) { runBlock(request = requestData) }
                    }
                }
                apiClient.performanceProcessActions?.stopProcess(requestData.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Status ranges, e.g. 204 is Success; 404 and 500 are ServerError with a parsed
                // body; 302 or 503 go to the else branch.
                when (status) {
                    in 200..205 -> ApiResponse.Success(
                        httpResponse.body<AccountBonusResponse>(),
                        httpResponse.headers
                    )
                    // Client errors and 500 may carry an error body
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            } catch (e: Throwable) {
                // The timing started before the call is ended here, because the stopProcess call
                // after the response is never reached once an exception is thrown.
                apiClient.performanceProcessActions?.let {
                    BetslipStringHelpers.stopProcessOnError(requestData, it)
                }
                apiClient.logbook.d { e.toString() }
                apiClient.logbook.d { e.stackTraceToString() }
                // The offline check comes before any exception type check, so while offline every
                // failure becomes NETWORK, including timeouts and cancellation, and logException
                // is skipped.
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    apiClient.logException(url, e)
                    when (e) {
                        is r0 -> try {
                            // If the error body cannot be parsed, the status is still reported
                            // with a null body.
                            ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is g -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is k, is h -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                        is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                        is CancellationException -> ApiResponse.ClientError(
                            ClientErrorType.CANCELLATION,
                            e.toString(),
                            e
                        )
                        else -> ApiResponse.NetworkError
                    }
                }
            }
        }
        return response.asDataResult()
    }
}
