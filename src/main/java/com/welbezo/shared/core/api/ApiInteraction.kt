/*
 * Turns HTTP calls made through a Ktor client into DataResult values: each method reads an
 * app-wide blocking flag, builds the URL from apiClient's request base URL and the given path,
 * sends the request, and maps the status code or the caught exception to one ApiResponse. The
 * builder-based methods (get, post, patch, put, delete and the two convert variants) go through
 * ApiUrlBuilder, runBlock and the optional performance hooks. In those methods a caller's
 * customResponseBuilder result takes precedence over the built-in status mapping. getSimple and
 * postSimple set headers and query pairs by hand and skip the performance hooks and the no-network
 * check. All state lives in apiClient and the shared GetDefaultRequestBuilder; the class holds
 * nothing besides apiClient.
 */
package com.welbezo.shared.core.api

import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.core.DataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.serialization.ContentConvertException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException

/**
 * Subclasses supply apiClient, which every method uses for the client provider, base URLs, config,
 * logbook, performance hooks, logException and runBlock. It must stay public, because public
 * inline functions may only reference public members.
 */
abstract class ApiInteraction(open val apiClient: ApiClient) {

    /**
     * Sends a GET through the builder path and converts the chosen ApiResponse with asDataResult.
     * T is decoded for 200..205 responses and R for error bodies. Both are reified, so body<T>()
     * and body<R>() get the real type at each call site. customResponseBuilder is inlined into the
     * caller. apiUrlBuilder is noinline because it is passed to ApiUrlBuilder as a value.
     */
    suspend inline fun <reified T, reified R> get(
        path: String,
        customResponseBuilder: (HttpResponse, Headers) -> ApiResponse<T, R>? = { _, _ -> null },
        noinline apiUrlBuilder: ApiUrlBuilder.ApiBuilderContext.() -> Unit = {}
    ): DataResult<T, R> {
        // A fixed local, so of the when below only the GET branch can run in this method.
        val method = HttpMethod.GET
        // Built outside the try, so a throw from requestBaseUrl or from the apiUrlBuilder lambda
        // reaches the caller instead of becoming an ApiResponse. path is appended after a single
        // slash, so a path that starts with / produces two slashes.
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path", apiUrlBuilder)
        // Reading the shared flag is itself guarded: any Throwable from get() or appBlockingEvent
        // counts as false, and the request goes ahead.
        val apiAppBlockingEvent: Boolean = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (ignore: Throwable) {
            false
        }

        val response: ApiResponse<T, R> = try {
            // With the flag set, no client is fetched and no performance process is started. The
            // caller gets a CANCELLATION client error with a fixed message, and no exception is
            // involved.
            if (apiAppBlockingEvent) {
                ApiResponse.ClientError(
                    type = ClientErrorType.CANCELLATION,
                    message = "App Blocking Event"
                )
            } else {
                // The client is fetched by the same requestBaseUrl() value that built request.
                // This happens inside the try, so a failure here is classified in the catch block.
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())

                // Paired with stopProcess after a response and with stopRequestProcess in the
                // catch block. Both sides are skipped when performanceProcessActions is null.
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                // GET passes the flag explicitly, the other methods use runBlock's default
                val httpResponse = when (method) {
                    // Only GET passes an explicit first argument to runBlock. It runs with
                    // apiClient as receiver inside Ktor's request builder, so whatever runBlock
                    // sets applies to this request.
                    HttpMethod.GET -> client.get(request.url) {
                        with(apiClient) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> client.post(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> client.put(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> client.patch(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> client.delete(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                }
                // Called as soon as a response object exists, before any body is read. A later
                // decode failure therefore lands in the catch block after this stop has already
                // run.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val responseCode = httpResponse.status.value

                // Consulted before the status table, with the raw response and its headers.
                // Anything it throws, including its own body reads, is caught below like any other
                // failure.
                val customResponseParsed: ApiResponse<T, R>? =
                    customResponseBuilder.invoke(httpResponse, httpResponse.headers)
                // Status mapping when the custom builder returns null. 200..205 decode T into
                // Success. 400..500 inclusive decode R into ServerError, so 500 is decoded as R
                // but 501 is not. Any other code, such as 206, 304 or 503, gives a NETWORK client
                // error when the provider reports no network, and otherwise a ServerError with
                // null data. A body that does not fit T or R throws and is classified below.
                if (customResponseParsed != null) {
                    customResponseParsed
                } else when (responseCode) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<T>())
                    in 400..500 -> ApiResponse.ServerError(httpStatusCode = responseCode, data = httpResponse.body<R>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        // Reached only for codes outside both decoded ranges, and only if
                        // isClientNetworkNone is true at this moment.
                        ApiResponse.ClientError(
                            type = ClientErrorType.NETWORK,
                            message = ""
                        )
                    } else {
                        // Keeps the status without reading the body, e.g. a 302 with network
                        // available yields ServerError(302, null).
                        ApiResponse.ServerError(httpStatusCode = responseCode, data = null)
                    }
                }
            }
        } catch (e: Throwable) {
            // Runs for every caught failure. That includes failures thrown after stopProcess
            // already ran, such as a body decode error, and failures thrown before
            // startNetworkProcess, such as from getOrCreate.
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            // Both log calls run before classification, so the failure reaches logbook even in the
            // no-network case, where logException is skipped.
            apiClient.logbook.d { "callHttpClient failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }

            // Checked before the exception type. With no network, every failure becomes a NETWORK
            // client error carrying e.toString(), even a serialization error or an HTTP status
            // exception.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(
                    type = ClientErrorType.NETWORK,
                    message = e.toString()
                )
            } else {
                // Only failures seen while the network is reported available reach logException.
                // It receives the relative path, not the full URL with query.
                apiClient.logException(path, e)
                // Order of checks: Ktor's ClientRequestException (4xx) and ServerResponseException
                // (5xx), thrown when response validation is on, keep their status code.
                // SerializationException and ContentConvertException become SERIALIZATION,
                // SocketTimeoutException becomes TIMEOUT, CancellationException becomes
                // CANCELLATION, and anything else becomes the NetworkError object. On the JVM,
                // coroutine cancellation uses java.util.concurrent.CancellationException, so it is
                // caught here and returned as a value rather than rethrown.
                when (e) {
                    is ClientRequestException -> try {
                        // The error body is read from the exception's response and decoded as R.
                        // The inner try exists so that a failed decode still keeps the status
                        // code.
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = e.response.body<R>()
                        )
                    } catch (ignored: Throwable) {
                        // Fallback when the body does not fit R, e.g. a 409 with an unexpected
                        // body yields ServerError(409, null).
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = null
                        )
                    }

                    is ServerResponseException -> try {
                        // Same shape as the 4xx branch, e.g. a 503 whose body decodes as R yields
                        // ServerError(503, body).
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = e.response.body<R>()
                        )
                    } catch (ignored: Throwable) {
                        // Any failure while reading the 5xx body, not only a decode error, ends
                        // here with null data.
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = null
                        )
                    }

                    is SerializationException, is ContentConvertException -> ApiResponse.ClientError(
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
                        exception = e as? Exception
                    )

                    else -> ApiResponse.NetworkError
                }
            }
        }

        // Outside the try, so anything asDataResult throws reaches the caller unclassified.
        return response.asDataResult()
    }

    /**
     * Sends a GET without ApiUrlBuilder, runBlock or performance hooks. The URL is base, slash,
     * path and a hand-built query, and headers are set directly. Unlike get, every status outside
     * 200..205 is decoded as R. The catch block has no connectivity check, so only the exception
     * type decides the result.
     */
    suspend inline fun <reified T, reified R> getSimple(
        path: String,
        urlParams: List<Pair<String, String>> = emptyList(),
        headers: List<Pair<String, String>> = emptyList()
    ): DataResult<T, R> {
        // Same guard as in get: a failing read of the flag counts as no blocking event.
        val apiAppBlockingEvent: Boolean = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (ignore: Throwable) {
            false
        }

        val response: ApiResponse<T, R> = try {
            // Returns before the query string is built or any client is touched.
            if (apiAppBlockingEvent) ApiResponse.ClientError(
                type = ClientErrorType.CANCELLATION,
                message = "App Blocking Event"
            ) else {
                // Pairs are joined in list order exactly as given; no encoding is applied in this
                // code. For example, [(a,1),(b,2)] gives ?a=1&b=2, and an empty list adds nothing.
                // If path already contains ?, a second ? is appended.
                val urlParamsString = if (urlParams.isNotEmpty()) {
                    "?" + urlParams.joinToString("&") { "${it.first}=${it.second}" }
                } else {
                    ""
                }

                // requestBaseUrl() is called twice, once for the client lookup and once for the
                // URL string. Both calls are inside the try, so their failures go through the when
                // below.
                val httpResponse = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                    .get(
                        """${apiClient.requestBaseUrl()}/$path$urlParamsString"""
                    ) {
                        // Set before the caller's headers. Ktor's header appends rather than
                        // replaces, so a caller-supplied Content-Type adds a second value instead
                        // of overriding this one.
                        header("Content-Type", ContentType.Application.Json)
                        // Applied in list order; repeated names are all kept as separate values.
                        for (pair in headers) {
                            header(pair.first, pair.second)
                        }
                        // Added only when kloakModeEnabled is true. Its value comes from
                        // baseUrl(), not from the requestBaseUrl() the request is sent to.
                        if (apiClient.appConfig.kloakModeEnabled) {
                            header("Kloak-Fallback-Base-Url", apiClient.baseUrl())
                        }
                    }

                // Read without any custom builder, so the status code alone picks the branch
                // below.
                val responseCode = httpResponse.status.value

                // Any code outside 200..205, including redirects and 5xx, is decoded as R. If that
                // body does not fit R, the resulting SerializationException or
                // ContentConvertException becomes a SERIALIZATION client error rather than a
                // ServerError.
                if (responseCode in 200..205) {
                    ApiResponse.Success(httpResponse.body<T>())
                } else {
                    ApiResponse.ServerError(httpStatusCode = responseCode, data = httpResponse.body<R>())
                }
            }
        } catch (e: Throwable) {
            // Every failure is passed to logException at once, with no logbook calls and no
            // no-network branch first.
            apiClient.logException(path, e)
            // Same classification as the builder methods, e.g. a SocketTimeoutException gives
            // ClientError(TIMEOUT, e.toString()) even when the device has no network.
            when (e) {
                is ClientRequestException -> try {
                    // Reached only if the client throws for 4xx; otherwise such responses are
                    // handled above.
                    ApiResponse.ServerError(
                        httpStatusCode = e.response.status.value,
                        data = e.response.body<R>()
                    )
                } catch (ignored: Throwable) {
                    // The status is kept when the error body cannot be read as R.
                    ApiResponse.ServerError(
                        httpStatusCode = e.response.status.value,
                        data = null
                    )
                }

                is ServerResponseException -> try {
                    // Reached only if the client throws for 5xx; the body is decoded again from
                    // the exception's response.
                    ApiResponse.ServerError(
                        httpStatusCode = e.response.status.value,
                        data = e.response.body<R>()
                    )
                } catch (ignored: Throwable) {
                    // Null data with the original status, e.g. ServerError(502, null).
                    ApiResponse.ServerError(
                        httpStatusCode = e.response.status.value,
                        data = null
                    )
                }

                is SerializationException, is ContentConvertException -> ApiResponse.ClientError(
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
                    exception = e as? Exception
                )

                else -> ApiResponse.NetworkError
            }
        }

        // asDataResult runs outside the try, as in get.
        return response.asDataResult()
    }

    /**
     * POST counterpart of getSimple, with an optional body. It uses the same query building,
     * header order, status mapping and exception handling, and has no performance hooks or
     * connectivity check.
     */
    suspend inline fun <reified T, reified R> postSimple(
        path: String,
        body: Any? = null,
        urlParams: List<Pair<String, String>> = emptyList(),
        headers: List<Pair<String, String>> = emptyList()
    ): DataResult<T, R> {
        // A flag read that throws is treated as false, so the POST is still sent.
        val apiAppBlockingEvent: Boolean = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (ignore: Throwable) {
            false
        }

        val response: ApiResponse<T, R> = try {
            // A blocked call never sends the body and never touches the client.
            if (apiAppBlockingEvent) ApiResponse.ClientError(
                type = ClientErrorType.CANCELLATION,
                message = "App Blocking Event"
            ) else {
                // Same joining as getSimple, e.g. [(id,7)] gives ?id=7. Query pairs and body can
                // be used together.
                val urlParamsString = if (urlParams.isNotEmpty()) {
                    "?" + urlParams.joinToString("&") { "${it.first}=${it.second}" }
                } else {
                    ""
                }

                // The client comes from the provider by requestBaseUrl(), and the URL string calls
                // requestBaseUrl() again.
                val httpResponse = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                    .post(
                        """${apiClient.requestBaseUrl()}/$path$urlParamsString"""
                    ) {
                        // Appended before the caller's headers, so a caller's own Content-Type
                        // becomes an extra value.
                        header("Content-Type", ContentType.Application.Json)
                        for (pair in headers) {
                            // Each pair becomes one appended header value, in list order.
                            header(pair.first, pair.second)
                        }
                        // Same condition and value as in getSimple: the header carries baseUrl().
                        if (apiClient.appConfig.kloakModeEnabled) {
                            header("Kloak-Fallback-Base-Url", apiClient.baseUrl())
                        }
                        // With a null body, setBody is skipped and nothing is serialized. A
                        // non-null body is passed with its declared type Any, because the
                        // parameter is Any?.
                        if (body != null) setBody(body)
                    }

                // Taken after the request finishes; there is no custom response hook here.
                val responseCode = httpResponse.status.value

                // For example, 201 decodes T into Success, while 409 or 500 decodes R into
                // ServerError.
                if (responseCode in 200..205) {
                    ApiResponse.Success(httpResponse.body<T>())
                } else {
                    ApiResponse.ServerError(httpStatusCode = responseCode, data = httpResponse.body<R>())
                }
            }
        } catch (e: Throwable) {
            // Logged for every failure, including failures from serializing the request body
            // inside setBody.
            apiClient.logException(path, e)
            // A body that fails to serialize or a response that fails to decode lands in the
            // SERIALIZATION branch. A timeout lands in TIMEOUT.
            when (e) {
                is ClientRequestException -> try {
                    // Status and decoded R are taken from the exception's response.
                    ApiResponse.ServerError(
                        httpStatusCode = e.response.status.value,
                        data = e.response.body<R>()
                    )
                } catch (ignored: Throwable) {
                    // The decode failure is swallowed, leaving data null.
                    ApiResponse.ServerError(
                        httpStatusCode = e.response.status.value,
                        data = null
                    )
                }

                is ServerResponseException -> try {
                    // For 5xx exceptions the status is kept and R is decoded when possible.
                    ApiResponse.ServerError(
                        httpStatusCode = e.response.status.value,
                        data = e.response.body<R>()
                    )
                } catch (ignored: Throwable) {
                    // Null data keeps the status visible to the caller.
                    ApiResponse.ServerError(
                        httpStatusCode = e.response.status.value,
                        data = null
                    )
                }

                is SerializationException, is ContentConvertException -> ApiResponse.ClientError(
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
                    exception = e as? Exception
                )

                else -> ApiResponse.NetworkError
            }
        }

        // Exceptions from asDataResult are not caught.
        return response.asDataResult()
    }

    /**
     * Same request, status mapping and exception handling as get. The resulting ApiResponse goes
     * to block instead of asDataResult, so the caller chooses how to build DataResult<T2, R2>. T2
     * and R2 need not be reified because nothing is decoded into them here.
     */
    suspend inline fun <reified T, reified R, T2, R2> getAndConvert(
        path: String,
        customResponseBuilder: (HttpResponse, Headers) -> ApiResponse<T, R>? = { _, _ -> null },
        noinline apiUrlBuilder: ApiUrlBuilder.ApiBuilderContext.() -> Unit = {},
        block: (ApiResponse<T, R>) -> DataResult<T2, R2>
    ): DataResult<T2, R2> {
        // Fixed to GET, so only the first when branch can run.
        val method = HttpMethod.GET
        // Outside the try: a throw while building the request propagates, and block is then never
        // called.
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path", apiUrlBuilder)
        // A failure reading the flag is ignored and counts as not blocked.
        val apiAppBlockingEvent: Boolean = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (ignore: Throwable) {
            false
        }

        val response: ApiResponse<T, R>  = try {
            // block receives this CANCELLATION error too, so callers must handle it along with
            // Success and the other error variants.
            if (apiAppBlockingEvent) {
                ApiResponse.ClientError(
                    type = ClientErrorType.CANCELLATION,
                    message = "App Blocking Event"
                )
            } else {
                // Inside the try, so a getOrCreate failure is classified below.
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                // Null performanceProcessActions means no tracking on either path.
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(request.url) {
                        // GET again passes false explicitly to runBlock.
                        with(apiClient) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> client.post(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> client.put(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> client.patch(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> client.delete(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                }
                // Called before decoding, so a decode failure later also triggers
                // stopRequestProcess in the catch.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
    
                val responseCode = httpResponse.status.value

                // A non-null result skips the status table and goes straight to block.
                val customResponseParsed = customResponseBuilder.invoke(httpResponse, httpResponse.headers)
                // Status table as in get: 200..205 give Success(T), 400..500 give ServerError(R),
                // and other codes depend on isClientNetworkNone.
                if (customResponseParsed != null) {
                    customResponseParsed
                } else when (responseCode) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<T>())

                    in 400..500 -> ApiResponse.ServerError(httpStatusCode = responseCode, data = httpResponse.body<R>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(
                            type = ClientErrorType.NETWORK,
                            message = ""
                        )
                    } else {
                        // e.g. 503 with network available gives ServerError(503, null) without
                        // reading the body.
                        ApiResponse.ServerError(httpStatusCode = responseCode, data = null)
                    }
                }
            }
        } catch (e: Throwable) {
            // Runs for any failure, regardless of which step inside the try threw it.
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            // Passed to logbook before the network check.
            apiClient.logbook.d { "callHttpClient failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }

            // With no network, the exception type is not examined and logException is not called.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(
                    type = ClientErrorType.NETWORK,
                    message = e.toString()
                )
            } else {
                // Called only when the network is reported available.
                apiClient.logException(path, e)
                // Mapping matches get: response exceptions keep their status, decode errors become
                // SERIALIZATION, timeouts TIMEOUT, cancellations CANCELLATION, and anything else
                // NetworkError.
                when (e) {
                    is ClientRequestException -> try {
                        // R is decoded from the exception's response body.
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = e.response.body<R>()
                        )
                    } catch (ignored: Throwable) {
                        // If that decode fails, the status is still kept.
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = null
                        )
                    }

                    is ServerResponseException -> try {
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = e.response.body<R>()
                        )
                    } catch (ignored: Throwable) {
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = null
                        )
                    }

                    is SerializationException, is ContentConvertException -> ApiResponse.ClientError(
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
                        exception = e as? Exception
                    )

                    else -> ApiResponse.NetworkError
                }
            }
        }

        // block runs exactly once, after all handling and outside the try, so anything it throws
        // propagates to the caller.
        return block.invoke(response)
    }

    /**
     * Sends a POST through the builder path. It takes no body parameter, so anything sent comes
     * from the request built by apiUrlBuilder and from runBlock.
     */
    suspend inline fun <reified T, reified R> post(
        path: String,
        customResponseBuilder: (HttpResponse, Headers) -> ApiResponse<T, R>? = { _, _ -> null },
        noinline apiUrlBuilder: ApiUrlBuilder.ApiBuilderContext.() -> Unit = {}
    ): DataResult<T, R> {
        // Selects the POST branch, where runBlock is called with its default first argument rather
        // than the explicit false used for GET.
        val method = HttpMethod.POST
        // URL is requestBaseUrl(), slash, path. Query and other parts come from apiUrlBuilder.
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path", apiUrlBuilder)
        // Any failure reading the flag is treated as not blocked.
        val apiAppBlockingEvent: Boolean = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (ignore: Throwable) {
            false
        }

        val response: ApiResponse<T, R> = try {
            // A blocked call returns CANCELLATION without sending anything.
            if (apiAppBlockingEvent) {
                ApiResponse.ClientError(
                    type = ClientErrorType.CANCELLATION,
                    message = "App Blocking Event"
                )
            } else {
                // Same provider lookup by requestBaseUrl() as the other builder methods.
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())

                // Tracking starts with request.url before sending.
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(request.url) {
                        with(apiClient) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> client.post(request.url) {
                        // The only branch reachable in this method.
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> client.put(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> client.patch(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> client.delete(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                }

                // Stopped before the body is read.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val responseCode = httpResponse.status.value

                // A non-null custom result replaces the status table, even for error codes.
                val customResponseParsed = customResponseBuilder.invoke(httpResponse, httpResponse.headers)
                // e.g. a 201 response decodes T into Success, while 422 decodes R.
                if (customResponseParsed != null) {
                    customResponseParsed
                } else when (responseCode) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<T>())

                    in 400..500 -> ApiResponse.ServerError(httpStatusCode = responseCode, data = httpResponse.body<R>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(
                            type = ClientErrorType.NETWORK,
                            message = ""
                        )
                    } else {
                        // Reached for codes such as 3xx or 501 and above when the network is
                        // reported available.
                        ApiResponse.ServerError(httpStatusCode = responseCode, data = null)
                    }
                }
            }
        } catch (e: Throwable) {
            // Called on any failure, even when startNetworkProcess never ran or stopProcess
            // already ran.
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            // Logged before the no-network decision.
            apiClient.logbook.d { "callHttpClient failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }

            // With no network, every failure becomes a NETWORK error.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(
                    type = ClientErrorType.NETWORK,
                    message = e.toString()
                )
            } else {
                // Gets the relative path for the failed call.
                apiClient.logException(path, e)
                // Same exception mapping as get, checked in the same order.
                when (e) {
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = e.response.body<R>()
                        )
                    } catch (ignored: Throwable) {
                        // Status kept, data null when R cannot be decoded.
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = null
                        )
                    }

                    is ServerResponseException -> try {
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = e.response.body<R>()
                        )
                    } catch (ignored: Throwable) {
                        // 5xx with an unreadable body gives a null-data ServerError.
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = null
                        )
                    }

                    is SerializationException, is ContentConvertException -> ApiResponse.ClientError(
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
                        exception = e as? Exception
                    )

                    else -> ApiResponse.NetworkError
                }
            }
        }

        // Exceptions from asDataResult are not converted.
        return response.asDataResult()
    }

    /**
     * POST counterpart of getAndConvert: same sending and classification as post, but the
     * ApiResponse is passed to block, whose DataResult<T2, R2> is returned as is.
     */
    suspend inline fun <reified T, reified R, T2, R2> postAndConvert(
        path: String,
        customResponseBuilder: (HttpResponse, Headers) -> ApiResponse<T, R>? = { _, _ -> null },
        noinline apiUrlBuilder: ApiUrlBuilder.ApiBuilderContext.() -> Unit = {},
        block: (ApiResponse<T, R>) -> DataResult<T2, R2>
    ): DataResult<T2, R2> {
        // Only the POST branch below can run here.
        val method = HttpMethod.POST
        // Built before the try, so its failures are not converted and block is not called.
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path", apiUrlBuilder)
        // A throwing flag read counts as false.
        val apiAppBlockingEvent: Boolean = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (ignore: Throwable) {
            false
        }

        val response: ApiResponse<T, R> = try {
            // block also receives this blocking-event error.
            if (apiAppBlockingEvent) {
                ApiResponse.ClientError(
                    type = ClientErrorType.CANCELLATION,
                    message = "App Blocking Event"
                )
            } else {
                // The client is looked up inside the try.
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())

                // Skipped when no performance actions are configured.
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(request.url) {
                        with(apiClient) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> client.post(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> client.put(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> client.patch(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> client.delete(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                }

                // Stopped right after the response arrives, before any decode.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val responseCode = httpResponse.status.value

                // The custom builder sees the raw response first. Its exceptions are caught and
                // classified.
                val customResponseParsed = customResponseBuilder.invoke(httpResponse, httpResponse.headers)
                // Without a custom result, codes map as in post: e.g. 200 gives Success, 404 gives
                // ServerError with R, 304 gives NETWORK or null-data ServerError.
                if (customResponseParsed != null) {
                    customResponseParsed
                } else when (responseCode) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<T>())
                    in 400..500 -> ApiResponse.ServerError(httpStatusCode = responseCode, data = httpResponse.body<R>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(
                            type = ClientErrorType.NETWORK,
                            message = ""
                        )
                    } else {
                        ApiResponse.ServerError(httpStatusCode = responseCode, data = null)
                    }
                }
            }
        } catch (e: Throwable) {
            // Invoked on every caught failure.
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            apiClient.logbook.d { "callHttpClient failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }

            // The connectivity check decides before the exception type is examined.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(
                    type = ClientErrorType.NETWORK,
                    message = e.toString()
                )
            } else {
                // Skipped when there is no network.
                apiClient.logException(path, e)
                // Classification identical to post, so block sees the same ApiResponse shapes.
                when (e) {
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = e.response.body<R>()
                        )
                    } catch (ignored: Throwable) {
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = null
                        )
                    }

                    is ServerResponseException -> try {
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = e.response.body<R>()
                        )
                    } catch (ignored: Throwable) {
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = null
                        )
                    }

                    is SerializationException, is ContentConvertException -> ApiResponse.ClientError(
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
                        exception = e as? Exception
                    )

                    else -> ApiResponse.NetworkError
                }
            }
        }

        // block is invoked once with the final response. Exceptions thrown inside it are not
        // caught here.
        return block.invoke(response)
    }

    /**
     * Sends a PATCH through the builder path and returns asDataResult of the chosen response. As
     * with post, there is no body parameter, so only apiUrlBuilder and runBlock shape the request.
     */
    suspend inline fun <reified T, reified R> patch(
        path: String,
        customResponseBuilder: (HttpResponse, Headers) -> ApiResponse<T, R>? = { _, _ -> null },
        noinline apiUrlBuilder: ApiUrlBuilder.ApiBuilderContext.() -> Unit = {}
    ): DataResult<T, R> {
        // Fixes dispatch to the PATCH branch.
        val method = HttpMethod.PATCH
        // Outside the try, so a failure here propagates uncaught.
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path", apiUrlBuilder)
        // Failures reading the flag are ignored.
        val apiAppBlockingEvent: Boolean = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (ignore: Throwable) {
            false
        }

        val response: ApiResponse<T, R> = try {
            // A blocked call yields CANCELLATION without sending.
            if (apiAppBlockingEvent) {
                ApiResponse.ClientError(
                    type = ClientErrorType.CANCELLATION,
                    message = "App Blocking Event"
                )
            } else {
                // The client is taken from the provider for the current requestBaseUrl().
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())

                // Tracking begins before the request.
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(request.url) {
                        with(apiClient) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> client.post(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> client.put(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> client.patch(request.url) {
                        // runBlock gets the request with its default first argument.
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> client.delete(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                }

                // Stopped before reading the body.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val responseCode = httpResponse.status.value

                // A non-null custom result overrides the status-based mapping.
                val customResponseParsed = customResponseBuilder.invoke(httpResponse, httpResponse.headers)
                // Default mapping: e.g. 204 decodes T, 400 decodes R, and 206 falls to the
                // connectivity check.
                if (customResponseParsed != null) {
                    customResponseParsed
                } else when (responseCode) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<T>())
                    in 400..500 -> ApiResponse.ServerError(httpStatusCode = responseCode, data = httpResponse.body<R>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(
                            type = ClientErrorType.NETWORK,
                            message = ""
                        )
                    } else {
                        ApiResponse.ServerError(httpStatusCode = responseCode, data = null)
                    }
                }
            }
        } catch (e: Throwable) {
            // Runs regardless of which step failed.
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            // Passed to logbook whether or not the network is up.
            apiClient.logbook.d { "callHttpClient failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }

            // With no network, every failure becomes a NETWORK client error.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(
                    type = ClientErrorType.NETWORK,
                    message = e.toString()
                )
            } else {
                // Reports the path only when the network is available.
                apiClient.logException(path, e)
                // Same exception mapping as the other builder methods.
                when (e) {
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = e.response.body<R>()
                        )
                    } catch (ignored: Throwable) {
                        // A body that fails to decode as R still keeps the 4xx status.
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = null
                        )
                    }

                    is ServerResponseException -> try {
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = e.response.body<R>()
                        )
                    } catch (ignored: Throwable) {
                        // Same fallback for 5xx.
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = null
                        )
                    }

                    is SerializationException, is ContentConvertException -> ApiResponse.ClientError(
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
                        exception = e as? Exception
                    )

                    else -> ApiResponse.NetworkError
                }
            }
        }

        // Converted by asDataResult outside the try.
        return response.asDataResult()
    }

    /**
     * Sends a PUT through the builder path; otherwise identical in mapping and error handling to
     * patch.
     */
    suspend inline fun <reified T, reified R> put(
        path: String,
        customResponseBuilder: (HttpResponse, Headers) -> ApiResponse<T, R>? = { _, _ -> null },
        noinline apiUrlBuilder: ApiUrlBuilder.ApiBuilderContext.() -> Unit = {}
    ): DataResult<T, R> {
        // Selects the PUT branch of the dispatch.
        val method = HttpMethod.PUT
        // Thrown errors from request building are not caught.
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path", apiUrlBuilder)
        // A throwing flag read counts as false.
        val apiAppBlockingEvent: Boolean = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (ignore: Throwable) {
            false
        }

        val response: ApiResponse<T, R> = try {
            // Blocked calls return CANCELLATION without any network activity.
            if (apiAppBlockingEvent) {
                ApiResponse.ClientError(
                    type = ClientErrorType.CANCELLATION,
                    message = "App Blocking Event"
                )
            } else {
                // Fetched inside the try, so a failure here is classified.
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())

                // Started only when performanceProcessActions is present.
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(request.url) {
                        with(apiClient) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> client.post(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> client.put(request.url) {
                        // The only branch that runs in put.
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> client.patch(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> client.delete(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                }

                // Stops tracking before decoding the body.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val responseCode = httpResponse.status.value

                // Checked before the default mapping.
                val customResponseParsed = customResponseBuilder.invoke(httpResponse, httpResponse.headers)
                // e.g. 200 gives Success(T), 500 gives ServerError(500, R), 501 gives
                // ServerError(501, null) when the network is up.
                if (customResponseParsed != null) {
                    customResponseParsed
                } else when (responseCode) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<T>())
                    in 400..500 -> ApiResponse.ServerError(httpStatusCode = responseCode, data = httpResponse.body<R>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(
                            type = ClientErrorType.NETWORK,
                            message = ""
                        )
                    } else {
                        ApiResponse.ServerError(httpStatusCode = responseCode, data = null)
                    }
                }
            }
        } catch (e: Throwable) {
            // Stops tracking on any failure.
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            // Logs the exception and its stack trace.
            apiClient.logbook.d { "callHttpClient failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }

            // With no network, the exception type is not consulted.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(
                    type = ClientErrorType.NETWORK,
                    message = e.toString()
                )
            } else {
                // Called only when the network is available.
                apiClient.logException(path, e)
                // Mapping as in get.
                when (e) {
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = e.response.body<R>()
                        )
                    } catch (ignored: Throwable) {
                        // Null data when the 4xx body cannot be read as R.
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = null
                        )
                    }

                    is ServerResponseException -> try {
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = e.response.body<R>()
                        )
                    } catch (ignored: Throwable) {
                        // Null data when the 5xx body cannot be read as R.
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = null
                        )
                    }

                    is SerializationException, is ContentConvertException -> ApiResponse.ClientError(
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
                        exception = e as? Exception
                    )

                    else -> ApiResponse.NetworkError
                }
            }
        }

        // Result converted outside the try.
        return response.asDataResult()
    }

    /**
     * Sends a DELETE through the builder path and converts the result with asDataResult. Decoding
     * and error mapping follow get exactly.
     */
    suspend inline fun <reified T, reified R> delete(
        path: String,
        customResponseBuilder: (HttpResponse, Headers) -> ApiResponse<T, R>? = { _, _ -> null },
        noinline apiUrlBuilder: ApiUrlBuilder.ApiBuilderContext.() -> Unit = {}
    ): DataResult<T, R> {
        // Only the DELETE branch below is reachable here.
        val method = HttpMethod.DELETE
        // Built outside the try, so builder failures propagate.
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path", apiUrlBuilder)
        // The flag is read defensively, defaulting to false.
        val apiAppBlockingEvent: Boolean = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (ignore: Throwable) {
            false
        }

        val response: ApiResponse<T, R> = try {
            // A blocked delete is never sent.
            if (apiAppBlockingEvent) {
                ApiResponse.ClientError(
                    type = ClientErrorType.CANCELLATION,
                    message = "App Blocking Event"
                )
            } else {
                // Inside the try, so a getOrCreate failure is mapped like any other.
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())

                // Starts tracking keyed by request.url.
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(request.url) {
                        with(apiClient) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> client.post(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> client.put(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> client.patch(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> client.delete(request.url) {
                        // runBlock gets its default first argument for DELETE.
                        with(apiClient) { runBlock(request = request) }
                    }
                }

                // Stopped once the response arrives.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val responseCode = httpResponse.status.value

                // The custom builder is consulted first.
                val customResponseParsed = customResponseBuilder.invoke(httpResponse, httpResponse.headers)
                // Default mapping: e.g. 204 decodes T, so T must accept whatever body, if any, the
                // server sends for that code.
                if (customResponseParsed != null) {
                    customResponseParsed
                } else when (responseCode) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<T>())

                    in 400..500 -> ApiResponse.ServerError(httpStatusCode = responseCode, data = httpResponse.body<R>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(
                            type = ClientErrorType.NETWORK,
                            message = ""
                        )
                    } else {
                        ApiResponse.ServerError(httpStatusCode = responseCode, data = null)
                    }
                }
            }
        } catch (e: Throwable) {
            // Runs for every failure, including decode failures after stopProcess.
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            // Logged before classification.
            apiClient.logbook.d { "callHttpClient failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }

            // With no network, the failure becomes NETWORK regardless of its type.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(
                    type = ClientErrorType.NETWORK,
                    message = e.toString()
                )
            } else {
                // Called with path only when the network is up.
                apiClient.logException(path, e)
                // Same order of exception checks as the other methods.
                when (e) {
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = e.response.body<R>()
                        )
                    } catch (ignored: Throwable) {
                        // The status survives a failed R decode.
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = null
                        )
                    }

                    is ServerResponseException -> try {
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = e.response.body<R>()
                        )
                    } catch (ignored: Throwable) {
                        // Same fallback for server errors.
                        ApiResponse.ServerError(
                            httpStatusCode = e.response.status.value,
                            data = null
                        )
                    }

                    is SerializationException, is ContentConvertException -> ApiResponse.ClientError(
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
                        exception = e as? Exception
                    )

                    else -> ApiResponse.NetworkError
                }
            }
        }

        // Exceptions from asDataResult propagate to the caller.
        return response.asDataResult()
    }
}
