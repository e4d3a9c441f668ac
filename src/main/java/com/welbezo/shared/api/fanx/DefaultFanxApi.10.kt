package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.GetCustomerInfoResponse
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
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.Headers
import io.ktor.serialization.JsonConvertException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod

internal class DefaultFanxApi : ApiInteraction(), FanXApi {

    /**
     * Unit as the error type means a failed call carries only its status code, with no decoded
     * error payload.
     */
    override suspend fun getCustomerInfo(): DataResult<GetCustomerInfoResponse, Unit> =
        get(
            path = "xsell/v1/customer-info",
            method = HttpMethod.GET,
        )

    // Sends the request and maps the HTTP outcome or any thrown error to an API response.
    private suspend inline fun <reified T : Any, reified U : Any> get(
        path: String,
        method: HttpMethod,
        noinline builder: ApiUrlBuilder.ApiBuilderContext.() -> Unit = {},
    ): DataResult<T, U> {
        var responseHeaders: Headers
        val requestUrl = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path", builder)
        // A failing app-blocking lookup counts as "not blocked", so the request still goes out.
        val isAppBlocked = try {
            GetDefaultRequestBuilder.get().getAppBlockingEvent()
        } catch (exception: Throwable) {
            false
        }
        // A blocked app returns a CANCELLATION client error before any client is created or
        // performance process started.
        if (isAppBlocked) {
            return ApiResponse.ClientError(
                ClientErrorType.CANCELLATION,
                "App Blocking Event"
            ).asDataResult()
        }
        val response: ApiResponse<T, U> = try {
            val client = apiClient.httpClientProvider.getOrCreate(
                apiClient.requestBaseUrl()
            )
            val process = apiClient.performanceProcessActions
            process?.startNetworkProcess(requestUrl.url)

            val httpResponse = client.request {
                url(requestUrl.url)
                apiClient.runBlock(this, false, requestUrl)
                // Exhaustive when: a new HttpMethod constant will not compile until it is mapped
                // here.
                this.method = when (method) {
                    HttpMethod.GET -> KtorHttpMethod.Get
                    HttpMethod.POST -> KtorHttpMethod.Post
                    HttpMethod.PUT -> KtorHttpMethod.Put
                    HttpMethod.PATCH -> KtorHttpMethod.Patch
                    HttpMethod.DELETE -> KtorHttpMethod.Delete
                }
            }

            process?.stopProcess(requestUrl.url.toString())
            val statusCode = httpResponse.status.value
            responseHeaders = httpResponse.headers
            when (statusCode) {
                in 200..205 -> ApiResponse.Success(httpResponse.body<T>(), responseHeaders)
                in 400..500 -> ApiResponse.ServerError(statusCode, httpResponse.body<U?>())
                else -> {
                    // Statuses outside 200..205 and 400..500, such as 302, become NETWORK when
                    // offline, otherwise a ServerError with no body.
                    if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(statusCode, null)
                    }
                }
            }
        } catch (exception: Throwable) {
            // Stops any performance process that started before the throw, so a failed request
            // does not leave one open.
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopRequestProcess(requestUrl, it) }
            apiClient.logbook.d { exception.toString() }
            apiClient.logbook.d { exception.stackTraceToString() }
            // Offline state overrides the exception type: any thrown error becomes a NETWORK
            // client error, and logException is skipped.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, exception.toString())
            } else {
                apiClient.logException(path, exception)
                when (exception) {
                    is ServerResponseException -> {
                        // 5xx responses
                        try {
                            // If the error body cannot be decoded as U, the status code is still
                            // reported with a null body.
                            ApiResponse.ServerError(
                                exception.response.status.value,
                                exception.response.body<U>()
                            )
                        } catch (bodyException: Throwable) {
                            ApiResponse.ServerError(exception.response.status.value, null)
                        }
                    }
                    is ClientRequestException -> {
                        // 4xx responses
                        try {
                            ApiResponse.ServerError(
                                exception.response.status.value,
                                exception.response.body<U>()
                            )
                        } catch (bodyException: Throwable) {
                            ApiResponse.ServerError(exception.response.status.value, null)
                        }
                    }
                    is SerializationException, is JsonConvertException -> {
                        // This also covers a 2xx body that fails to decode as T.
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, exception.toString())
                    }
                    is SocketTimeoutException -> {
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, exception.toString())
                    }
                    is CancellationException -> {
                        // The exception is passed along as well as its text.
                        ApiResponse.ClientError(
                            ClientErrorType.CANCELLATION,
                            exception.toString(),
                            exception
                        )
                    }
                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }
}
