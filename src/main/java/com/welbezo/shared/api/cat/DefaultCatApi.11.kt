package com.welbezo.shared.api.cat

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.cat.model.ErrorResponse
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
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod
import io.ktor.serialization.ContentConvertException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException

public class DefaultCatApi : ApiInteraction(), CatApi {
    // Sends a one-time passcode and turns the outcome into a data result.
    override suspend fun sendOTP(type: String, code: String): DataResult<Unit, ErrorResponse> {
        val apiClient = getApiClient()
        // The method is fixed to POST, so only the POST branch below ever runs; the other branches
        // keep the when exhaustive over HttpMethod.
        val method = HttpMethod.POST
        // The {{type}} placeholder is filled from the type argument by pathParam below.
        val path = "fanid-customer-gateway/profile/v1/otp/{{type}}"
        val request =
            ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path") {
                pathParam("type", type)
                body(code)
            }

        // A failure while reading the blocking flag counts as no blocking event
        val appBlockingEvent =
            try {
                GetDefaultRequestBuilder.get().appBlockingEvent
            } catch (e: Throwable) {
                false
            }

        val response: ApiResponse<Unit, ErrorResponse> =
            try {
                // When the blocking flag is set, no request is built or sent. The call reports
                // CANCELLATION without touching the client or the performance tracker.
                if (appBlockingEvent) {
                    ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
                } else {
                    val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                    // Tracking starts with the URL object, while the stop call below passes its
                    // string form.
                    apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                    val httpResponse: HttpResponse =
                        when (method) {
                            HttpMethod.GET -> {
                                val builder = HttpRequestBuilder()
                                builder.url(request.url)
                                apiClient.runBlock(builder, false, request)
                                builder.method = KtorHttpMethod.Get
                                HttpStatement(builder, client).execute()
                            }
                            HttpMethod.POST -> {
                                val builder = HttpRequestBuilder()
                                builder.url(request.url)
                                apiClient.runBlock(builder, false, request)
                                builder.method = KtorHttpMethod.Post
                                HttpStatement(builder, client).execute()
                            }
                            HttpMethod.PUT -> {
                                val builder = HttpRequestBuilder()
                                builder.url(request.url)
                                apiClient.runBlock(builder, false, request)
                                builder.method = KtorHttpMethod.Put
                                HttpStatement(builder, client).execute()
                            }
                            HttpMethod.PATCH -> {
                                val builder = HttpRequestBuilder()
                                builder.url(request.url)
                                apiClient.runBlock(builder, false, request)
                                builder.method = KtorHttpMethod.Patch
                                HttpStatement(builder, client).execute()
                            }
                            HttpMethod.DELETE -> {
                                val builder = HttpRequestBuilder()
                                builder.url(request.url)
                                apiClient.runBlock(builder, false, request)
                                builder.method = KtorHttpMethod.Delete
                                HttpStatement(builder, client).execute()
                            }
                        }
                    apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                    val status = httpResponse.status.value
                    httpResponse.headers
                    // Statuses 200 to 205 succeed with no body, and 400 through 500 inclusive are
                    // parsed as ErrorResponse. Anything else, such as 206, 3xx or 501, falls to
                    // the else branch.
                    when (status) {
                        in 200..205 -> ApiResponse.Success(httpResponse.body<Unit>(), httpResponse.headers)
                        in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse>())
                        else ->
                            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                                ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                            } else {
                                ApiResponse.ServerError(status, null)
                            }
                    }
                }
            } catch (e: Throwable) {
                // Any exception, including one from the tracker start, ends the tracked process
                // with an error before the outcome is classified.
                apiClient.performanceProcessActions?.let {
                    BetslipStringHelpers.stopNetworkProcessWithError(request, it)
                }
                apiClient.logbook.d { e.toString() }
                apiClient.logbook.d { e.stackTraceToString() }
                // When there is no network, this result wins over the exception type, and
                // logException is skipped.
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    apiClient.logException(path, e)
                    when (e) {
                        is ServerResponseException ->
                            try {
                                ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                            } catch (bodyError: Throwable) {
                                ApiResponse.ServerError(e.response.status.value, null)
                            }
                        is ClientRequestException ->
                            try {
                                ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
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

        // This maps the ApiResponse variants onto the DataResult that callers receive.
        return asDataResult(response)
    }
}
