/*
 * Sends event lookups to the FanX event service as JSON POST requests and turns each outcome into
 * a DataResult. Both methods build a body that carries the configured channel and segment codes,
 * then follow the same steps with only the path and response type changed. First they check a
 * global app-blocking flag, then fetch an HTTP client for the request base URL, post the body and
 * sort the status or any thrown exception into an ApiResponse. An edit to the request or error
 * handling of one method has to be repeated in the other to keep them alike.
 */
package com.welbezo.shared.api.fanx

import com.welbezo.shared.api.fanx.config.FanXEnvironmentConfiguration
import com.welbezo.shared.api.fanx.model.fanatics.FilterAtsResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.asDataResult
import com.welbezo.shared.core.logging.timedLog
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.serialization.ContentConvertException
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Implements FanaticsApi with the apiClient held by ApiInteraction; configuration only supplies
 * the channel and segment codes for each request body.
 */
public class DefaultFanaticsApi(
    apiClient: ApiClient,
    private val configuration: FanXEnvironmentConfiguration,
) : ApiInteraction(apiClient), FanaticsApi {

    /**
     * Sends an instrumentPaths filter only when marketIds is non-null, and wraps each market id in
     * a fixed prefix and suffix. For example, eventIds ["e1"] with marketIds null gives one
     * filter, and marketIds ["m1","m2"] adds a second filter with two values. markets goes into
     * marketTypes as given, null included.
     */
    override suspend fun getEvents(eventIds: List<String>, markets: List<String>?, marketIds: List<String>?): DataResult<FilterAtsResponse, Unit> {
        // The id filter is always sent.
        val filters = listOfNotNull(
            GetEventFilter(field = "id", values = eventIds),
            marketIds?.let { mIds -> GetEventFilter(field = "instrumentPaths", values = mIds.map { "111:111:111:111|$it|111" }) }
        )
        // A channel or segment code that is not set falls back to an empty string, so the request
        // is still sent.
        val request = GetEventsBodyRequest(
            channel = configuration.channelCode ?: "",
            segment = configuration.segmentCode ?: "",
            filters = filters,
            marketTypes = markets
        )

        timedLog("POST SIMPLE CALLED")

        // Used both as query parameters and as additional request headers; none are set here.
        val extraParams: List<Pair<String, String>> = emptyList()
        val client = apiClient
        // Any throwable raised while reading the blocking flag counts as false, so a failure there
        // never stops the request.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val path = "event/getEvent"
        val response: ApiResponse<FilterAtsResponse, Unit> = try {
            if (appBlockingEvent) {
                // When the app is blocking, no network call is made and the caller gets a
                // CANCELLATION client error with a fixed message.
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                // extraParams is always empty here, so query is always "" and the header loop
                // below adds nothing.
                val query = if (extraParams.isNotEmpty()) {
                    "?" + extraParams.joinToString("&") { "${it.first}=${it.second}" }
                } else {
                    ""
                }
                // The HTTP client is fetched from the provider for the same base URL that prefixes
                // the request URL.
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                val builder = HttpRequestBuilder().apply {
                    // A base URL B gives the URL B/event/getEvent, with nothing after it while
                    // query is empty.
                    url(client.requestBaseUrl() + "/$path" + query)
                    header("Content-Type", ContentType.Application.Json)
                    for ((key, value) in extraParams) {
                        header(key, value)
                    }
                    // The fallback header carries baseUrl(), which is read apart from
                    // requestBaseUrl() and is added only when the mode flag is on.
                    if (client.appConfig.kloakModeEnabled) {
                        header("Kloak-Fallback-Base-Url", client.baseUrl())
                    }
                    setBody<Any>(request)
                    method = HttpMethod.Post
                }
                val httpResponse = HttpStatement(builder, httpClient).execute()
                val status = httpResponse.status.value
                // Only statuses 200 to 205 count as success. A 206, or any other status that
                // reaches this line without an exception, becomes a ServerError with its body read
                // as Unit.
                if (status in 200 until 206) {
                    // If decoding the FilterAtsResponse body throws, control goes to the catch
                    // below, so a bad payload becomes a SERIALIZATION client error.
                    ApiResponse.Success(httpResponse.body<FilterAtsResponse>(), httpResponse.headers)
                } else {
                    ApiResponse.ServerError(status, httpResponse.body<Unit>())
                }
            }
        } catch (e: Throwable) {
            // Every caught throwable is logged with the path before it is mapped, including errors
            // from decoding a body.
            client.logException(path, e)
            // Exceptions that none of the listed branches match become a NetworkError, which
            // carries no details.
            when (e) {
                is ClientRequestException -> try {
                    // The status code is kept. If reading the error body throws as well, the body
                    // is left null and no second exception escapes.
                    ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(e.response.status.value, null)
                }
                is ServerResponseException -> try {
                    ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(e.response.status.value, null)
                }
                is SerializationException, is ContentConvertException ->
                    ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                is SocketTimeoutException ->
                    ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                is CancellationException ->
                    ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                else -> ApiResponse.NetworkError
            }
        }
        // Both the early blocking result and each mapped failure go through the same conversion to
        // DataResult.
        return response.asDataResult()
    }

    /**
     * Posts the request items as given, with no filters of its own, and uses the same blocking
     * check, status rule and exception mapping as getEvents.
     */
    override suspend fun getEventsV2(requestItems: List<GetEventsRequestItem>): DataResult<GetEventsV2Response, Unit> {
        // As in getEvents, a channel or segment code that is not set is sent as an empty string.
        val request = GetEventsV2BodyRequest(
            channel = configuration.channelCode ?: "",
            segment = configuration.segmentCode ?: "",
            requestItems = requestItems
        )
        timedLog("POST SIMPLE CALLED v2")

        // Used both as query parameters and as additional request headers; none are set here.
        val extraParams: List<Pair<String, String>> = emptyList()
        val client = apiClient
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // Only this path and the response type below set this flow apart from getEvents.
        val path = "event/getEventV2"
        val response: ApiResponse<GetEventsV2Response, Unit> = try {
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val query = if (extraParams.isNotEmpty()) {
                    "?" + extraParams.joinToString("&") { "${it.first}=${it.second}" }
                } else {
                    ""
                }
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                val builder = HttpRequestBuilder().apply {
                    url(client.requestBaseUrl() + "/$path" + query)
                    header("Content-Type", ContentType.Application.Json)
                    for ((key, value) in extraParams) {
                        header(key, value)
                    }
                    if (client.appConfig.kloakModeEnabled) {
                        header("Kloak-Fallback-Base-Url", client.baseUrl())
                    }
                    setBody<Any>(request)
                    method = HttpMethod.Post
                }
                val httpResponse = HttpStatement(builder, httpClient).execute()
                val status = httpResponse.status.value
                // The same range as in getEvents applies, 200 to 205, and a decoding failure here
                // also ends as a SERIALIZATION error.
                if (status in 200 until 206) {
                    ApiResponse.Success(httpResponse.body<GetEventsV2Response>(), httpResponse.headers)
                } else {
                    ApiResponse.ServerError(status, httpResponse.body<Unit>())
                }
            }
        } catch (e: Throwable) {
            client.logException(path, e)
            when (e) {
                is ClientRequestException -> try {
                    ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(e.response.status.value, null)
                }
                is ServerResponseException -> try {
                    ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(e.response.status.value, null)
                }
                is SerializationException, is ContentConvertException ->
                    ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                is SocketTimeoutException ->
                    ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                is CancellationException ->
                    ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                else -> ApiResponse.NetworkError
            }
        }
        // Returns the mapped response as a DataResult, just as getEvents does.
        return response.asDataResult()
    }
}
