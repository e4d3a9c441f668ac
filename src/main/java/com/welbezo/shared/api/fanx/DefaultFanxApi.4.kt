package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.ConvertFanCashToRewardErrorResponse
import com.welbezo.shared.api.fanx.model.ConvertFanCashToRewardResponse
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
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod
import io.ktor.serialization.ContentConvertException
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Implements FanXApi on the client from ApiInteraction. HTTP results and exceptions are mapped to
 * ApiResponse and then returned as DataResult.
 */
public class DefaultFanxApi : ApiInteraction(), FanXApi {

    /*
    FanCash
     */

    override suspend fun convertFancashToReward(
        amount: String,
        stateCode: String,
        bonusType: String,
        conversionRate: Double
    ): DataResult<ConvertFanCashToRewardResponse, ConvertFanCashToRewardErrorResponse> {
        val route = "reward/v2/fancashConversion"
        val apiClient = this.apiClient
        val method = HttpMethod.POST
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/reward/v2/fancashConversion") {
            // USD sends the amount unchanged, while BTC divides it by conversionRate: amount "100"
            // at rate 2.0 gives "50.0". Both branches send the same code as fancashCurrency and
            // currency.
            val (amountValue, currencyCode, productCode, finalConversionRate) = when(bonusType) {
                BonusType.USDBONUSCASH -> {
                    listOf(amount, "USD", "BETAASTIN", conversionRate.toString())
                }
                BonusType.BTCBONUSCASH -> {
                    listOf((amount.toDouble() / conversionRate).toString(), "BTC", "BETAASTIN", conversionRate.toString())
                }
                else -> { listOfNotNull() }
            }

            jsonBody(FanCashToRewardRequest(
                amount = amountValue,
                fancashCurrency = currencyCode,
                stateCode = stateCode,
                currency = currencyCode,
                product = productCode,
                onChainRate = finalConversionRate,
            ))
        }

        // A failing lookup of the blocking state counts as not blocked
        val isAppBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val response: ApiResponse<ConvertFanCashToRewardResponse, ConvertFanCashToRewardErrorResponse> = try {
            // When the app is blocked, no request is sent and the caller gets a CANCELLATION
            // client error.
            if (isAppBlocked) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(false, request) }
                            this.method = KtorHttpMethod.Get
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.POST -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Post
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.PUT -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Put
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.PATCH -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Patch
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.DELETE -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Delete
                        },
                        httpClient,
                    ).execute()
                }
                // Reached only when execute returns. Thrown failures stop tracking in the catch
                // block instead.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val statusCode = httpResponse.status.value
                httpResponse.headers
                when {
                    // Only 200 through 205 deserialize a success body, and the response headers
                    // are kept with it.
                    statusCode in 200 until 206 -> ApiResponse.Success(
                        httpResponse.body<ConvertFanCashToRewardResponse>(),
                        httpResponse.headers,
                    )
                    // Statuses 400 through 500 try to parse the error body, which may be null.
                    statusCode in 400 until 501 -> ApiResponse.ServerError(
                        statusCode,
                        httpResponse.body<ConvertFanCashToRewardErrorResponse?>(),
                    )
                    // Only statuses outside both ranges above reach here. With no network they
                    // become a NETWORK client error rather than a server error.
                    apiClient.httpClientProvider.isClientNetworkNone() ->
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    else -> ApiResponse.ServerError(statusCode, null)
                }
            }
        } catch (e: Throwable) {
            // Closes the performance tracking started before the request, since the stop call
            // after execute is skipped on failure.
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopFailedNetworkProcess(request, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // With no network, any exception becomes a NETWORK client error, whatever its type,
            // and logException is skipped.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(route, e)
                when (e) {
                    is ServerResponseException -> try {
                        val statusCode = e.response.status.value
                        // Keeps the status even when the error body cannot be parsed, through the
                        // fallback below.
                        ApiResponse.ServerError(statusCode, e.response.body<ConvertFanCashToRewardErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        val statusCode = e.response.status.value
                        ApiResponse.ServerError(statusCode, e.response.body<ConvertFanCashToRewardErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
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
        // Every branch above yields an ApiResponse, so the caller always gets a DataResult and
        // never an exception from the request itself.
        return response.asDataResult()
    }
}
