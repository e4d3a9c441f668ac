package com.welbezo.shared.api.cat

import com.welbezo.android.betslip.components.BetslipStringHelpers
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
import io.ktor.client.plugins.g
import io.ktor.client.plugins.r0
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod
import io.ktor.serialization.h
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.k

class DefaultCatApi: ApiInteraction(), CatApi {

    // Calls the eligibility endpoint and maps the outcome to a result.
    override suspend fun checkEligibility(): DataResult<String, Unit> {
        val eligibilitySubUrl = "eligibility/v1"
        val apiClient = getApiClient()
        val method = HttpMethod.GET
        val request = ApiUrlBuilder()("${apiClient.requestBaseUrl()}/$eligibilitySubUrl") {}
        // Any failure while reading the blocking flag leaves it false, so the request still goes
        // out.
        var appBlockingEvent = false
        try {
            appBlockingEvent =
                GetDefaultRequestBuilder.Companion.get().appBlockingEvent == true
        } catch (_: Throwable) {}
        // While an app-blocking event is active, no network call is made and the caller gets a
        // CANCELLATION client error.
        val result = if (appBlockingEvent) {
            ApiResponse.ClientError(
                ClientErrorType.CANCELLATION,
                "App Blocking Event"
            )
        } else {
            try {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val builder = HttpRequestBuilder()
                builder.url(request.url)
                val response = when (method) {
                    HttpMethod.GET -> {
                        // For GET, runBlock gets false as its first argument, while the other
                        // methods rely on its default.
                        with(apiClient) { builder.runBlock(false, request) }
                        builder.method = KtorHttpMethod.Get
                        HttpStatement(builder, client).execute()
                    }
                    HttpMethod.POST -> {
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Post
                        HttpStatement(builder, client).execute()
                    }
                    HttpMethod.PUT -> {
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Put
                        HttpStatement(builder, client).execute()
                    }
                    HttpMethod.PATCH -> {
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Patch
                        HttpStatement(builder, client).execute()
                    }
                    HttpMethod.DELETE -> {
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Delete
                        HttpStatement(builder, client).execute()
                    }
                }
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val statusCode = response.status.value
                // 200..205 is success, 400..500 carries an error body, anything else is a server error
                when {
                    // The range is 200..205 because "until" excludes 206.
                    statusCode in 200 until 206 -> ApiResponse.Success(
                        response.body<String>(),
                        response.headers
                    )
                    // Both bounds are inclusive, so 500 is handled here with its body, while 501
                    // and above fall through to the checks below.
                    statusCode in 400..500 -> ApiResponse.ServerError(
                        statusCode,
                        response.body<Unit?>()
                    )
                    // A status outside both ranges, such as 302 or 503, becomes a NETWORK client
                    // error when the device has no connection, and a ServerError with no message
                    // otherwise.
                    apiClient.httpClientProvider.isClientNetworkNone() -> ApiResponse.ClientError(
                        type = ClientErrorType.NETWORK,
                        message = ""
                    )
                    else -> ApiResponse.ServerError(statusCode, null)
                }
            } catch (e: Throwable) {
                // A throw skips the stopProcess call after the response, so the performance
                // process is ended here instead.
                val processActions = apiClient.performanceProcessActions
                processActions?.let {
                    BetslipStringHelpers.stopRequestProcess(request, it)
                }
                apiClient.logbook.d { "Request to $eligibilitySubUrl failed: ${e.message}" }
                apiClient.logbook.d { e.stackTraceToString() }
                when {
                    // The offline check runs before the exception type is examined, so a timeout
                    // or parse failure while offline is reported as NETWORK and is not passed to
                    // logException.
                    apiClient.httpClientProvider.isClientNetworkNone() -> {
                        ApiResponse.ClientError(
                            type = ClientErrorType.NETWORK,
                            message = e.toString()
                        )
                    }
                    else -> {
                        apiClient.logException(eligibilitySubUrl, e)
                        when (e) {
                            is r0, is g -> {
                                val responseException = e as ResponseException
                                val statusCode = responseException.response.status.value
                                // Reading the error body can itself fail, and runCatching turns
                                // that into a null message rather than a second throw.
                                val message = runCatching { responseException.response.body<Unit>() }
                                    .getOrNull()
                                ApiResponse.ServerError(
                                    code = statusCode,
                                    message = message
                                )
                            }

                            is k,
                            is h -> ApiResponse.ClientError(
                                type = ClientErrorType.SERIALIZATION,
                                message = e.toString()
                            )

                            is SocketTimeoutException -> ApiResponse.ClientError(
                                type = ClientErrorType.TIMEOUT,
                                message = e.toString()
                            )

                            is CancellationException -> ApiResponse.ClientError(
                                type = ClientErrorType.CANCELLATION,
                                message = e.toString(),
                                cause = e
                            )

                            else -> ApiResponse.NetworkError
                        }
                    }
                }
            }
        }
        // Every branch above produces an ApiResponse, which is converted into the DataResult
        // returned to the caller.
        return result.asDataResult()
    }

}
