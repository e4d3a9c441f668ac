package com.welbezo.shared.api.fanid

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanid.model.NativeAuthEmailRequest
import com.welbezo.shared.api.fanid.model.NativeAuthEmailResponse
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.g
import io.ktor.client.plugins.r0
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.h
import kotlinx.serialization.k
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class DefaultFanIdApi : ApiInteraction(), FanIdApi {

    override suspend fun loginEmail(
        request: NativeAuthEmailRequest,
        akamaiHeader: String
    ): DataResult<NativeAuthEmailResponse, NativeAuthErrorResponses> = with(apiClient) {
        // The request body and the akamai header travel in apiRequest, which runBlock applies to
        // the builder.
        val apiRequest = ApiUrlBuilder().invoke(requestBaseUrl() + "/v1/native/login") {
            this.body = request
            this.akamaiHeader = akamaiHeader
        }
        // Each return@run yields the ApiResponse that the trailing let turns into a DataResult.
        run<ApiResponse<NativeAuthEmailResponse, NativeAuthErrorResponses>> {
            try {
                // When the default request builder reports an app blocking event, nothing is sent
                // and a CANCELLATION client error is returned at once.
                if (GetDefaultRequestBuilder.get().appBlockingEvent) {
                    return@run ApiResponse.ClientError(
                        ClientErrorType.CANCELLATION,
                        "App Blocking Event"
                    )
                }
            } catch (ignored: Throwable) {
                // Don't block if error
            }
            try {
                val method = HttpMethod.POST
                val client = httpClientProvider.getOrCreate(requestBaseUrl())
                performanceProcessActions?.startNetworkProcess(apiRequest.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(apiRequest.url)
                            runBlock(false, apiRequest)
                            this.method = com.welbezo.shared.core.api.HttpMethod.Get
                        },
                        client
                    ).execute()

                    HttpMethod.POST -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(apiRequest.url)
                            runBlock(request = apiRequest)
                            this.method = com.welbezo.shared.core.api.HttpMethod.Post
                        },
                        client
                    ).execute()

                    HttpMethod.PUT -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(apiRequest.url)
                            runBlock(request = apiRequest)
                            this.method = com.welbezo.shared.core.api.HttpMethod.Put
                        },
                        client
                    ).execute()

                    HttpMethod.PATCH -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(apiRequest.url)
                            runBlock(request = apiRequest)
                            this.method = com.welbezo.shared.core.api.HttpMethod.Patch
                        },
                        client
                    ).execute()

                    HttpMethod.DELETE -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(apiRequest.url)
                            runBlock(request = apiRequest)
                            this.method = com.welbezo.shared.core.api.HttpMethod.Delete
                        },
                        client
                    ).execute()
                }
                performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val headers = httpResponse.headers
                return@run when (httpResponse.status.value) {
                    200 -> {
                        ApiResponse.Success(
                            response = httpResponse.body<NativeAuthEmailResponse>(),
                            headers
                        )
                    }

                    // A 403 body is read as raw bytes and decoded as text, not parsed, so a body
                    // that is not JSON still reaches the caller as the message.
                    403 -> {
                        ApiResponse.ClientError(
                            ClientErrorType.NETWORK,
                            httpResponse.body<ByteArray>().decodeToString()
                        )
                    }

                    else -> {
                        // Any status other than 200 and 403 is a server error whose body is read
                        // as a nullable NativeAuthErrorResponse.
                        ApiResponse.ServerError(
                            status = httpResponse.status.value,
                            error = httpResponse.body<NativeAuthErrorResponses.NativeAuthErrorResponse?>()
                        )
                    }
                }
            } catch (e: Throwable) {
                // The stop call after a response runs only when execute returns, so the failure
                // path ends the performance process here instead.
                performanceProcessActions?.let { BetslipStringHelpers.stopRequestProcess(apiRequest, it) }
                logbook.d { e.toString() }
                logbook.d { e.stackTraceToString() }
                // With no network reported by the provider, any exception becomes a NETWORK client
                // error before it is logged or classified by type.
                if (httpClientProvider.isClientNetworkNone()) {
                    return@run ApiResponse.ClientError(
                        type = ClientErrorType.NETWORK,
                        message = e.toString()
                    )
                }
                logException("v1/native/login", e)
                // Branches are tried in order and the first match wins. Any exception no branch
                // matches becomes a plain NetworkError.
                return@run when (e) {
                    is r0 -> {
                        // If the error body is missing or cannot be read, the status code is still
                        // reported, with a null error.
                        try {
                            ApiResponse.ServerError(
                                status = e.response.status.value,
                                error = e.response.body<NativeAuthErrorResponses>()
                            )
                        } catch (ignored: Throwable) {
                            // Error body missing or unreadable
                            ApiResponse.ServerError(
                                status = e.response.status.value,
                                error = null
                            )
                        }
                    }

                    is g -> {
                        try {
                            ApiResponse.ServerError(
                                status = e.response.status.value,
                                error = e.response.body<NativeAuthErrorResponses>()
                            )
                        } catch (ignored: Throwable) {
                            // Error body missing or unreadable
                            ApiResponse.ServerError(
                                status = e.response.status.value,
                                error = null
                            )
                        }
                    }

                    is k, is h -> {
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    }

                    is SocketTimeoutException -> {
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    }

                    is CancellationException -> {
                        // Only this branch passes the exception itself along with its message.
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    }

                    else -> ApiResponse.NetworkError
                }
            }
        }
    }
        .let {
            // Every ClientError, including the app-blocking cancellation, timeouts and the decoded
            // 403 text, reaches the caller as an HTMLError that holds only its message. All other
            // responses go through asDataResult.
            when (it) {
                is ApiResponse.ClientError -> DataResult.Error(
                    NativeAuthErrorResponses.HTMLError(
                        it.message
                    )
                )

                else -> it.asDataResult()
            }
        }

}
