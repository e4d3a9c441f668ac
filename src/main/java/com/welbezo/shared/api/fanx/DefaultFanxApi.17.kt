package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.api.fanx.model.MyReferralsResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.ContentConvertException
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Loads the user's referrals for a state. Request failures come back as DataResult errors instead
 * of being thrown.
 */
class DefaultFanxApi : ApiInteraction(), FanXApi {

    override suspend fun getMyReferrals(stateCode: String): DataResult<MyReferralsResponse, ErrorResponse> {
        val path = "raf/v1/referrals?stateCode=$stateCode"
        val method = HttpMethod.GET
        // Built outside the try so the catch block can still use the URL to stop performance
        // tracking.
        val builder = ApiUrlBuilder()("${apiClient.requestBaseUrl()}/$path") {}

        return try {
            // A failing lookup of the blocking flag counts as "not blocked".
            val appBlockingEvent = try {
                GetDefaultRequestBuilder.get().appBlockingEvent
            } catch (t: Throwable) {
                false
            }
            // While the app is blocked, no request is sent and the caller gets a CANCELLATION
            // client error.
            if (appBlockingEvent) {
                ApiResponse.ClientError(
                    type = ClientErrorType.CANCELLATION,
                    errorMessage = "App Blocking Event"
                ).asDataResult()
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                // Paired with the stop at 80 on completion, or with the stop in the catch block
                // when execute or decoding throws.
                apiClient.performanceProcessActions?.startNetworkProcess(builder.url)
                val statement = when (method) {
                    HttpMethod.GET -> HttpStatement(HttpRequestBuilder().apply {
                        url(builder.url)
                        with(apiClient) { runBlock(false, builder) }
                        this.method = com.welbezo.shared.core.api.HttpMethod.Get
                    }, client)

                    HttpMethod.POST -> HttpStatement(HttpRequestBuilder().apply {
                        url(builder.url)
                        with(apiClient) { runBlock(request = builder) }
                        this.method = com.welbezo.shared.core.api.HttpMethod.Post
                    }, client)

                    HttpMethod.PUT -> HttpStatement(HttpRequestBuilder().apply {
                        url(builder.url)
                        with(apiClient) { runBlock(request = builder) }
                        this.method = com.welbezo.shared.core.api.HttpMethod.Put
                    }, client)

                    HttpMethod.PATCH -> HttpStatement(HttpRequestBuilder().apply {
                        url(builder.url)
                        with(apiClient) { runBlock(request = builder) }
                        this.method = com.welbezo.shared.core.api.HttpMethod.Patch
                    }, client)

                    HttpMethod.DELETE -> HttpStatement(HttpRequestBuilder().apply {
                        url(builder.url)
                        with(apiClient) { runBlock(request = builder) }
                        this.method = com.welbezo.shared.core.api.HttpMethod.Delete
                    }, client)
                }
                val webResponse = statement.execute()
                apiClient.performanceProcessActions?.stopProcess(builder.url.toString())
                // 200..205 decode as MyReferralsResponse and 400..500 decode as ErrorResponse. Any
                // other status, such as 302 or 503, gives a NETWORK error when offline, or else a
                // ServerError with no body.
                when (webResponse.status.value) {
                    in 200..205 -> ApiResponse.Success(webResponse.body<MyReferralsResponse>(), webResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(
                        webResponse.status.value,
                        webResponse.body<ErrorResponse?>()
                    )

                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else ApiResponse.ServerError(webResponse.status.value, null)
                }.asDataResult()
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(builder, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // The offline check comes before logException, so failures while offline are returned
            // as NETWORK errors and never reach logException.
            if (apiClient.httpClientProvider.isClientNetworkNone()) return ApiResponse.ClientError(
                type = ClientErrorType.NETWORK, errorMessage = e.toString()
            ).asDataResult()

            apiClient.logException(path, e)

            // On the JVM, coroutine cancellation is this same CancellationException type.
            // Cancellation is therefore returned as a CANCELLATION result rather than rethrown.
            when (e) {
                is ServerResponseException -> try {
                    ApiResponse.ServerError(
                        e.response.status.value,
                        e.response.body<ErrorResponse>()
                    )
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(e.response.status.value, null)
                }

                is ClientRequestException -> try {
                    ApiResponse.ServerError(
                        e.response.status.value,
                        e.response.body<ErrorResponse>()
                    )
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(e.response.status.value, null)
                }

                is SerializationException,
                is ContentConvertException -> ApiResponse.ClientError(
                    type = ClientErrorType.SERIALIZATION, errorMessage = e.toString()
                )

                is SocketTimeoutException -> ApiResponse.ClientError(
                    type = ClientErrorType.TIMEOUT, errorMessage = e.toString()
                )

                is CancellationException -> ApiResponse.ClientError(
                    type = ClientErrorType.CANCELLATION, errorMessage = e.toString(), e = e
                )

                else -> ApiResponse.NetworkError
            }.asDataResult()
        }
    }
}
