package com.welbezo.shared.api.cat

import com.welbezo.android.betslip.components.BetslipStringHelpers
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
import io.ktor.client.plugins.g
import io.ktor.client.plugins.r0
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod
import io.ktor.serialization.h

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import kotlinx.serialization.k

class DefaultCatApi : CatApi, ApiInteraction() {
    override suspend fun processInviteCode(inviteCode: String): DataResult<Unit, Unit> {
        val endpoint = "beta-access/v1/invite-code/$inviteCode"
        val apiClient: ApiClient = this.apiClient
        val url = ApiUrlBuilder()("${apiClient.requestBaseUrl()}/$endpoint") { }

        val method = HttpMethod.PUT
        // A failure while reading the blocking flag counts as "not blocked"
        val isAppBlocked = try {
            GetDefaultRequestBuilder.get().getAppBlockingEvent()
        } catch (e: Throwable) {
            false
        }
        // A blocked app sends no request and reports a CANCELLATION client error straight away.
        val response: ApiResponse<Unit, Unit> = if (isAppBlocked) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            // Any throwable from the request, including coroutine cancellation, is caught here and
            // turned into an ApiResponse rather than rethrown.
            runCatching {
                sendInviteCodeRequest(apiClient, url, method)
            }.getOrElse { e -> handleInviteCodeFailure(apiClient, url, endpoint, e) }
        }
        return response.asDataResult()
    }

    private suspend fun sendInviteCodeRequest(
        apiClient: ApiClient,
        url: ApiRequest,
        method: HttpMethod,
    ): ApiResponse<Unit, Unit> {
        val client: HttpClient =
            apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())

        // Paired with stopProcess after the response arrives, and keyed by the request URL.
        apiClient.performanceProcessActions?.startNetworkProcess(url.url)
        val response: HttpResponse =
            client.request {
                this.url(url.url)
                // GET passes the flag explicitly, the other methods use its default
                when (method) {
                    HttpMethod.GET -> {
                        with(apiClient) { runBlock(false, url) }
                        this.method = KtorHttpMethod.Get
                    }

                    HttpMethod.POST -> {
                        with(apiClient) { runBlock(request = url) }
                        this.method = KtorHttpMethod.Post
                    }

                    HttpMethod.PUT -> {
                        with(apiClient) { runBlock(request = url) }
                        this.method = KtorHttpMethod.Put
                    }

                    HttpMethod.PATCH -> {
                        with(apiClient) { runBlock(request = url) }
                        this.method = KtorHttpMethod.Patch
                    }

                    HttpMethod.DELETE -> {
                        with(apiClient) { runBlock(request = url) }
                        this.method = KtorHttpMethod.Delete
                    }
                }
            }

        apiClient.performanceProcessActions?.stopProcess(url.url.toString())
        val responseStatus: Int = response.status.value
        response.headers

        // Only 200..205 count as success, so 206 and 3xx statuses fall to the else branch.
        // 400..500 includes 500, so 500 is a ServerError carrying the body, while 503 is a
        // ServerError with a null error unless the network is down.
        return when (responseStatus) {
            in 200..205 -> return ApiResponse.Success(response.body<Unit>(), response.headers)
            in 400..500 -> return ApiResponse.ServerError(
                response.status.value,
                response.body<Unit>()
            )

            else -> return when (apiClient.httpClientProvider.isClientNetworkNone()) {
                true -> ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                false -> ApiResponse.ServerError(responseStatus, null)
            }
        }
    }

    private suspend fun handleInviteCodeFailure(
        apiClient: ApiClient,
        url: ApiRequest,
        endpoint: String,
        networkException: Throwable,
    ): ApiResponse<Unit, Unit> {
        // Closes the performance process here, because a throw before stopProcess in
        // sendInviteCodeRequest leaves it open.
        apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopRequestProcess(url, it) }
        apiClient.logbook.d { "API Network Error: ${networkException.message}" }
        apiClient.logbook.d { networkException.stackTraceToString() }

        return when {
            // Being offline is checked before the exception type, so any throwable becomes a
            // NETWORK client error then, and logException is not called.
            apiClient.httpClientProvider.isClientNetworkNone() -> {
                ApiResponse.ClientError(
                    ClientErrorType.NETWORK,
                    networkException.toString()
                )
            }

            else -> {
                apiClient.logException(endpoint, networkException)
                when (networkException) {
                    is r0 -> {
                        // Reading the error body can throw too; the fallback keeps the status code
                        // with a null error.
                        runCatching {
                            ApiResponse.ServerError(
                                code = networkException.response.status.value,
                                error = networkException.response.body<Unit>(),
                            )
                        }.getOrElse {
                            ApiResponse.ServerError(
                                code = networkException.response.status.value,
                                error = null,
                            )
                        }
                    }

                    is g -> {
                        // Same body-read fallback as the branch above.
                        runCatching {
                            ApiResponse.ServerError(
                                code = networkException.response.status.value,
                                error = networkException.response.body<Unit>(),
                            )
                        }.getOrElse {
                            ApiResponse.ServerError(
                                code = networkException.response.status.value,
                                error = null,
                            )
                        }
                    }

                    is k -> {
                        ApiResponse.ClientError(
                            ClientErrorType.SERIALIZATION,
                            networkException.toString()
                        )
                    }

                    is h -> {
                        ApiResponse.ClientError(
                            ClientErrorType.SERIALIZATION,
                            networkException.toString()
                        )
                    }

                    is SocketTimeoutException -> {
                        ApiResponse.ClientError(
                            ClientErrorType.TIMEOUT,
                            networkException.toString()
                        )
                    }

                    is CancellationException -> {
                        // java.util.concurrent.CancellationException is the type coroutine
                        // cancellation uses on the JVM, so a cancelled call ends up here. The
                        // exception is passed along as well as its text.
                        ApiResponse.ClientError(
                            ClientErrorType.CANCELLATION,
                            networkException.toString(),
                            networkException
                        )
                    }

                    else -> {
                        // Any other throwable maps to the generic NetworkError, and its message is
                        // dropped.
                        ApiResponse.NetworkError
                    }
                }
            }
        }
    }
}
