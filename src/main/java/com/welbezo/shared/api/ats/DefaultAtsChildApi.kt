/*
 * Sends the betting POST calls of the ATS child API: placing a bet, cashing out one selection of a
 * bet, and calculating a cashout value from a full or a simplified request. Each outcome becomes a
 * DataResult. Every method runs the same pipeline. dynamicPath builds the relative path,
 * ApiUrlBuilder adds the body and options, and the app-blocking flag is read. Only when that flag
 * is off does the request go out through the client that apiClient's httpClientProvider supplies
 * for the base URL. The HTTP status or the thrown exception is mapped to an ApiResponse, then
 * converted with asDataResult, and no state is kept beyond the apiClient given to ApiInteraction.
 */
package com.welbezo.shared.api.ats

import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.api.ats.model.bets.CalculateCashoutRequest
import com.welbezo.shared.api.ats.model.bets.CalculateCashoutResponse
import com.welbezo.shared.api.ats.model.bets.CashoutRequest
import com.welbezo.shared.api.ats.model.bets.CashoutResult
import com.welbezo.shared.api.ats.model.bets.PlaceBetRequest
import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import com.welbezo.shared.api.ats.model.bets.SimpleCalculateCashoutRequest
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
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.minutes

/**
 * Implements AtsChildApi on ApiInteraction, whose apiClient supplies the base URL, the HTTP client
 * provider, optional performance tracking, logging and exception reporting used by every call
 * below.
 */
internal class DefaultAtsChildApi constructor(
    apiClient: ApiClient
) : ApiInteraction(apiClient), AtsChildApi {
    /**
     * Joins three path pieces with slashes and drops the middle one when it is empty, so no double
     * slash appears; ("bets-api", "", "place") gives "bets-api/place" while ("bets-api", "v2",
     * "place") gives "bets-api/v2/place".
     */
    private fun dynamicPath(
        prefix: String,
        injectedValue: String,
        suffix: String
    ): String {
        val builder = StringBuilder(prefix)
        // Only the empty string is skipped; a blank value such as " " is still inserted between
        // two slashes.
        if (injectedValue.isNotEmpty()) {
            builder.append("/$injectedValue")
        }
        // The suffix is appended unchanged, so multi-segment suffixes such as the cashout one keep
        // their inner slashes.
        return builder.append("/$suffix").toString()
    }

    /**
     * Place an ATS bet
     */
    override suspend fun placeBet(
        request: PlaceBetRequest,
        path: String
    ): DataResult<PlaceBetResponse, Unit> {
        // The caller's path is spliced between the fixed prefix and the "place" action, giving
        // "bets-api/place" when path is empty.
        val requestPath = dynamicPath(
            "bets-api",
            path,
            "place"
        )
        val method = HttpMethod.POST
        // The relative path is appended to the base URL after one slash, so the final URL is
        // base/bets-api[/path]/place.
        val apiRequest = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$requestPath") {
            query("locale", "en")
            header("BrandCode", "AMELCO")
            body(request)
            // Bet placement alone gets a one-minute timeout, passed as 60000 milliseconds; the
            // cashout and calculate calls set no timeout here.
            timeout(1.minutes.inWholeMilliseconds)
        }
        // If reading the app-blocking flag throws, the request proceeds as though no blocking
        // event were active.
        val appBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<PlaceBetResponse, Unit> = try {
            if (appBlocking) {
                // While a blocking event is active nothing is sent and no performance process is
                // started; the caller gets a cancellation-type client error carrying a fixed
                // message.
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                // The network process is started before sending and stopped by the URL string once
                // a response arrives; if anything throws, the catch block ends it instead.
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                // method is always POST here, so only the POST branch runs, the one that sends the
                // body.
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                    // This branch omits runBlock's leading Boolean argument, leaving it at its
                    // default, while the other branches pass false.
                    HttpMethod.POST -> client.post(apiRequest.url) { with(apiClient) { runBlock(request = apiRequest) } }
                    HttpMethod.PUT -> client.put(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                    HttpMethod.PATCH -> client.patch(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                    HttpMethod.DELETE -> client.delete(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                }
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                // 200 to 205 decode the typed body as a success with headers, and 400 to 500
                // inclusive decode the error body as Unit? into a ServerError. Anything else, such
                // as 206, 302 or 503, becomes a NETWORK client error when no network is reported,
                // otherwise a bodiless ServerError; a 404 gives ServerError(404, body), and a 503
                // while online gives ServerError(503, null).
                when (status) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<PlaceBetResponse>(), httpResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            // Ends the performance process through the betslip helper, which receives the whole
            // request rather than just its URL.
            apiClient.performanceProcessActions?.let {
                stopRequestProcess(apiRequest, it)
            }
            // Both the message and the full stack trace are logged at debug level before the
            // failure is classified.
            apiClient.logbook.d { "Request failed: ${e.message}" }
            apiClient.logbook.d { e.stackTraceToString() }
            // Lack of connectivity outranks the exception type: any throwable becomes a NETWORK
            // client error when no network is reported, and logException is skipped in that case.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(requestPath, e)
                // Exception types are tested in order; anything unmatched, for example an I/O
                // failure other than a socket timeout, becomes the generic NetworkError.
                when (e) {
                    is ServerResponseException, is io.ktor.client.plugins.ClientRequestException -> {
                        // Both Ktor exception types matched above extend ResponseException, so
                        // this cast succeeds and exposes the failed response.
                        val responseException = e as ResponseException
                        // Reading the error body can itself throw, so a failed read falls back to
                        // a ServerError carrying only the status code.
                        try {
                            ApiResponse.ServerError(
                                responseException.response.status.value,
                                responseException.response.body<Unit>()
                            )
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
                    }
                    is kotlinx.serialization.SerializationException, is io.ktor.serialization.JsonConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException ->
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException ->
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        // Converts the ApiResponse built above into the DataResult returned to callers.
        return response.asDataResult()
    }

    /**
     * Cash out a selection of a bet
     */
    override suspend fun cashout(
        betId: String,
        selectionId: String,
        request: CashoutRequest,
        path: String
    ): DataResult<CashoutResult, Unit> {
        // Bet and selection ids become two segments after "cashout"; betId "B1" and selectionId
        // "S9" with an empty path give "bets-api/cashout/B1/S9".
        val requestPath = dynamicPath(
            "bets-api",
            path,
            "cashout/$betId/$selectionId"
        )
        val method = HttpMethod.POST
        // Unlike placeBet, no locale query or timeout is set; only the body and the BrandCode
        // header are added.
        val apiRequest = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$requestPath") {
            body(request)
            header("BrandCode", "AMELCO")
        }
        // A failure to read the blocking flag counts as not blocking, the same as in placeBet.
        val appBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<CashoutResult, Unit> = try {
            if (appBlocking) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                // Same dispatch as placeBet: the constant POST selects the branch that leaves
                // runBlock's Boolean argument at its default.
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                    HttpMethod.POST -> client.post(apiRequest.url) { with(apiClient) { runBlock(request = apiRequest) } }
                    HttpMethod.PUT -> client.put(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                    HttpMethod.PATCH -> client.patch(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                    HttpMethod.DELETE -> client.delete(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                }
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                // A 201 decodes a CashoutResult as success, while a 206 falls through to the
                // network check and never reaches body decoding.
                when (status) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<CashoutResult>(), httpResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let {
                stopRequestProcess(apiRequest, it)
            }
            apiClient.logbook.d { "Request failed: ${e.message}" }
            apiClient.logbook.d { e.stackTraceToString() }
            // With no network reported, even a Ktor response exception is returned as a NETWORK
            // client error instead of a ServerError.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(requestPath, e)
                // The CancellationException imported from java.util.concurrent is the type that
                // coroutine cancellation throws on the JVM, so a cancelled call lands in the
                // CANCELLATION branch with the original exception attached.
                when (e) {
                    is ServerResponseException, is io.ktor.client.plugins.ClientRequestException -> {
                        val responseException = e as ResponseException
                        try {
                            ApiResponse.ServerError(
                                responseException.response.status.value,
                                responseException.response.body<Unit>()
                            )
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
                    }
                    is kotlinx.serialization.SerializationException, is io.ktor.serialization.JsonConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException ->
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException ->
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        // Hands back the cashout outcome as a DataResult.
        return response.asDataResult()
    }

    /**
     * Calculate cashout for a bet to get the full response
     */
    override suspend fun calculateCashout(
        request: CalculateCashoutRequest,
        path: String
    ): DataResult<CalculateCashoutResponse, Unit> {
        // Both calculateCashout overloads resolve to the same "calculate" URL for a given path;
        // only the body type differs.
        val requestPath = dynamicPath(
            "bets-api",
            path,
            "calculate"
        )
        val method = HttpMethod.POST
        // No headers, locale or timeout are added, only the request body, so the request carries
        // whatever runBlock and the client apply.
        val apiRequest = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$requestPath") {
            body(request)
        }
        // The blocking check runs before any network work, so a blocked calculation returns
        // immediately.
        val appBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<CalculateCashoutResponse, Unit> = try {
            if (appBlocking) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                    HttpMethod.POST -> client.post(apiRequest.url) { with(apiClient) { runBlock(request = apiRequest) } }
                    HttpMethod.PUT -> client.put(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                    HttpMethod.PATCH -> client.patch(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                    HttpMethod.DELETE -> client.delete(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                }
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                // A success decodes CalculateCashoutResponse; if that decoding throws, the catch
                // block below classifies the failure.
                when (status) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<CalculateCashoutResponse>(), httpResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let {
                stopRequestProcess(apiRequest, it)
            }
            apiClient.logbook.d { "Request failed: ${e.message}" }
            apiClient.logbook.d { e.stackTraceToString() }
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(requestPath, e)
                // A serialization or JSON conversion error, such as a 2xx body that does not match
                // CalculateCashoutResponse, becomes a SERIALIZATION client error.
                when (e) {
                    is ServerResponseException, is io.ktor.client.plugins.ClientRequestException -> {
                        // The cast is safe because only the two ResponseException subtypes reach
                        // this branch.
                        val responseException = e as ResponseException
                        try {
                            ApiResponse.ServerError(
                                responseException.response.status.value,
                                responseException.response.body<Unit>()
                            )
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
                    }
                    is kotlinx.serialization.SerializationException, is io.ktor.serialization.JsonConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException ->
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException ->
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        // Returns the calculation outcome as a DataResult.
        return response.asDataResult()
    }

    /**
     * Calculate cashout for a bet from a simplified request
     */
    override suspend fun calculateCashout(
        request: SimpleCalculateCashoutRequest,
        path: String
    ): DataResult<CalculateCashoutResponse, Unit> {
        // Builds the same "bets-api[/path]/calculate" path as the full-request overload.
        val requestPath = dynamicPath(
            "bets-api",
            path,
            "calculate"
        )
        val method = HttpMethod.POST
        // Only the simplified request body is attached; as in the other overload, no headers or
        // timeout are set.
        val apiRequest = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$requestPath") {
            body(request)
        }
        val appBlocking = try {
            // Any failure while reading the blocking flag is treated as no blocking event.
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<CalculateCashoutResponse, Unit> = try {
            if (appBlocking) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                    HttpMethod.POST -> client.post(apiRequest.url) { with(apiClient) { runBlock(request = apiRequest) } }
                    HttpMethod.PUT -> client.put(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                    HttpMethod.PATCH -> client.patch(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                    HttpMethod.DELETE -> client.delete(apiRequest.url) { with(apiClient) { runBlock(false, apiRequest) } }
                }
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                // Status handling matches the other overload: 200 to 205 succeed, 400 to 500 give
                // a ServerError with the decoded error body, and other codes depend on
                // connectivity.
                when (status) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<CalculateCashoutResponse>(), httpResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let {
                stopRequestProcess(apiRequest, it)
            }
            apiClient.logbook.d { "Request failed: ${e.message}" }
            apiClient.logbook.d { e.stackTraceToString() }
            // The connectivity check precedes classification here too, so the exception type
            // matters only while a network is available.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(requestPath, e)
                when (e) {
                    is ServerResponseException, is io.ktor.client.plugins.ClientRequestException -> {
                        // If decoding the error body fails, the fallback keeps only the status
                        // code.
                        val responseException = e as ResponseException
                        try {
                            ApiResponse.ServerError(
                                responseException.response.status.value,
                                responseException.response.body<Unit>()
                            )
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
                    }
                    is kotlinx.serialization.SerializationException, is io.ktor.serialization.JsonConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException ->
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException ->
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        // Returns the simplified calculation outcome as a DataResult, with the same error mapping
        // as the full-request overload.
        return response.asDataResult()
    }
}
