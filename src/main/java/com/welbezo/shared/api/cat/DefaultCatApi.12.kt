package com.welbezo.shared.api.cat

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.cat.model.W9FormErrorResponse
import com.welbezo.shared.api.cat.model.W9FormResponse
import com.welbezo.shared.api.cat.model.W9FormSubmission
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class DefaultCatApi : ApiInteraction(), CatApi {

    // API Methods


    override suspend fun submitW9FormData(data: W9FormSubmission): DataResult<W9FormResponse, W9FormErrorResponse> {
        val url =  "fbg-tax-service/w9Form"
        val httpMethod = HttpMethod.POST
        val request = ApiUrlBuilder()("${apiClient.requestBaseUrl()}/$url") { body(data) }

        // A blocking app event short-circuits the request as a cancellation
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            // If reading the blocking flag throws, the request goes ahead as if no blocking event
            // were set.
            false
        }

        val response: ApiResponse<W9FormResponse> = if (appBlockingEvent) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse: HttpResponse = when (httpMethod) {
                    HttpMethod.GET -> HttpStatement(HttpRequestBuilder().apply {
                        this.url(request.url)
                        with(apiClient) { runBlock(false, request) }
                        this.method = KtorHttpMethod.Get
                    }, httpClient).execute()
                    HttpMethod.POST -> HttpStatement(HttpRequestBuilder().apply {
                        this.url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = KtorHttpMethod.Post
                    }, httpClient).execute()
                    HttpMethod.PUT -> HttpStatement(HttpRequestBuilder().apply {
                        this.url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = KtorHttpMethod.Put
                    }, httpClient).execute()
                    HttpMethod.PATCH -> HttpStatement(HttpRequestBuilder().apply {
                        this.url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = KtorHttpMethod.Patch
                    }, httpClient).execute()
                    HttpMethod.DELETE -> HttpStatement(HttpRequestBuilder().apply {
                        this.url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = KtorHttpMethod.Delete
                    }, httpClient).execute()
                }
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // Only 200 to 205 count as success and have their body decoded as W9FormResponse;
                // 206 and any other 2xx or 3xx status fall through to the checks below.
                if (status in 200..205) {
                    ApiResponse.Success(httpResponse.call.body<W9FormResponse>(), httpResponse.headers)
                } else if (status in 400..500) {
                    ApiResponse.ServerError(status, httpResponse.call.body<Any?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            } catch (e: Throwable) {
                // Any throwable after the timing has started, including a failure while decoding
                // the body, closes the timing as failed rather than stopped.
                apiClient.performanceProcessActions?.let { BetslipStringHelpers.failNetworkProcess(request, it) }
                apiClient.logbook.d { "Request failed: $e" }
                apiClient.logbook.d { e.stackTraceToString() }
                // The offline check comes before the exception-type mapping, so when there is no
                // network every failure, even a timeout or cancellation, becomes a NETWORK error
                // and logException is not called.
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    apiClient.logException(url, e)
                    when (e) {
                        is io.ktor.client.plugins.r0 -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.call.body<Any>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is io.ktor.client.plugins.g -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.call.body<Any>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is kotlinx.serialization.k, is io.ktor.serialization.h ->
                            ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                        is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                        is CancellationException ->
                            ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e as Exception)
                        else -> ApiResponse.NetworkError
                    }
                }
            }
        }

        // Only 404, 406, 409 and 429 get dedicated errors; any other status, such as 400 or 500,
        // becomes W9GenericError with that code. The blocking-event cancellation surfaces as
        // W9ClientError with the message "App Blocking Event".
        return when (response) {
            is ApiResponse.Success -> DataResult.Success(response.data)
            is ApiResponse.ClientError -> DataResult.Error(W9FormErrorResponse.W9ClientError(response.message))
            is ApiResponse.ServerError -> DataResult.Error(
                when (response.httpStatusCode) {
                    404 -> W9FormErrorResponse.W9AccountNotFound
                    406 -> W9FormErrorResponse.W9SSNMismatch
                    409 -> W9FormErrorResponse.W9AlreadyCompleted
                    429 -> W9FormErrorResponse.W9TooManySSNAttempts
                    else -> W9FormErrorResponse.W9GenericError(response.httpStatusCode)
                }
            )
            is ApiResponse.NetworkError -> DataResult.Error(W9FormErrorResponse.W9NetworkError)
        }
    }
}
