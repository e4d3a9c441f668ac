package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.ats.AtsUrlBuilder
import com.welbezo.shared.core.DataResult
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
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.h

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.k
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod

class DefaultFanxApi : ApiInteraction(), FanXApi {

    override suspend fun convertFancashToFreeBet(amount: String, stateCode: String): DataResult<Unit, Unit> {
        val apiClient = this.apiClient
        val method = HttpMethod.POST
        val request = ApiUrlBuilder().invoke(
            apiClient.requestBaseUrl() + "/reward/v1/freebet",
            AtsUrlBuilder(amount, stateCode, 12),
        )
        // Any failure while reading the blocking flag counts as not blocking, so the request still
        // goes out.
        val appBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val urlSegment = "reward/v1/freebet"
        val response: ApiResponse<Unit, Unit> = try {
            // While an app blocking event is active, no request is sent and the call reports a
            // cancellation.
            if (appBlocking) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val builder = HttpRequestBuilder()
                builder.url(request.url)
                with(apiClient) {
                    // Only GET passes false as the first argument; other methods keep the default.
                    if (method == HttpMethod.GET) builder.runBlock(false, request) else builder.runBlock(request = request)
                }
                builder.method = when (method) {
                    HttpMethod.GET -> KtorHttpMethod.Get
                    HttpMethod.POST -> KtorHttpMethod.Post
                    HttpMethod.PUT -> KtorHttpMethod.Put
                    HttpMethod.PATCH -> KtorHttpMethod.Patch
                    HttpMethod.DELETE -> KtorHttpMethod.Delete
                }
                val httpResponse = HttpStatement(builder, httpClient).execute()
                // Timing stops here only for calls that return a response; thrown calls stop
                // timing in the catch block instead.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // 200..205 is treated as success, 400..500 carries an error body
                if (status in 200..205) {
                    ApiResponse.Success(httpResponse.body<Unit>(), httpResponse.headers)
                } else if (status in 400..500) {
                    ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopProcessWithError(request, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // The offline check runs before the exception type is examined, so any exception
            // thrown while offline becomes a network error and logException is skipped.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(urlSegment, e)
                when (e) {
                    is r0 -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(status, e.response.body<Unit>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is g -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(status, e.response.body<Unit>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is k, is h -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        // Every outcome, including a blocked call, goes through the same conversion to DataResult.
        return response.asDataResult()
    }

}
