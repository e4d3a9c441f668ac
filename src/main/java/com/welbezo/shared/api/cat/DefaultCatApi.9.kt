package com.welbezo.shared.api.cat

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.cat.model.BigWinSource
import com.welbezo.shared.api.cat.model.W2GSettlementResponse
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
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import kotlinx.coroutines.CancellationException
import java.net.SocketTimeoutException

public class DefaultCatApi : ApiInteraction(), CatApi {

    // W2G settlement lookup: builds the request, sends it with the HTTP client,
    // and maps the outcome, or any failure, to an API response.
    override suspend fun getW2gSettlement(
        transactionId: String,
        transactionSource: BigWinSource,
    ): DataResult<W2GSettlementResponse, Unit> {
        // The double-brace placeholders are filled by the builder block with
        // transactionSource.value and transactionId.
        val path = "fbg-tax-service/w2gSettlement/{{transactionSource}}/{{transactionId}}"
        val apiClient = this.apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path") {
                    transactionSource(transactionSource.value)
                    transactionId(transactionId)
                }

        // A pending app blocking event cancels the call before it is sent.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            // If the flag cannot be read, the request goes ahead rather than being blocked.
            false
        }

        // Every outcome, thrown or not, ends as an ApiResponse, so callers always get a
        // DataResult.
        val response: ApiResponse<W2GSettlementResponse, Unit> = try {
            if (appBlockingEvent) {
                // A blocked call never reaches the HTTP client or performance tracking.
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)

                val httpResponse = with(apiClient) {
                    // Method is fixed to GET above, so only the GET branch runs; it is also the
                    // only one passing false to runBlock.
                    when (method) {
                        HttpMethod.GET -> {
                            val builder = HttpRequestBuilder()
                            builder.url(request.url)
                            builder.runBlock(false, request)
                            builder.method = com.welbezo.shared.core.api.HttpMethod.Get
                            HttpStatement(builder, httpClient).execute()
                        }
                        HttpMethod.POST -> {
                            val builder = HttpRequestBuilder()
                            builder.url(request.url)
                            builder.runBlock(request = request)
                            builder.method = com.welbezo.shared.core.api.HttpMethod.Post
                            HttpStatement(builder, httpClient).execute()
                        }
                        HttpMethod.PUT -> {
                            val builder = HttpRequestBuilder()
                            builder.url(request.url)
                            builder.runBlock(request = request)
                            builder.method = com.welbezo.shared.core.api.HttpMethod.Put
                            HttpStatement(builder, httpClient).execute()
                        }
                        HttpMethod.PATCH -> {
                            val builder = HttpRequestBuilder()
                            builder.url(request.url)
                            builder.runBlock(request = request)
                            builder.method = com.welbezo.shared.core.api.HttpMethod.Patch
                            HttpStatement(builder, httpClient).execute()
                        }
                        HttpMethod.DELETE -> {
                            val builder = HttpRequestBuilder()
                            builder.url(request.url)
                            builder.runBlock(request = request)
                            builder.method = com.welbezo.shared.core.api.HttpMethod.Delete
                            HttpStatement(builder, httpClient).execute()
                        }
                    }
                }

                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val statusCode = httpResponse.status.value
                httpResponse.headers

                // Success covers 200 through 205 inclusive; each of these codes is decoded as
                // W2GSettlementResponse.
                if (statusCode in 200..205) {
                    val decodedResponse = httpResponse.body<W2GSettlementResponse>()
                    ApiResponse.Success(decodedResponse, httpResponse.headers)
                } else if (statusCode in 400..500) {
                    ApiResponse.ServerError(statusCode, httpResponse.body<Unit?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(statusCode, null)
                }
            }
        } catch (e: Throwable) {
            // Ends the performance process opened before the call, since stopProcess is not
            // reached when a step throws.
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.endFailedNetworkProcess(request, it) }
            apiClient.logbook.d { "Request failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }

            // With no network, every thrown error maps to a NETWORK client error whatever its
            // type, and logException is skipped.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                // The cast below needs both types matched in the first branch to be
                // ResponseException subclasses.
                when (e) {
                    is io.ktor.client.plugins.r0, is io.ktor.client.plugins.g -> {
                        val responseException = e as ResponseException
                        // Falls back to an empty error body when it cannot be read.
                        try {
                            val statusCode = responseException.response.status.value
                            ApiResponse.ServerError(statusCode, responseException.response.body<Unit>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
                    }
                    is kotlinx.serialization.k, is io.ktor.serialization.h ->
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
