package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.AcquisitionOfferShowOfferResponse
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
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod
import io.ktor.serialization.ContentConvertException
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class DefaultFanxApi : FanXApi, ApiInteraction() {

    /**
     * Asks whether the acquisition offer should be shown for the given state code, mapping every
     * outcome, including thrown errors, into a DataResult.
     */
    override suspend fun shouldPresentAcquisitionOffer(
        stateCode: String,
    ): DataResult<AcquisitionOfferShowOfferResponse, Unit> {
        val pathFromUrl = "offers/v1/show-offer?stateCode=$stateCode"
        val client = apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke("${client.requestBaseUrl()}/$pathFromUrl") {}

        // While an app-blocking event is active, the request is answered as cancelled without being sent
        val isAppBlocking = try {
            // Any failure while reading the blocking flag counts as not blocking, so the request
            // is still sent.
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        // Every Throwable, including coroutine cancellation, ends up as an ApiResponse here;
        // nothing is rethrown to the caller.
        val response: ApiResponse<AcquisitionOfferShowOfferResponse, Unit> = try {
            if (isAppBlocking) {
                // This short-circuit never starts performance tracking, so there is nothing to
                // stop.
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(client) { runBlock(false, request) }
                            this.method = KtorHttpMethod.Get
                        },
                        httpClient,
                    ).execute()

                    HttpMethod.POST -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(client) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Post
                        },
                        httpClient,
                    ).execute()

                    HttpMethod.PUT -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(client) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Put
                        },
                        httpClient,
                    ).execute()

                    HttpMethod.PATCH -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(client) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Patch
                        },
                        httpClient,
                    ).execute()

                    HttpMethod.DELETE -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(client) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Delete
                        },
                        httpClient,
                    ).execute()
                }

                // Timing is stopped here only after a response arrives; on an exception the catch
                // block closes it as failed instead.
                client.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // Only 200..205 count as success. 400..500 keep the parsed error body. Any other
                // status, such as 302 or 503, is NETWORK when there is no network, else a
                // ServerError with a null body.
                when (status) {
                    in 200..205 -> ApiResponse.Success(
                        httpResponse.body<AcquisitionOfferShowOfferResponse>(),
                        httpResponse.headers,
                    )

                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())

                    else -> if (client.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            client.performanceProcessActions?.let { BetslipStringHelpers.stopFailedProcess(request, it) }
            client.logbook.d { e.toString() }
            client.logbook.d { e.stackTraceToString() }
            // Network state is checked before the exception type, so with no network even a
            // timeout or a parse failure is reported as NETWORK.
            if (client.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                // Exceptions are logged here only while a network is present.
                client.logException(pathFromUrl, e)
                when (e) {
                    is ServerResponseException, is ClientRequestException -> {
                        // Both matched types extend ResponseException, so the cast holds.
                        val responseException = e as ResponseException
                        // Reading the error body can itself throw; then the status is kept and the
                        // body is dropped.
                        try {
                            val status = responseException.response.status.value
                            ApiResponse.ServerError(status, responseException.response.body<Unit>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
                    }

                    is SerializationException, is ContentConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())

                    is SocketTimeoutException ->
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())

                    is CancellationException ->
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)

                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }
}
