/*
 * Fetches the device's DMA with a GET to the API client's base URL and returns it as a DataResult.
 * One suspend method builds the request, skips the network call while an app blocking event is
 * active, and otherwise sends the request through an HTTP client looked up by base URL.
 * Performance tracking starts before sending and stops after the response, or in the catch block
 * on failure. The HTTP status, or the type of any exception thrown, is then mapped to an
 * ApiResponse variant.
 */
package com.welbezo.shared.api.video

import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.api.video.model.DMAResponse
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

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod as KtorHttpMethod
import io.ktor.serialization.JsonConvertException

import kotlinx.serialization.SerializationException

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Passes the given client to ApiInteraction; the method reads it back through apiClient.
 */
class DefaultDmaApi (
    locationApiClient: ApiClient,
) : ApiInteraction(locationApiClient), DmaApi {

    /**
     * Any Throwable raised inside the outer try is caught and becomes an ApiResponse, so request
     * failures end up in the returned DataResult instead of being thrown.
     */
    override suspend fun getDeviceDma(): DataResult<DMAResponse, Unit> {
        val client = apiClient
        val method = HttpMethod.GET
        // The target is the client's base URL followed by "/", and the builder block is empty.
        val request: ApiRequest = ApiUrlBuilder().invoke(client.requestBaseUrl() + "/") {}
        val response: ApiResponse<DMAResponse, Unit> = try {
            // If reading the blocking flag throws, the flag counts as false and the request goes
            // ahead.
            val appBlockingEvent = try {
                GetDefaultRequestBuilder.get().appBlockingEvent
            } catch (e: Throwable) {
                false
            }
            // No request is sent while an app blocking event is active.
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                // Tracking is keyed by request.url; it is stopped on the success path below or by
                // stopRequestProcess in the catch block.
                client.performanceProcessActions?.startNetworkProcess(request.url)
                // method is fixed to GET, so only the GET branch runs; the other branches call
                // runBlock with the request alone instead of passing false.
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        // runBlock runs inside with(client) so it resolves against the client. The
                        // HTTP method is set afterwards, which overrides any method runBlock may
                        // have set.
                        with(client) { builder.runBlock(false, request) }
                        builder.method = KtorHttpMethod.Get
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.POST -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(client) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Post
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PUT -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(client) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Put
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PATCH -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(client) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Patch
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.DELETE -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(client) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Delete
                        HttpStatement(builder, httpClient).execute()
                    }
                }
                client.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Example: 204 gives Success with the body decoded as DMAResponse; 404 and 500
                // give ServerError with the body; 206, 3xx and 503 fall through to the network
                // check and then ServerError with a null body.
                if (status in 200..205) {
                    // If the body does not decode as DMAResponse, the exception is caught below
                    // and usually becomes a SERIALIZATION client error.
                    ApiResponse.Success(httpResponse.body<DMAResponse>(), httpResponse.headers)
                } else if (status in 400..500) {
                    ApiResponse.ServerError(status, httpResponse.body<Unit>())
                } else if (client.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (ex: Throwable) {
            // The exception may come before stopProcess was reached, so tracking is stopped here
            // as well.
            client.performanceProcessActions?.let { actions ->
                stopRequestProcess(request, actions)
            }
            // Logs the message, or the stack trace when the message is null, and then the
            // exception's string form.
            client.logbook.d { ex.message ?: ex.stackTraceToString() }
            client.logbook.d { ex.toString() }
            // With no network, every exception type is reported as NETWORK and logException is
            // skipped.
            if (client.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, ex.toString())
            } else {
                client.logException("", ex)
                when (ex) {
                    is ServerResponseException -> try {
                        // Ktor throws this for 5xx responses and ClientRequestException for 4xx
                        // when response validation is on. If reading the body fails, the status is
                        // kept with a null body.
                        val status = ex.response.status.value
                        ApiResponse.ServerError(status, ex.response.body<Unit>())
                    } catch (e: Throwable) {
                        ApiResponse.ServerError(ex.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        val status = ex.response.status.value
                        ApiResponse.ServerError(status, ex.response.body<Unit>())
                    } catch (e: Throwable) {
                        ApiResponse.ServerError(ex.response.status.value, null)
                    }
                    is SerializationException, is JsonConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, ex.toString())
                    is SocketTimeoutException ->
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, ex.toString())
                    is CancellationException ->
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, ex.toString(), ex)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        // Converts whichever ApiResponse was chosen into the method's DataResult.
        return response.asDataResult()
    }
}
