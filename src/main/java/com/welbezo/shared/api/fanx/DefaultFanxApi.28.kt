package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.ChooseYourOwnWelcomeOffersResponse
import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.serialization.ContentConvertException
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Every outcome, including thrown errors, is mapped to an ApiResponse and then to a DataResult, so
 * callers never see an exception from this call.
 */
class DefaultFanxApi : ApiInteraction(), FanXApi {
    override suspend fun getWelcomeOffersWithVoucherCodeV2(state: String, voucherCode: String, email: String): DataResult<ChooseYourOwnWelcomeOffersResponse, ErrorResponse> {
        val path = "offers/v2/welcome/voucher-code"
        val apiClient = apiClient
        val method = HttpMethod.POST
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path") {
            parameter("voucherCode", voucherCode)
            parameter("state", state)
            parameter("email", email)
        }
        val response: ApiResponse<ChooseYourOwnWelcomeOffersResponse, ErrorResponse> = try {
            // A failure while reading the blocking flag counts as "not blocked".
            val isAppBlocked = try {
                GetDefaultRequestBuilder.get().appBlockingEvent
            } catch (blockingError: Throwable) {
                false
            }
            // A blocked app short-circuits before any client is created or tracking starts, and is
            // reported as a CANCELLATION client error.
            if (isAppBlocked) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                // Tracking is keyed by the request URL. When the call throws, the catch block
                // stops the same process, so it is not left running.
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                // The method is fixed to POST, so only the post branch runs here.
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(request.url) { with(apiClient) { runBlock(false, request) } }
                    HttpMethod.POST -> client.post(request.url) { with(apiClient) { runBlock(request = request) } }
                    HttpMethod.PUT -> client.put(request.url) { with(apiClient) { runBlock(request = request) } }
                    HttpMethod.PATCH -> client.patch(request.url) { with(apiClient) { runBlock(request = request) } }
                    HttpMethod.DELETE -> client.delete(request.url) { with(apiClient) { runBlock(request = request) } }
                }
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Statuses 200 through 205 decode the offers body. Statuses 400 through 500 decode
                // an ErrorResponse.
                if (status in 200 until 206) {
                    ApiResponse.Success(httpResponse.body<ChooseYourOwnWelcomeOffersResponse>(), httpResponse.headers)
                } else if (status in 400..500) {
                    ApiResponse.ServerError(status, httpResponse.body<ErrorResponse>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopRequestProcess(request, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // When there is no network, every thrown error becomes a NETWORK error before any type
            // check, and the exception is not passed to logException.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                when (e) {
                    is io.ktor.client.plugins.r0, is io.ktor.client.plugins.g -> {
                        val responseException = e as ResponseException
                        // Fall back to an empty error body when the error response cannot be read.
                        try {
                            val status = responseException.response.status.value
                            ApiResponse.ServerError(status, responseException.response.body<ErrorResponse>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
                    }
                    is SerializationException, is ContentConvertException -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }
}
