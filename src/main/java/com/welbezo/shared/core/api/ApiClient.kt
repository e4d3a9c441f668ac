/*
 * ApiClient sends HTTP requests through a Ktor client obtained per base URL and turns each outcome
 * into an ApiResponse value instead of letting errors escape. There are three request paths.
 * postSimple and getSimple build their own query strings. callHttpClient builds the request with
 * ApiUrlBuilder and configures it through runBlock. Each path first reads appBlockingEvent and,
 * when it is set, returns a CANCELLATION ClientError without touching the network. Status codes
 * choose between Success and ServerError. Caught exceptions are logged by logException and mapped
 * to error variants, with mapResponseException decoding error bodies. Analytics helpers are looked
 * up from Koin on each access and may be absent.
 */
package com.welbezo.shared.core.api

import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.analytics.domain.datadog.NetworkErrorActions
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.Logbook
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodeURLParameter
import io.ktor.serialization.ContentConvertException
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import org.koin.core.context.GlobalContext

/**
 * baseUrl is a function and is evaluated on every call. requestBuilderDelegate is applied only by
 * runBlock, and only for URLs that do not contain "content".
 */
class ApiClient(
    val httpClientProvider: HttpClientProvider,
    val logbook: Logbook,
    val appConfig: AppConfig,
    val baseUrl: () -> String,
    val requestBuilderDelegate: HttpRequestBuilder.() -> Unit = { }
) {

    // Every exception is printed and logged. Only serialization and content-conversion failures
    // are reported to networkErrorActions, and that is skipped when the lookup yields null.
    fun logException(path: String, exception: Throwable) {
        exception.printStackTrace()
        logbook.d { "Network Exception: $exception" }

        if (exception is SerializationException || exception is ContentConvertException) {
            networkErrorActions?.reportError(path, exception)
        }
    }

    // Response exceptions keep their status code and try to decode the body as ERROR. Cancellation
    // keeps the exception itself as the third argument. Any exception type not listed becomes
    // NetworkError.
    suspend inline fun <RESPONSE, reified ERROR> mapException(exception: Throwable): ApiResponse<RESPONSE, ERROR> {
        return when (exception) {
            is ClientRequestException -> {
                mapResponseException<ERROR>(exception)
            }

            is ServerResponseException -> {
                mapResponseException<ERROR>(exception)
            }

            is SerializationException, is ContentConvertException -> {
                ApiResponse.ClientError(ClientErrorType.SERIALIZATION, exception.toString())
            }

            is SocketTimeoutException -> {
                ApiResponse.ClientError(ClientErrorType.TIMEOUT, exception.toString())
            }

            is CancellationException -> {
                ApiResponse.ClientError(
                    ClientErrorType.CANCELLATION,
                    exception.toString(),
                    exception
                )
            }

            else -> {
                ApiResponse.NetworkError
            }
        }
    }

    suspend inline fun <reified RESPONSE, reified ERROR> postSimple(
        path: String,
        body: Any? = null,
        urlParams: List<Pair<String, String>>,
        headers: List<Pair<String, String>>
    ): ApiResponse<RESPONSE, ERROR> {
        // If the lookup throws, the flag counts as false and the request goes ahead.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        return try {
            // This return leaves the function directly, so no client is fetched and no request is
            // sent.
            if (appBlockingEvent) {
                return ApiResponse.ClientError(
                    ClientErrorType.CANCELLATION,
                    "App Blocking Event"
                )
            }

            // Pairs are joined in order, with each value URL-encoded. For example,
            // [("a","1"),("b","2")] with path "x" gives "<base>/x?a=1&b=2".
            val params = if (urlParams.isNotEmpty()) {
                "?${
                    urlParams.joinToString("&") {
                        "${it.first}=${it.second.encodeURLParameter()}"
                    }
                }"
            } else ""

            // The client is keyed by requestBaseUrl(), the same base used for the URL below, so in
            // kloak mode both point at the local address.
            val httpClient = httpClientProvider.getOrCreate(requestBaseUrl())

            val url = "${requestBaseUrl()}/$path$params"

            val httpResponse = httpClient.post(url) {
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                headers.forEach {
                    header(it.first, it.second)
                }
                // The request goes to requestBaseUrl(), while this header carries the configured
                // baseUrl().
                if (appConfig.kloakModeEnabled) header("Kloak-Fallback-Base-Url", baseUrl())

                // A null body leaves the request without a body.
                body?.let { setBody(it) }
            }

            val statusCode = httpResponse.status.value
            // Only 200 to 205 inclusive count as success. Any other code, such as 206 or 3xx, is
            // decoded as ERROR. If that decoding throws, the catch turns it into a SERIALIZATION
            // ClientError.
            if (statusCode in 200..205) {
                ApiResponse.Success(httpResponse.body<RESPONSE>())
            } else {
                ApiResponse.ServerError(statusCode, httpResponse.body<ERROR>())
            }
        } catch (exception: Throwable) {
            logException(path, exception)
            mapException<RESPONSE, ERROR>(exception)
        }
    }

    // Mirrors postSimple without a body. Query building, status handling and exception mapping are
    // the same.
    suspend inline fun <reified RESPONSE, reified ERROR> getSimple(
        path: String,
        urlParams: List<Pair<String, String>>,
        headers: List<Pair<String, String>>
    ): ApiResponse<RESPONSE, ERROR> {
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        return try {
            if (appBlockingEvent) {
                return ApiResponse.ClientError(
                    ClientErrorType.CANCELLATION,
                    "App Blocking Event"
                )
            }

            val params = if (urlParams.isNotEmpty()) {
                "?${
                    urlParams.joinToString("&") {
                        "${it.first}=${it.second.encodeURLParameter()}"
                    }
                }"
            } else ""

            val httpClient = httpClientProvider.getOrCreate(requestBaseUrl())

            val url = "${requestBaseUrl()}/$path$params"

            val httpResponse = httpClient.get(url) {
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                headers.forEach {
                    header(it.first, it.second)
                }
                if (appConfig.kloakModeEnabled) header("Kloak-Fallback-Base-Url", baseUrl())
            }

            val statusCode = httpResponse.status.value
            if (statusCode in 200..205) {
                ApiResponse.Success(httpResponse.body<RESPONSE>())
            } else {
                ApiResponse.ServerError(statusCode, httpResponse.body<ERROR>())
            }
        } catch (exception: Throwable) {
            logException(path, exception)
            mapException<RESPONSE, ERROR>(exception)
        }
    }

    // If decoding the error body throws, a ServerError with the same status code and a null body
    // is still returned, so the code is never lost.
    suspend inline fun <reified ERROR> mapResponseException(exception: ResponseException): ApiResponse.ServerError<ERROR> {
        return try {
            val statusCode = exception.response.status.value
            ApiResponse.ServerError(statusCode, exception.response.body<ERROR>())
        } catch (e: Throwable) {
            ApiResponse.ServerError(exception.response.status.value, null)
        }
    }

    /**
     * <RESPONSE, ERROR> must match explicitly on call
     */
    suspend inline fun <reified RESPONSE, reified ERROR> callHttpClient(
        method: HttpMethod,
        path: String,
        noinline urlBuilderContext: ApiUrlBuilder.ApiBuilderContext.() -> Unit = {},
        customResponseBuilder: (response: HttpResponse, headers: Headers) -> ApiResponse<RESPONSE, ERROR>? = { _, _ -> null },
    ): ApiResponse<RESPONSE, ERROR> {

        // This and the URL builder run outside the try, so an exception here reaches the caller
        // instead of becoming an ApiResponse.
        val fullPath = "${requestBaseUrl()}/$path"

        val apiRequest = ApiUrlBuilder().invoke(fullPath, urlBuilderContext)
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        return try {
            if (appBlockingEvent) {
                return ApiResponse.ClientError(
                    ClientErrorType.CANCELLATION,
                    "App Blocking Event"
                )
            }

            val httpClient = httpClientProvider.getOrCreate(requestBaseUrl())

            // Timing is keyed by apiRequest.url. It is stopped here on success, and through
            // stopRequestProcess in the catch on failure.
            performanceProcessActions?.startNetworkProcess(apiRequest.url)
            val httpResponse = when (method) {
                // GET passes withBody = false, so it gets neither a JSON Content-Type nor a body.
                // All other methods use the default true.
                HttpMethod.GET -> httpClient.get(apiRequest.url) {
                    runBlock(false, apiRequest)
                }

                HttpMethod.POST -> httpClient.post(apiRequest.url) {
                    runBlock(request = apiRequest)
                }

                HttpMethod.PUT -> httpClient.put(apiRequest.url) {
                    runBlock(request = apiRequest)
                }

                HttpMethod.PATCH -> httpClient.patch(apiRequest.url) {
                    runBlock(request = apiRequest)
                }

                HttpMethod.DELETE -> httpClient.delete(apiRequest.url) {
                    runBlock(request = apiRequest)
                }
            }

            performanceProcessActions?.stopProcess(apiRequest.url)
            val statusCode = httpResponse.status.value

            // A non-null result from customResponseBuilder wins. The default returns null and
            // falls through to the status mapping. 200 until 206 means 200 to 205 gives Success,
            // and 400 until 501 means 400 to 500 decodes ERROR. Anything else, for example 503,
            // becomes a NETWORK ClientError when the provider reports no network, or otherwise
            // ServerError(503, null).
            customResponseBuilder(httpResponse, httpResponse.headers)
                ?: when (statusCode) {
                    in HttpStatusCode.OK.value until HttpStatusCode.PartialContent.value -> ApiResponse.Success(
                        httpResponse.body<RESPONSE>()
                    )

                    in HttpStatusCode.BadRequest.value until HttpStatusCode.NotImplemented.value -> ApiResponse.ServerError<ERROR>(
                        statusCode,
                        httpResponse.body<ERROR>()
                    )

                    else -> when {
                        httpClientProvider.isClientNetworkNone() -> ApiResponse.ClientError(
                            ClientErrorType.NETWORK,
                            ""
                        )

                        else -> ApiResponse.ServerError(statusCode, null)
                    }
                }
        } catch (exception: Throwable) {
            // The timing stop runs for every caught exception, including decoding failures that
            // happen after the stop on the success path.
            performanceProcessActions?.let { stopRequestProcess(apiRequest, it) }
            logbook.d { exception.message ?: exception.stackTraceToString() }
            logbook.d { exception.toString() }
            when {
                // With no network, every exception maps to NETWORK and logException is skipped.
                httpClientProvider.isClientNetworkNone() -> ApiResponse.ClientError(
                    ClientErrorType.NETWORK,
                    exception.toString()
                )

                else -> {
                    logException(path, exception)
                    // Same mapping as mapException, written inline.
                    when (exception) {
                        is ClientRequestException -> {
                            mapResponseException<ERROR>(exception)
                        }

                        is ServerResponseException -> {
                            mapResponseException<ERROR>(exception)
                        }

                        is SerializationException, is ContentConvertException -> {
                            ApiResponse.ClientError(
                                ClientErrorType.SERIALIZATION,
                                exception.toString()
                            )
                        }

                        is SocketTimeoutException -> {
                            ApiResponse.ClientError(
                                ClientErrorType.TIMEOUT,
                                exception.toString()
                            )
                        }

                        is CancellationException -> {
                            ApiResponse.ClientError(
                                ClientErrorType.CANCELLATION,
                                exception.toString(),
                                exception
                            )
                        }

                        else -> {
                            ApiResponse.NetworkError
                        }
                    }
                }
            }
        }
    }

    // Order matters. The delegate runs first, then ignored headers are removed, then each request
    // header replaces any existing value of that name, and then the kloak header is added, so
    // per-request headers override the delegate's. The "content" check matches the substring
    // anywhere in the URL, including host or query.
    fun HttpRequestBuilder.runBlock(withBody: Boolean = true, request: ApiRequest) {

        if (!request.url.contains("content")) {
            requestBuilderDelegate()
        }

        headers {
            request.ignoredHeaders.forEach { ignoredHeader ->
                remove(ignoredHeader)
            }
            request.headers.forEach { header ->
                remove(header.first)
                header(header.first, header.second)
            }
            if (appConfig.kloakModeEnabled) header(
                "Kloak-Fallback-Base-Url",
                baseUrl()
            )
        }

        if (withBody) {
            header(HttpHeaders.ContentType, ContentType.Application.Json)
            request.body?.let { setBody(it) }
        }

        // One value, converted to Long, is used for the request, connect and socket timeouts
        // alike; for example, 5000 sets all three to 5000 ms. A null timeout leaves the client's
        // own settings.
        request.timeout?.toLong()?.let { timeout ->
            this@runBlock.timeout {
                requestTimeoutMillis = timeout
                connectTimeoutMillis = timeout
                socketTimeoutMillis = timeout
            }
        }
    }

    fun requestBaseUrl() =
        when {
            appConfig.kloakModeEnabled -> appConfig.localIpOverride?.let { "http://$it:8080" }
                ?: "http://localhost:8080"

            else -> baseUrl()
        }

    // Resolved from the global Koin context on each access. Any exception from the lookup yields
    // null, and callers then skip reporting through ?.
    val networkErrorActions: NetworkErrorActions?
        get() {
            return try {
                GlobalContext.get().get<NetworkErrorActions>()
            } catch (e: Throwable) {
                null
            }
        }

    // Looked up the same way as networkErrorActions, so a missing definition disables timing
    // instead of failing the request.
    val performanceProcessActions: PerformanceProcessActions?
        get() {
            return try {
                GlobalContext.get().get<PerformanceProcessActions>()
            } catch (e: Throwable) {
                null
            }
        }
}
