package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectResponse
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectV2Request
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
import io.ktor.client.request.prepareDelete
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePatch
import io.ktor.client.request.preparePost
import io.ktor.client.request.preparePut
import io.ktor.serialization.h
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.k

/**
 * Failures after the request is built come back as a DataResult, not as thrown exceptions.
 */
internal class DefaultFanxApi(
    apiClient: ApiClient,
) : FanXApi, ApiInteraction(apiClient) {

    override suspend fun selectWelcomeOffersV2(
        fanId: String,
        email: String,
        offerIds: List<String>,
    ): DataResult<ChooseYourOwnOfferSelectResponse, ErrorResponse> {
        val path = "offers/v2/select-offers"
        val apiClient = apiClient
        val method = HttpMethod.POST
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path") {
            body = ChooseYourOwnOfferSelectV2Request(
                fanId = fanId,
                email = email,
                offerIds = offerIds,
            )
        }

        // A failing lookup counts as no blocking event
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val response: ApiResponse<ChooseYourOwnOfferSelectResponse, ErrorResponse> = try {
            // While a blocking event is set, the request is never sent and the call reports a
            // cancellation.
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)

                val httpResponse = when (method) {
                    HttpMethod.GET -> httpClient.prepareGet(request.url) {
                        with(apiClient) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> httpClient.preparePost(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> httpClient.preparePut(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> httpClient.preparePatch(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> httpClient.prepareDelete(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                }.execute()

                apiClient.performanceProcessActions?.stopProcess("${request.url}")

                val status = httpResponse.status.value
                // 200 until 206 admits only 200–205, and 400..500 includes 500, so 206, 3xx and
                // 501 and above fall to the else branch.
                when (status) {
                    in 200 until 206 -> ApiResponse.Success(
                        httpResponse.body<ChooseYourOwnOfferSelectResponse>(),
                        httpResponse.headers,
                    )
                    // Error statuses carry an optional ErrorResponse body
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        // An unexpected status while offline is reported as a network error with
                        // an empty message.
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            // The timer started before the call is closed here on the failure path, because the
            // stopProcess call after execute is skipped when anything throws.
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopFailedProcess(request, it) }
            apiClient.logbook.d { "Request failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }

            // The connectivity check runs before the exception is classified, so any failure while
            // offline is reported as NETWORK and is not passed to logException.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                // A CancellationException is returned as a CANCELLATION result instead of being
                // rethrown, and any unmatched exception becomes NetworkError.
                when (e) {
                    is r0 -> try {
                        // Reading the error body can itself throw, so the inner catch keeps the
                        // status and drops the body.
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
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }

        return response.asDataResult()
    }

}
