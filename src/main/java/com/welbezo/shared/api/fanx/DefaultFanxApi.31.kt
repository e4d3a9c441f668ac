package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.AccountBonus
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
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException

/**
 * Sends the bonus opt-in request itself and maps every outcome to an ApiResponse, so that callers
 * only ever get a DataResult.
 */
class DefaultFanxApi(): FanXApi, ApiInteraction() {

    /**
     * Function to submit opt-in for bonus. V2 API
     * @param bonusCode Code of the bonus to opt in to.
     */
    override suspend fun optInToBonusV2(bonusCode: String): DataResult<AccountBonus, OptInErrorResponse> {
        val path = "offers/v1/bonus/$bonusCode/opt-in"
        val apiClient = apiClient
        val method = HttpMethod.POST
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path") {}
        // If reading the flag throws, the request still goes ahead, as if no blocking event were
        // active.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // While a blocking event is active, no request is sent and the call reports a CANCELLATION
        // error.
        val response: ApiResponse<AccountBonus, OptInErrorResponse> = if (appBlockingEvent) {
            ApiResponse.ClientError(
                ClientErrorType.CANCELLATION,
                "App Blocking Event"
            )
        } else try {
            val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
            apiClient.performanceProcessActions?.startNetworkProcess(request.url)
            val httpResponse = when (method) {
                HttpMethod.GET -> HttpStatement(HttpRequestBuilder().apply {
                    url(request.url)
                    with(apiClient) { runBlock(false, request) }
                    this.method = com.welbezo.shared.core.api.HttpMethod.Get
                }, client).execute()

                HttpMethod.POST -> HttpStatement(HttpRequestBuilder().apply {
                    url(request.url)
                    with(apiClient) { runBlock(request = request) }
                    this.method = com.welbezo.shared.core.api.HttpMethod.Post
                }, client).execute()

                HttpMethod.PUT -> HttpStatement(HttpRequestBuilder().apply {
                    url(request.url)
                    with(apiClient) { runBlock(request = request) }
                    this.method = com.welbezo.shared.core.api.HttpMethod.Put
                }, client).execute()

                HttpMethod.PATCH -> HttpStatement(HttpRequestBuilder().apply {
                    url(request.url)
                    with(apiClient) { runBlock(request = request) }
                    this.method = com.welbezo.shared.core.api.HttpMethod.Patch
                }, client).execute()

                HttpMethod.DELETE -> HttpStatement(HttpRequestBuilder().apply {
                    url(request.url)
                    with(apiClient) { runBlock(request = request) }
                    this.method = com.welbezo.shared.core.api.HttpMethod.Delete
                }, client).execute()
            }
            apiClient.performanceProcessActions?.stopProcess(request.url.toString())
            val status = httpResponse.status.value
            val headers = httpResponse.headers
            // Success: Ingest the bonus directly and pass through the headers
            when (status) {
                in 200..205 -> {
                    try {
                        val accountBonus = httpResponse.body<AccountBonus>()
                        ApiResponse.Success(accountBonus, headers)
                    } catch (e: Exception) {
                        // The body may be empty: accept it as a success without data
                        try {
                            // If the body cannot be read as AccountBonus, it is read again as
                            // Unit?. A non-null result counts as success with no bonus. Anything
                            // else is a SERIALIZATION error with an empty message.
                            val emptyBody = httpResponse.body<Unit?>()
                            if (emptyBody != null) {
                                ApiResponse.Success(null, headers)
                            } else {
                                ApiResponse.ClientError(ClientErrorType.SERIALIZATION, "")
                            }
                        } catch (e: Exception) {
                            ApiResponse.ClientError(ClientErrorType.SERIALIZATION, "")
                        }
                    }
                }

                in 400..500 -> {
                    val optInErrorResponse = httpResponse.body<OptInErrorResponse>()
                    ApiResponse.ServerError(status, optInErrorResponse)
                }

                else -> if (this.apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    // Server handled error - Use the generic ServerError type
                    ApiResponse.ServerError(
                        status,
                        null
                    )
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let {
                BetslipStringHelpers.stopRequestProcess(request, it)
            }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // When the client reports no network, every exception becomes a NETWORK error,
            // whatever its type, and logException is skipped.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(
                    ClientErrorType.NETWORK, e.toString()
                )
            } else {
                apiClient.logException(path, e)
                when (e) {
                    is io.ktor.client.plugins.r0, is io.ktor.client.plugins.g -> {
                        val responseException = e as ResponseException
                        try {
                            val status = responseException.response.status.value
                            val optInErrorResponse = responseException.response.body<OptInErrorResponse?>()
                            // If the error body decodes to null, this cast throws and the catch
                            // below returns a ServerError with null data instead.
                            ApiResponse.ServerError(status, optInErrorResponse as OptInErrorResponse)
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(
                                responseException.response.status.value,
                                null,
                            )
                        }
                    }

                    is SerializationException, is io.ktor.serialization.h -> {
                        ApiResponse.ClientError(
                            ClientErrorType.SERIALIZATION, e.toString()
                        )
                    }

                    is SocketTimeoutException -> {
                        ApiResponse.ClientError(
                            ClientErrorType.TIMEOUT, e.toString()
                        )
                    }

                    is CancellationException -> ApiResponse.ClientError(
                        ClientErrorType.CANCELLATION, e.toString(), e
                    )

                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }

}
