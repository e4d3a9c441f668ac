package com.welbezo.shared.api.cat

import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.api.cat.model.ValidateInviteCodeResponse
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
import io.ktor.client.statement.HttpStatement
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod
import io.ktor.serialization.h
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException

/**
 * Implements CatApi on top of ApiInteraction, which supplies apiClient.
 */
class DefaultCatApi : ApiInteraction(), CatApi {
    /**
     * Every Throwable from the request or body parsing is caught and mapped to a DataResult, so
     * callers get a result instead of an exception.
     */
    override suspend fun validateInviteCode(inviteCode: String): DataResult<ValidateInviteCodeResponse, Unit> {
        val path = "beta-access/v1/invite-code/$inviteCode"
        val apiClient = apiClient
        val method = HttpMethod.GET

        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + path) {}

        // A failing lookup of the blocking flag counts as "not blocking"
        val isAppBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        return try {
            // The blocking check runs before tracking starts, so this early return needs no
            // matching stopProcess.
            if (isAppBlocking) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event").asDataResult()
            } else {
                // One client is reused per base URL.
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                // Paired with stopProcess after the response, or with stopRequestProcess in the
                // catch when the request throws.
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)

                // method is fixed to GET, so only the first branch runs. The other branches keep
                // the when exhaustive.
                val httpResult = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(apiClient) { builder.runBlock(false, request) }
                        builder.method = KtorHttpMethod.Get
                        // If the client validates status codes, error statuses arrive in the catch
                        // below as ClientRequestException or ServerResponseException.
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

                when {
                    // Covers 200 through 205, since until excludes 206.
                    httpResult.status.value in 200 until 206 -> {

                        val apiResponse: ValidateInviteCodeResponse = httpResult.body()
                        ApiResponse.Success(apiResponse, httpResult.headers).asDataResult()
                    }

                    // Inclusive range, so 500 reads a body here, while 501 and above fall to the
                    // else branch.
                    httpResult.status.value in 400..500 -> {

                        val apiResponse: Unit? = httpResult.body()
                        ApiResponse.ServerError(httpResult.status.value, apiResponse).asDataResult()
                    }

                    else -> {
                        // Any other status reports NETWORK when offline and otherwise a
                        // ServerError with no body.
                        if (apiClient.httpClientProvider.isClientNetworkNone()) {
                            ApiResponse.ClientError(ClientErrorType.NETWORK, "").asDataResult()
                        } else {
                            ApiResponse.ServerError(httpResult.status.value, null).asDataResult()
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            apiClient.logbook.d { "Request failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }
            // This runs before logException, so failures while offline are returned without being
            // reported.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                // Avoid logging exception if there is no network connection
                return ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString()).asDataResult()
            }

            apiClient.logException(path, e)

            when (e) {
                is ServerResponseException -> try {
                    // Reading the error body can fail too, so the status is still returned with a
                    // null body.
                    ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>()).asDataResult()
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(e.response.status.value, null).asDataResult()
                }

                is ClientRequestException -> try {
                    ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>()).asDataResult()
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(e.response.status.value, null).asDataResult()
                }

                is SerializationException, is h -> {
                    ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString()).asDataResult()
                }

                is SocketTimeoutException -> {
                    ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString()).asDataResult()
                }

                is CancellationException -> {
                    // The exception itself is passed along so the caller can tell a cancellation
                    // from other client errors.
                    ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e).asDataResult()
                }

                else -> ApiResponse.NetworkError.asDataResult()
            }
        }
    }

}
