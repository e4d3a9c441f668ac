package com.welbezo.shared.api.cat

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.cat.model.SubmitWaitlistRequest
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
import io.ktor.client.HttpClient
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

class DefaultCatApi(
    apiClient: ApiClient
) : ApiInteraction(apiClient), CatApi {

    override suspend fun waitListUser(
        request: SubmitWaitlistRequest
    ): DataResult<Unit, Unit> {
        val apiClient = apiClient
        val method = HttpMethod.POST
        // The waitlist request becomes the JSON body of the POST.
        val apiRequest: ApiRequest = ApiUrlBuilder()
            .invoke(apiClient.requestBaseUrl() + "/beta-access/v1/waitlisted-user") { setBody(request) }
        // Any throw while reading the blocking flag counts as not blocking, so the request still
        // goes out.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (ignored: Throwable) {
            false
        }
        // Used only for logException, and has no leading slash, unlike the URL path.
        val path = "beta-access/v1/waitlisted-user"
        // The try also covers body decoding, so a decode failure on a 2xx or 4xx response ends up
        // in the catch, usually as SERIALIZATION.
        val response: ApiResponse<Unit, Unit> = try {
            // An app blocking event skips the network entirely and reports a CANCELLATION client
            // error, so no performance process is started for it.
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient: HttpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                // method is always POST, so only that branch runs; the others keep the when
                // expression exhaustive over HttpMethod.
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        apiClient.runBlock(builder, false, apiRequest)
                        builder.method = KtorHttpMethod.Get
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.POST -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        apiClient.runBlock(builder, request = apiRequest)
                        builder.method = KtorHttpMethod.Post
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PUT -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        apiClient.runBlock(builder, request = apiRequest)
                        builder.method = KtorHttpMethod.Put
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PATCH -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        apiClient.runBlock(builder, request = apiRequest)
                        builder.method = KtorHttpMethod.Patch
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.DELETE -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        apiClient.runBlock(builder, request = apiRequest)
                        builder.method = KtorHttpMethod.Delete
                        HttpStatement(builder, httpClient).execute()
                    }
                }
                // Only reached when a response arrives; failures stop the process through
                // stopFailedProcess instead.
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val statusCode = httpResponse.status.value
                httpResponse.headers
                // 2xx carries a body, 4xx and 500 carry an error body
                when (statusCode) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<Unit>(), httpResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(statusCode, httpResponse.body<Unit?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(statusCode, null)
                    }
                }
            }
        } catch (error: Throwable) {
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopFailedProcess(apiRequest, it) }
            apiClient.logbook.d { "Request failed: $error" }
            apiClient.logbook.d { error.stackTraceToString() }
            // The offline check runs before the exception type is inspected, so any failure while
            // offline becomes a NETWORK error and logException is skipped.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, error.toString())
            } else {
                apiClient.logException(path, error)
                // Cancellation is returned as a CANCELLATION client error with the cause attached
                // rather than rethrown.
                when (error) {
                    is ServerResponseException -> try {
                        val statusCode = error.response.status.value
                        ApiResponse.ServerError(statusCode, error.response.body<Unit>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(error.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        val statusCode = error.response.status.value
                        ApiResponse.ServerError(statusCode, error.response.body<Unit>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(error.response.status.value, null)
                    }
                    is SerializationException, is ContentConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, error.toString())
                    is SocketTimeoutException ->
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, error.toString())
                    is CancellationException ->
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, error.toString(), error)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        // Both type parameters are Unit, so callers learn only success or the kind of failure.
        return response.asDataResult()
    }

}
