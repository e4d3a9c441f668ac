package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.AcquisitionPromo
import com.welbezo.shared.api.fanx.model.VoucherCodeError
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiRequest
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult

import io.ktor.client.call.body
import io.ktor.client.plugins.g
import io.ktor.client.plugins.r0
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod
import io.ktor.serialization.h

import kotlinx.serialization.k

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class DefaultFanxApi(apiClient: ApiClient) : ApiInteraction(apiClient), FanXApi {
    override suspend fun getWelcomeOffersWithVoucherCode(
        state: String,
        voucherCode: String
    ): DataResult<List<AcquisitionPromo>, VoucherCodeError> {
        // Only used to tag exceptions passed to logException.
        val path = "offers/v1/welcome/voucher-code"
        val apiClient = apiClient
        val method = HttpMethod.GET
        // The base URL gets the fixed offers path; state and voucherCode are applied through
        // applyVoucherCodeParams.
        val request: ApiRequest = ApiUrlBuilder()
            .invoke(apiClient.requestBaseUrl() + "/offers/v1/welcome/voucher-code") { context ->
                applyVoucherCodeParams(state, voucherCode, context)
            }

        // If reading the blocking flag throws, the request still goes ahead as if no blocking
        // event were active.
        val isAppBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        // The blocked path returns before the client lookup, so no performance process is started
        // or stopped.
        val response: ApiResponse<List<AcquisitionPromo>, VoucherCodeError> = if (isAppBlocked) {
            // No request is made while an app blocking event is active
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)

                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(apiClient) { builder.runBlock(false, request) }
                        builder.method = KtorHttpMethod.Get
                        HttpStatement(builder, client).execute()
                    }
                    HttpMethod.POST -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Post
                        HttpStatement(builder, client).execute()
                    }
                    HttpMethod.PUT -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Put
                        HttpStatement(builder, client).execute()
                    }
                    HttpMethod.PATCH -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Patch
                        HttpStatement(builder, client).execute()
                    }
                    HttpMethod.DELETE -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Delete
                        HttpStatement(builder, client).execute()
                    }
                }

                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                when {
                    // Only 200 to 205 count as success; 206 and other 2xx codes fall to the final
                    // branch and give a body-less ServerError.
                    status in 200 until 206 ->
                        ApiResponse.Success(httpResponse.body<List<AcquisitionPromo>>(), httpResponse.headers)
                    // The range is 400 to 500 inclusive, so 500 still decodes a VoucherCodeError
                    // body while 501 and above do not.
                    status in 400 until 501 ->
                        ApiResponse.ServerError(status, httpResponse.body<VoucherCodeError?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            } catch (e: Throwable) {
                // Failed calls are closed with failNetworkProcess; a decode error after
                // stopProcess also lands here, so both can run for one request.
                apiClient.performanceProcessActions?.let {
                    BetslipStringHelpers.failNetworkProcess(request, it)
                }
                apiClient.logbook.d { e.toString() }
                apiClient.logbook.d { e.stackTraceToString() }

                // The offline check comes before any exception matching, so any failure while
                // offline becomes a NETWORK error and skips logException.
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    apiClient.logException(path, e)
                    when (e) {
                        is r0 -> try {
                            val status = e.response.status.value
                            ApiResponse.ServerError(status, e.response.body<VoucherCodeError>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is g -> try {
                            val status = e.response.status.value
                            ApiResponse.ServerError(status, e.response.body<VoucherCodeError>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is k, is h -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                        is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                        is CancellationException ->
                            ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                        else -> ApiResponse.NetworkError
                    }
                }
            }
        }

        // Every branch above yields an ApiResponse, and it is converted once here.
        return response.asDataResult()
    }
}
