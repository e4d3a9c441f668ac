/*
 * Checks whether a conversation's chat session has expired by sending a GET to the
 * check-messaging-status endpoint with the conversation id as a query parameter. The single method
 * builds the URL, skips the call when an app-blocking event is flagged, runs the request through
 * the client's HTTP client while timing it with the optional performance actions, and maps the
 * HTTP status or the thrown exception onto an ApiResponse. That response is then turned into a
 * DataResult for the caller.
 */
package com.welbezo.shared.api.cloudfront

import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.api.cloudfront.model.ConversationStatusResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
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
import io.ktor.http.HttpMethod as KtorHttpMethod
import io.ktor.serialization.JsonConvertException

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import kotlinx.serialization.SerializationException

/**
 * Gets apiClient through ApiInteraction, which supplies the base URL, the HTTP client provider,
 * the performance actions and the logger used below.
 */
public class DefaultCloudfrontApi(apiClient: ApiClient) : ApiInteraction(apiClient), CloudfrontApi {
    override suspend fun fetchChatSessionExpiry(conversationId: String): DataResult<ConversationStatusResponse, Unit> {
        val tag = "check-messaging-status"
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/check-messaging-status") {
            query(CONVERSATION_ID, conversationId)
        }
        // Any exception while reading the blocking flag counts as not blocked, so the request
        // still goes out.
        val appBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<ConversationStatusResponse, Unit> = try {
            if (appBlocked) {
                // A blocked app returns a cancellation error without any network call or
                // performance tracking.
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                // The client is requested for the same base URL that the request URL was built
                // from.
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                // The timing started here is stopped on the success path and again in the catch
                // block, so a thrown request still ends its measurement.
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        // The GET branch alone passes false as the first runBlock argument. The
                        // other branches rely on runBlock's defaults.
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
                // Status mapping: 200 through 205 parse the body as ConversationStatusResponse, so
                // 206 is not a success. 400 through 500 become a ServerError with a body, so both
                // 404 and 500 land there. Any other status, such as 302 or 503, is checked against
                // network state.
                val status = httpResponse.status.value
                if (status in 200 until 206) {
                    ApiResponse.Success(httpResponse.body<ConversationStatusResponse>(), httpResponse.headers)
                } else if (status in 400 until 501) {
                    // Client and server errors carry a parsed error body
                    ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    // For example, a 503 while the provider reports no network becomes a NETWORK
                    // client error with an empty message.
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    // With network present, an unmatched status keeps its code but carries no
                    // body.
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            // A throw can happen before startNetworkProcess ran, and stopRequestProcess still
            // receives this request.
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            apiClient.logbook.d { e.message ?: e.stackTraceToString() }
            apiClient.logbook.d { e.toString() }
            // Being offline outranks the exception type, so even a timeout or a serialization
            // failure is reported as NETWORK when there is no network.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                // Exceptions are passed to logException only when a network is present.
                apiClient.logException(tag, e)
                when (e) {
                    is ServerResponseException -> try {
                        // If the error body cannot be read, the fallback still reports the status
                        // code, with a null body.
                        ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is SerializationException, is JsonConvertException -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        // The exception handling produces an ApiResponse for every failure the catch block
        // receives, and the conversion to DataResult happens only here.
        return response.asDataResult()
    }

    companion object {
        /**
         * The query key under which the conversation id is sent.
         */
        private const val CONVERSATION_ID = "conversationId"
    }
}
