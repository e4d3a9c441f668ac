/*
 * Wraps three calls to a remote video service behind VideoUATApi: a login that returns a token, a
 * fixture listing, and a request for one stream delivery. Each method builds its request with
 * ApiUrlBuilder against the client's base URL. If the default request builder reports a blocking
 * event, it returns a cancellation without touching the network. Otherwise it executes the request
 * on the provider's Ktor client, wrapped in the optional performance hooks. Responses and thrown
 * exceptions are mapped to ApiResponse and then converted to DataResult. The idToken field ties
 * the calls together: auth stores it on success, and the other two send it as the Authorization
 * header, so auth is expected to run first.
 */
package com.welbezo.shared.api.video

import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.api.video.model.AuthRequest
import com.welbezo.shared.api.video.model.AuthResponse
import com.welbezo.shared.api.video.model.FixtureResponse
import com.welbezo.shared.api.video.model.StreamBody
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import com.welbezo.shared.core.onSuccess
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.JsonConvertException
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Takes its HTTP client provider, base URL, logging and performance hooks from the ApiClient
 * handed to ApiInteraction, and keeps no state of its own beyond idToken.
 */
class DefaultVideoUATApi(
    apiClient: ApiClient,
) : ApiInteraction(apiClient), VideoUATApi {
    /**
     * Token from the last successful auth call, or null before one. A failed auth leaves any
     * earlier value in place, and because the field is a public var, callers can also set it
     * directly.
     */
    var idToken: String? = null

    /**
     * Posts the credentials as an AuthRequest body with the API key header. On success it keeps
     * the returned idToken, so later calls can use it.
     */
    override suspend fun auth(user: String, password: String, apiKey: String): DataResult<AuthResponse, Unit> {
        // The relative path is joined to requestBaseUrl with a single slash, so a base URL that
        // already ends in a slash yields a double slash.
        val path = "Auth-v1/PROD/login"
        val apiClient = this.apiClient
        val httpMethod = HttpMethod.POST
        // The builder collects the URL, headers and body. The built request is later read for its
        // url and handed to runBlock inside the Ktor request builder.
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + path) {
            header("x-api-key", apiKey)
            body(AuthRequest(user, password))
        }
        // A failing lookup of the blocking state counts as not blocked.
        val appBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        // A blocking event short-circuits to a CANCELLATION client error, so no client is fetched,
        // no trace is started and nothing is logged.
        val response: ApiResponse<AuthResponse, Unit> = if (appBlocked) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                // All three methods ask the provider for a client using the same base URL.
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                // The trace started here is closed by stopProcess after a response arrives, or by
                // stopRequestProcess in the catch block, so it ends on both the normal and the
                // failure path.
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                // HttpStatement runs the assembled builder on the provider's client. If that
                // client validates responses, 4xx and 5xx statuses arrive as
                // ClientRequestException or ServerResponseException, and the catch block below
                // maps them.
                val httpResponse: HttpResponse = HttpStatement(HttpRequestBuilder().apply {
                    url(request.url)
                    when (httpMethod) {
                        HttpMethod.GET -> {
                            with(apiClient) { runBlock(false, request) }
                            method = io.ktor.http.HttpMethod.Get
                        }
                        HttpMethod.POST -> {
                            with(apiClient) { runBlock(request = request) }
                            method = io.ktor.http.HttpMethod.Post
                        }
                        HttpMethod.PUT -> {
                            with(apiClient) { runBlock(request = request) }
                            method = io.ktor.http.HttpMethod.Put
                        }
                        HttpMethod.PATCH -> {
                            with(apiClient) { runBlock(request = request) }
                            method = io.ktor.http.HttpMethod.Patch
                        }
                        HttpMethod.DELETE -> {
                            with(apiClient) { runBlock(request = request) }
                            method = io.ktor.http.HttpMethod.Delete
                        }
                    }
                }, client).execute()
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // Statuses 200 to 205 decode the body as AuthResponse. Statuses 400 through 500
                // inclusive become ServerError with the decoded error body. Anything else, such as
                // 302 or 503, becomes a NETWORK client error when the device has no network, and
                // otherwise ServerError with no body.
                if (status in 200..205) {
                    ApiResponse.Success(httpResponse.body<AuthResponse>(), httpResponse.headers)
                } else if (status in 400..500) {
                    // If decoding this error body throws, control goes to the catch block. There a
                    // serialization exception maps to SERIALIZATION and the status code is not
                    // kept.
                    ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            } catch (e: Throwable) {
                apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
                apiClient.logbook.d { e.toString() }
                apiClient.logbook.d { e.stackTraceToString() }
                // With no network the result is NETWORK whatever the exception type, and
                // logException is skipped.
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    // logException receives the relative path rather than the full URL.
                    apiClient.logException(path, e)
                    // The exception type picks the result. HTTP error exceptions keep their
                    // status, decode failures map to SERIALIZATION, and socket timeouts map to
                    // TIMEOUT. Cancellation maps to CANCELLATION with the cause attached, and
                    // anything else becomes NetworkError.
                    when (e) {
                        is ClientRequestException -> try {
                            // Reading the error body can throw again, so the inner catch keeps the
                            // status and drops the body.
                            ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is ServerResponseException -> try {
                            // Handled the same way as the 4xx branch above, so both HTTP error
                            // exceptions produce the same ServerError shape.
                            ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is SerializationException, is JsonConvertException ->
                            ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                        is SocketTimeoutException ->
                            ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                        is CancellationException ->
                            ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                        else -> ApiResponse.NetworkError
                    }
                }
            }
        }

        // onSuccess runs only for a successful result, so an error result passes through unchanged
        // and does not clear a previously stored token.
        return response.asDataResult().onSuccess { idToken = it.idToken }
    }

    /**
     * Lists fixtures using the stored token and API key. The blocking check, execution and error
     * mapping are the same as in auth, but the result is decoded as FixtureResponse.
     */
    override suspend fun getFixtures(apiKey: String): DataResult<FixtureResponse, Unit> {
        val path = "Video-v3/UAT/fixtures"
        val apiClient = this.apiClient
        val httpMethod = HttpMethod.GET
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + path) {
            // The two query parameters narrow the listing to fixtures that are booked and in play.
            // The filter is fixed and does not come from the caller.
            query("bookingStatus", "BOOKED")
            query("phase", "IN_PLAY")
            // Before any successful auth, the Authorization header is still sent, with an empty
            // value rather than being omitted.
            header("Authorization", idToken ?: "")
            header("x-api-key", apiKey)
        }
        // A failing lookup of the blocking state counts as not blocked.
        val appBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val response: ApiResponse<FixtureResponse, Unit> = if (appBlocked) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                // The client lookup and trace bracketing mirror auth.
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse: HttpResponse = HttpStatement(HttpRequestBuilder().apply {
                    url(request.url)
                    when (httpMethod) {
                        HttpMethod.GET -> {
                            with(apiClient) { runBlock(false, request) }
                            method = io.ktor.http.HttpMethod.Get
                        }
                        HttpMethod.POST -> {
                            with(apiClient) { runBlock(request = request) }
                            method = io.ktor.http.HttpMethod.Post
                        }
                        HttpMethod.PUT -> {
                            with(apiClient) { runBlock(request = request) }
                            method = io.ktor.http.HttpMethod.Put
                        }
                        HttpMethod.PATCH -> {
                            with(apiClient) { runBlock(request = request) }
                            method = io.ktor.http.HttpMethod.Patch
                        }
                        HttpMethod.DELETE -> {
                            with(apiClient) { runBlock(request = request) }
                            method = io.ktor.http.HttpMethod.Delete
                        }
                    }
                }, client).execute()
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // Only 200 to 205 decode as FixtureResponse. A 206, for example, falls through to
                // the network check and then to ServerError(206, null).
                if (status in 200..205) {
                    ApiResponse.Success(httpResponse.body<FixtureResponse>(), httpResponse.headers)
                } else if (status in 400..500) {
                    ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            } catch (e: Throwable) {
                apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
                apiClient.logbook.d { e.toString() }
                apiClient.logbook.d { e.stackTraceToString() }
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    // Failures are logged under the fixtures path, which keeps them apart from
                    // login failures in logException.
                    apiClient.logException(path, e)
                    when (e) {
                        is ClientRequestException -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is ServerResponseException -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is SerializationException, is JsonConvertException ->
                            ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                        is SocketTimeoutException ->
                            ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                        is CancellationException ->
                            ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                        else -> ApiResponse.NetworkError
                    }
                }
            }
        }

        // Unlike auth, the result is returned without updating any field.
        return response.asDataResult()
    }

    /**
     * Requests a delivery for one live stream of a fixture and returns the 2xx response body as
     * raw text for the caller to parse. The deliveryProvider argument is not read.
     */
    override suspend fun getStreaming(id: String, streamId: String, deliveryProvider: String, apiKey: String): DataResult<String, Unit> {
        // The platform picks the format segment: iOS gets hls and every other platform gets dash.
        // For example, id 42 and streamId 7 on Android produce the path
        // Video-v3/UAT/fixtures/42/live-streams/7/deliveries/dash/ followed by the final fixed
        // segment.
        val which = if (NativeExtensionsAndroid.isIos()) "hls" else "dash"
        // id and streamId are inserted into the path as given, without URL encoding, so a slash or
        // other reserved character in them changes the path.
        val path = "Video-v3/UAT/fixtures/${id}/live-streams/${streamId}/deliveries/$which/Akamai"
        val apiClient = this.apiClient
        val httpMethod = HttpMethod.POST
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + path) {
            // This call sends the same stored token and API key headers as getFixtures, so it
            // depends on auth having run first in the same way.
            header("Authorization", idToken ?: "")
            header("x-api-key", apiKey)
            // The body fields are constants, so only the path and headers vary between calls.
            body(StreamBody("US_CA", "1d34aacd-f0ab-4d72-b9ce-123456789", "MOBILE"))
        }
        // A failing lookup of the blocking state counts as not blocked.
        val appBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val response: ApiResponse<String, Unit> = if (appBlocked) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse: HttpResponse = HttpStatement(HttpRequestBuilder().apply {
                    url(request.url)
                    when (httpMethod) {
                        HttpMethod.GET -> {
                            with(apiClient) { runBlock(false, request) }
                            method = io.ktor.http.HttpMethod.Get
                        }
                        HttpMethod.POST -> {
                            with(apiClient) { runBlock(request = request) }
                            method = io.ktor.http.HttpMethod.Post
                        }
                        HttpMethod.PUT -> {
                            with(apiClient) { runBlock(request = request) }
                            method = io.ktor.http.HttpMethod.Put
                        }
                        HttpMethod.PATCH -> {
                            with(apiClient) { runBlock(request = request) }
                            method = io.ktor.http.HttpMethod.Patch
                        }
                        HttpMethod.DELETE -> {
                            with(apiClient) { runBlock(request = request) }
                            method = io.ktor.http.HttpMethod.Delete
                        }
                    }
                }, client).execute()
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                if (status in 200..205) {
                    // body<String>() hands back the response text as is, so a malformed payload
                    // surfaces only when the caller parses it, not as a SERIALIZATION error here.
                    ApiResponse.Success(httpResponse.body<String>(), httpResponse.headers)
                } else if (status in 400..500) {
                    // A 4xx or 500 body is still decoded as Unit, so the caller never sees the
                    // error payload text.
                    ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            } catch (e: Throwable) {
                apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
                apiClient.logbook.d { e.toString() }
                apiClient.logbook.d { e.stackTraceToString() }
                // Here too, having no network takes precedence over the exception type.
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    apiClient.logException(path, e)
                    when (e) {
                        is ClientRequestException -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is ServerResponseException -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is SerializationException, is JsonConvertException ->
                            ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                        is SocketTimeoutException ->
                            ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                        is CancellationException ->
                            ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                        else -> ApiResponse.NetworkError
                    }
                }
            }
        }

        // Returned without side effects. The stored token is neither used to refresh nor cleared
        // on an authorization failure such as 401.
        return response.asDataResult()
    }
}
