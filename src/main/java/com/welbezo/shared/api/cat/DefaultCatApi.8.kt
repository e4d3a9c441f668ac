package com.welbezo.shared.api.cat

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.ats.AtsTextFlagFunction
import com.welbezo.shared.api.cat.model.UserSyncResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult

import io.ktor.client.call.body
import io.ktor.client.plugins.g
import io.ktor.client.plugins.r0
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.h
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * runBlocking holds the constructing thread until the HTTP client for baseUrl exists, so this
 * class should not be created on a thread that must not block.
 */
internal class DefaultCatApi(
    baseUrl: String,
    httpClientProvider: HttpClientProvider,
) : CatApi,
    ApiInteraction(
        httpClientProvider = runBlocking { httpClientProvider.getOrCreate(baseUrl) },
    ) {
    /**
     * Fetches the user's sync status from the users/syncstatus endpoint.
     *
     * @param debugEnableSyncStatus Debug flag sent with the request.
     * @param stateCode State code sent with the request.
     */
    override suspend fun getSyncStatus(
        debugEnableSyncStatus: Boolean,
        stateCode: String,
    ): DataResult<UserSyncResponse, Unit> {
        // This value only labels logged exceptions; the request URL is built separately below with
        // a leading slash.
        val path = "users/syncstatus"

        val apiClient = getApiClient()
        val method = HttpMethod.GET
        val request =
            ApiUrlBuilder().invoke(
                apiClient.requestBaseUrl() + "/users/syncstatus",
                AtsTextFlagFunction(
                    1,
                    stateCode,
                    debugEnableSyncStatus,
                ),
            )

        // A failure while reading the blocking flag counts as "not blocked".
        val isAppBlocked =
            try {
                GetDefaultRequestBuilder.get().appBlockingEvent
            } catch (ignored: Throwable) {
                false
            }

        val response: ApiResponse<UserSyncResponse, Unit> =
            try {
                // When blocked, no request is sent and the process tracker is never started, so
                // the caller sees a CANCELLATION error without any network traffic.
                if (isAppBlocked) {
                    ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
                } else {
                    val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                    // The process is keyed by request.url when started and by its string form when
                    // stopped.
                    apiClient.performanceProcessActions?.startNetworkProcess(request.url)

                    val httpResponse: HttpResponse =
                        when (method) {
                            HttpMethod.GET -> {
                                val builder = HttpRequestBuilder()
                                builder.url(request.url)
                                with(apiClient) { builder.runBlock(false, request) }
                                builder.method = KtorHttpMethod.Get
                                HttpStatement(builder, client).execute()
                            }
                            HttpMethod.POST -> {
                                val builder = HttpRequestBuilder()
                                builder.url(request.url)
                                with(apiClient) { builder.runBlock(request = request) }
                                builder.method = KtorHttpMethod.Post
                                HttpStatement(builder, client).execute()
                            }
                            HttpMethod.PUT -> {
                                val builder = HttpRequestBuilder()
                                builder.url(request.url)
                                with(apiClient) { builder.runBlock(request = request) }
                                builder.method = KtorHttpMethod.Put
                                HttpStatement(builder, client).execute()
                            }
                            HttpMethod.PATCH -> {
                                val builder = HttpRequestBuilder()
                                builder.url(request.url)
                                with(apiClient) { builder.runBlock(request = request) }
                                builder.method = KtorHttpMethod.Patch
                                HttpStatement(builder, client).execute()
                            }
                            HttpMethod.DELETE -> {
                                val builder = HttpRequestBuilder()
                                builder.url(request.url)
                                with(apiClient) { builder.runBlock(request = request) }
                                builder.method = KtorHttpMethod.Delete
                                HttpStatement(builder, client).execute()
                            }
                        }

                    apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                    val status = httpResponse.status.value
                    httpResponse.headers
                    when {
                        // Both bounds are inclusive, so 200 through 205 are parsed as
                        // UserSyncResponse and 206 falls through to the later branches.
                        status in 200..205 ->
                            ApiResponse.Success(httpResponse.call.body<UserSyncResponse>(), httpResponse.headers)
                        // This covers 400 through 500 inclusive, with the error body read as Unit;
                        // 3xx and 501 or higher responses go to the branches below.
                        status in 400..500 ->
                            ApiResponse.ServerError(status, httpResponse.call.body<Unit>())
                        // A status outside both ranges is reported as NETWORK only when the device
                        // has no connection; otherwise it is a ServerError with a null body.
                        apiClient.httpClientProvider.isClientNetworkNone() ->
                            ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                        else -> ApiResponse.ServerError(status, null)
                    }
                }
            } catch (exception: Throwable) {
                // A failed request closes its tracked process here instead of through stopProcess,
                // so every process started above is ended on either path.
                apiClient.performanceProcessActions?.let {
                    BetslipStringHelpers.failNetworkProcess(request, it)
                }
                apiClient.logbook.d { exception.toString() }
                apiClient.logbook.d { exception.stackTraceToString() }

                // The offline check runs before any exception is classified, so every failure
                // while offline becomes a NETWORK error and is never passed to logException.
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, exception.toString())
                } else {
                    apiClient.logException(path, exception)
                    // Because Throwable is caught, cancellation also ends up here and is returned
                    // as a CANCELLATION error instead of being rethrown.
                    when (exception) {
                        is r0 ->
                            try {
                                // Reading the error body can itself throw, so the fallback keeps
                                // the status code with a null body.
                                ApiResponse.ServerError(
                                    exception.response.status.value,
                                    exception.response.call.body<Unit>(),
                                )
                            } catch (ignored: Throwable) {
                                ApiResponse.ServerError(exception.response.status.value, null)
                            }
                        is g ->
                            try {
                                ApiResponse.ServerError(
                                    exception.response.status.value,
                                    exception.response.call.body<Unit>(),
                                )
                            } catch (ignored: Throwable) {
                                ApiResponse.ServerError(exception.response.status.value, null)
                            }
                        is SerializationException, is h ->
                            ApiResponse.ClientError(ClientErrorType.SERIALIZATION, exception.toString())
                        is SocketTimeoutException ->
                            ApiResponse.ClientError(ClientErrorType.TIMEOUT, exception.toString())
                        is CancellationException ->
                            ApiResponse.ClientError(ClientErrorType.CANCELLATION, exception.toString(), exception)
                        else -> ApiResponse.NetworkError
                    }
                }
            }

        return response.asDataResult()
    }
}
