package com.welbezo.shared.api.cat

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.cat.model.W9FormResponse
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
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.g
import io.ktor.client.plugins.r0
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod
import io.ktor.serialization.h
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class DefaultCatApi : ApiInteraction(), CatApi {

    override suspend fun fetchW9FormData(accountId: String): DataResult<W9FormResponse, Unit> {
        val path = "fbg-tax-service/w9Form/{{accountId}}"
        var apiResponse: ApiResponse<W9FormResponse, Unit>
        val apiClient: ApiClient = getApiClient()
        val method = HttpMethod.GET
        // pathParam supplies the value for the {{accountId}} placeholder in path, so the caller
        // passes the raw id and not a prebuilt URL.
        val apiRequest: ApiRequest = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/$path") {
            pathParam("accountId", accountId)
        }

        // A failure while reading the blocking flag counts as "not blocked"
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (throwable: Throwable) {
            false
        }
        // While the blocking flag is set, no request is sent and the caller gets a CANCELLATION
        // client error.
        if (appBlockingEvent) {
            return ApiResponse.ClientError(
                type = ClientErrorType.CANCELLATION,
                message = "App Blocking Event"
            ).asDataResult()
        }

        try {
            val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())

            // Tracking started here is stopped below on success, or in handleFailure when anything
            // in the try block throws.
            apiClient.performanceProcessActions?.startNetworkProcess(
                url = apiRequest.getUrl()
            )

            val httpResponse: HttpResponse = httpClient.request {
                url(apiRequest.getUrl())
                // method is always GET here, so only the first branch runs, and only that branch
                // passes false to runBlock.
                when (method) {
                    HttpMethod.GET -> {
                        with(apiClient) { runBlock(false, apiRequest) }
                        this.method = KtorHttpMethod.Get
                    }
                    HttpMethod.POST -> {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Post
                    }
                    HttpMethod.PUT -> {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Put
                    }
                    HttpMethod.PATCH -> {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Patch
                    }
                    HttpMethod.DELETE -> {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Delete
                    }
                }
            }

            apiClient.performanceProcessActions?.stopProcess(apiRequest.getUrl().toString())

            // Only 200..205 decode a W9FormResponse; if decoding throws, the catch block maps the
            // failure instead.
            when (httpResponse.status.value) {
                in 200..205 -> {
                    val successResponse: W9FormResponse = httpResponse.body()
                    apiResponse = ApiResponse.Success(body = successResponse, headers = httpResponse.headers)
                }
                in 400..500 -> {
                    val errorResponse: Unit = httpResponse.body()
                    apiResponse = ApiResponse.ServerError(code = httpResponse.status.value, body = errorResponse)
                }
                else -> {
                    // Statuses outside both ranges, such as 302 or 503, count as a NETWORK error
                    // when offline and as a body-less ServerError otherwise.
                    apiResponse = if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(
                            type = ClientErrorType.NETWORK,
                            message = ""
                        )
                    } else {
                        ApiResponse.ServerError(code = httpResponse.status.value, body = null)
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Every throwable, cancellation included, becomes an ApiResponse here instead of
            // propagating to the caller.
            apiResponse = handleFailure(throwable, apiClient, apiRequest, path)
        }

        return apiResponse.asDataResult()
    }

    private suspend fun <T : Any> handleFailure(
        throwable: Throwable,
        apiClient: ApiClient,
        apiRequest: ApiRequest,
        path: String
    ): ApiResponse<T, Unit> {
        apiClient.performanceProcessActions?.let { processActions ->
            BetslipStringHelpers.stopRequestProcess(apiRequest, processActions)
        }
        // The message and stack trace are logged before the offline check, so they are logged even
        // when the failure is reported as NETWORK.
        apiClient.logbook.d { throwable.toString() }
        apiClient.logbook.d { throwable.stackTraceToString() }
        // Offline failures return before logException, so they are never reported through it.
        if (apiClient.httpClientProvider.isClientNetworkNone()) {
            return ApiResponse.ClientError(type = ClientErrorType.NETWORK, message = throwable.toString())
        }
        apiClient.logException(
            path = path,
            throwable = throwable
        )
        // Only the first matching branch applies, and any type not listed falls through to
        // NetworkError.
        val apiResponse: ApiResponse<T, Unit> = when (throwable) {
            is r0, is g -> {
                val responseException = throwable as ResponseException
                // An unreadable error body still yields the status code
                try {
                    ApiResponse.ServerError(
                        code = responseException.response.status.value,
                        body = responseException.response.body<Unit>()
                    )
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(code = responseException.response.status.value, body = null)
                }
            }
            is SerializationException, is h -> ApiResponse.ClientError(
                type = ClientErrorType.SERIALIZATION,
                message = throwable.toString()
            )
            is SocketTimeoutException -> ApiResponse.ClientError(
                type = ClientErrorType.TIMEOUT,
                message = throwable.toString()
            )
            is CancellationException -> ApiResponse.ClientError(
                type = ClientErrorType.CANCELLATION,
                message = throwable.toString(),
                throwable = throwable
            )
            else -> ApiResponse.NetworkError
        }

        return apiResponse
    }
}
