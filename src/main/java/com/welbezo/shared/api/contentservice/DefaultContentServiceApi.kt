/*
 * Sends GET requests for feeds, pages, bets, live counts and stream eligibility, and one POST
 * request for events, to the content service, and wraps each reply as a DataResult. The GET
 * endpoints first assemble query pairs through buildConfigPairs and header lists through
 * buildHeaderList, then all go through the shared performGet extension. getEventsC2 builds its
 * request through ApiUrlBuilder and runs its own Ktor call, sending failures to handleFailure.
 * Every request first reads the appBlockingEvent flag and stops with a cancellation error when it
 * is set. Channel, segment and stateCode come from the environment configuration, and device,
 * version, platform and flavor headers come from getCommonHeaders.
 */
package com.welbezo.shared.api.contentservice

import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.api.contentservice.config.ContentServiceEnvironment
import com.welbezo.shared.api.contentservice.config.ContentServiceEnvironmentConfiguration
import com.welbezo.shared.api.contentservice.model.cards.CardsFeedResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsPageResponse
import com.welbezo.shared.api.contentservice.model.cards.MultipleMyBetsCardResponse
import com.welbezo.shared.api.contentservice.model.cards.SingleMyBetsCardResponse
import com.welbezo.shared.api.contentservice.model.geteventsc2.GetEventsC2Request
import com.welbezo.shared.api.contentservice.model.geteventsc2.GetEventsC2RequestItem
import com.welbezo.shared.api.contentservice.model.geteventsc2.GetEventsC2Response
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiRequest
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.asDataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.device.getDeviceId
import com.welbezo.shared.core.isJs
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.HttpMethod as KtorHttpMethod
import io.ktor.http.encodeURLParameter
import io.ktor.serialization.ContentConvertException
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * The apiClient is handed to ApiInteraction and read back through its apiClient property. The
 * caches, app config and environment configuration are used only to build query parameters,
 * headers and paths.
 */
class DefaultContentServiceApi(
    apiClient: ApiClient,
    private val cacheStore: CacheStore,
    private val appConfig: AppConfig,
    private val config: ContentServiceEnvironmentConfiguration,
) : ApiInteraction(apiClient), ContentServiceApi {

    companion object {
        private const val APP_VERSION_HEADER = "App-Version"
        private const val LD_DEVICE_ID_HEADER = "LD-Device-Id"
        private const val PLATFORM_VERSION = "Platform"
        private const val APP_FLAVOR = "App-Flavor"

        /**
         * BET_IDS carries a comma-joined list for getMyBets, and BET_ID carries one id for
         * getMyBet.
         */
        private const val BET_IDS = "betIds"
        private const val BET_ID = "betId"

        /**
         * Only one of these values is sent, as the App-Flavor header picked by getAppFlavor.
         */
        private const val WEB_APP = "webApp"
        private const val CASINO_APP = "casinoApp"
        private const val SHARED_APP = "sharedApp"
    }

    override suspend fun getFeed(
        feedId: String,
        sessionToken: String?,
        headers: List<Pair<String, String>>,
        queryParams: List<Pair<String, String>>,
        pageKey: String?
    ): DataResult<CardsFeedResponse, Unit> {
        val client = apiClient
        // For a feed key such as "casino-lobby", outside PREVIEW, the path becomes
        // "casino/cardpack/casino-lobby".
        val path = assembleClusterPath(pageKey, "cardpack/$feedId")
        val allHeaders = buildHeaderList(sessionToken, headers)
        // Caller query params come after the config pairs and are not deduplicated, so a caller
        // "channel" is sent in addition to the configured one.
        val allParams = buildConfigPairs(config.channel).filterNotNull() + queryParams
        val response = client.performGet<CardsFeedResponse>(path, allParams, allHeaders)
        return response.asDataResult()
    }

    /**
     * The live count request sends only the config query pairs and no session or common headers.
     */
    override suspend fun getLiveCount(): DataResult<LiveCountResponse, Unit> {
        val allParams = buildConfigPairs(config.channel).filterNotNull()
        val allHeaders = emptyList<Pair<String, String>>()
        val response = apiClient.performGet<LiveCountResponse>("getLiveCount", allParams, allHeaders)
        return response.asDataResult()
    }

    override suspend fun getMultipleBets(
        betIds: List<String>,
        sessionToken: String?,
        headers: List<Pair<String, String>>
    ): DataResult<MultipleMyBetsCardResponse, Unit> {
        val allHeaders = buildHeaderList(sessionToken, headers)
        // The ids ["a","b"] become the value "a,b", which performGet later encodes as "a%2Cb". An
        // empty list sends "betIds=".
        val betIdsParam = Pair(BET_IDS, betIds.joinToString(","))
        val allParams = buildConfigPairs(config.channel, betIdsParam).filterNotNull()
        val response = apiClient.performGet<MultipleMyBetsCardResponse>("getMyBets", allParams, allHeaders)
        return response.asDataResult()
    }

    override suspend fun getPage(
        key: String,
        queryParams: List<Pair<String, String>>,
        sessionToken: String?,
        headers: List<Pair<String, String>>
    ): DataResult<CardsPageResponse, Unit> {
        val client = apiClient
        // The page key acts both as the casino routing check and as the last segment of the path.
        val path = assembleClusterPath(key, "page/$key")
        val allHeaders = buildHeaderList(sessionToken, headers)
        val allParams = buildConfigPairs(config.channel).filterNotNull() + queryParams
        val response = client.performGet<CardsPageResponse>(path, allParams, allHeaders)
        return response.asDataResult()
    }

    override suspend fun getSingleBet(
        betId: String,
        sessionToken: String?,
        headers: List<Pair<String, String>>,
        queryParams: List<Pair<String, String>>
    ): DataResult<SingleMyBetsCardResponse, Unit> {
        val allHeaders = buildHeaderList(sessionToken, headers)
        val betIdParam = Pair(BET_ID, betId)
        // The betId pair comes first, then channel, segment and stateCode, then any caller params.
        val allParams = buildConfigPairs(config.channel, betIdParam).filterNotNull() + queryParams
        val response = apiClient.performGet<SingleMyBetsCardResponse>("getMyBet", allParams, allHeaders)
        return response.asDataResult()
    }

    override suspend fun getStreamEligible(
        eventId: String,
        sessionToken: String?
    ): DataResult<IsEligibleForStreamResponse, Unit> {
        // The eventId pair is passed as the extra pair, so it leads the query string. Only the
        // common headers and the optional session token are sent.
        val eventIdParam = Pair("eventId", eventId)
        val allParams = buildConfigPairs(config.channel, eventIdParam).filterNotNull()
        val allHeaders = buildHeaderList(sessionToken, emptyList())
        val response = apiClient.performGet<IsEligibleForStreamResponse>(
            "isEligibleForStream",
            allParams,
            allHeaders
        )
        return response.asDataResult()
    }

    override suspend fun getEventsC2(
        requestItems: List<GetEventsC2RequestItem>
    ): DataResult<GetEventsC2Response, Unit> {
        val client = apiClient
        // The builder lambda is applied to the base URL plus "/getEventsC2" to produce the URL,
        // query, headers and body before any network work starts.
        val request = ApiUrlBuilder().invoke(client.requestBaseUrl() + "/getEventsC2", buildEventsC2Request(requestItems))
        // If reading the blocking flag throws, the request is treated as not blocked.
        val isBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        if (isBlocked) return ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event").asDataResult()

        val response: ApiResponse<GetEventsC2Response, Unit> = try {
            // The HTTP client is keyed by the base URL. The network performance process is started
            // only after that client is obtained, and is stopped on success here or on failure in
            // handleFailure.
            val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
            client.performanceProcessActions?.startNetworkProcess(request.url)

            val apiResponse = httpClient.request(request.url) {
                // runBlock applies the built query, headers and body. The method is then forced to
                // POST.
                with(client) { runBlock(request = request) }
                method = KtorHttpMethod.Post
            }

            client.performanceProcessActions?.stopProcess(request.url.toString())
            val statusCode = apiResponse.status.value

            when {
                // Statuses 200 through 205 deserialize the body as GetEventsC2Response. Status 206
                // falls through to the later branches.
                statusCode in 200 until 206 -> ApiResponse.Success(
                    apiResponse.body<GetEventsC2Response>(), apiResponse.headers
                )
                // Statuses 400 to 500 inclusive read the body as Unit. A 503 reported while the
                // device is online becomes ServerError(503, null).
                statusCode in 400..500 -> ApiResponse.ServerError(statusCode, apiResponse.body<Unit>())
                // Any other status counts as a network error while the device is offline
                client.httpClientProvider.isClientNetworkNone() -> ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                else -> ApiResponse.ServerError(statusCode, null)
            }
        } catch (e: Throwable) {
            // Any throwable, including one from body deserialization, is mapped by handleFailure
            // instead of escaping.
            handleFailure(client, request, "getEventsC2", e)
        }
        return response.asDataResult()
    }

    /**
     * The returned lambda only runs when ApiUrlBuilder invokes it. The query adds each configured
     * value that is present, while the POST body substitutes an empty string for a missing channel
     * or segment.
     */
    private fun buildEventsC2Request(
        requestItems: List<GetEventsC2RequestItem>
    ): ApiUrlBuilder.ApiBuilderContext.() -> Unit = {
        listOf(
            config.channel?.let { "channel" to it },
            config.segment?.let { "segment" to it },
            config.stateCode?.let { "stateCode" to it },
        ).filterNotNull().forEach { (name, value) ->
            query(name, value)
        }

        getCommonHeaders().forEach { (name, value) ->
            header(name, value)
        }

        requestItems.let {
            val assembledBody = GetEventsC2Request(
                config.channel ?: "", config.segment ?: "", it,
            )

            body(assembledBody)
        }
    }

    /**
     * Maps a failed getEventsC2 call to an ApiResponse, checking the offline state before the
     * exception type.
     */
    private suspend fun handleFailure(
        client: ApiClient,
        request: ApiRequest,
        name: String,
        e: Throwable
    ): ApiResponse<GetEventsC2Response, Unit> {
        // Stops the performance process that was started before the request, so it is not left
        // running after a failure.
        client.performanceProcessActions?.let { stopRequestProcess(request, it) }
        client.logbook.d { e.toString() }
        client.logbook.d { e.stackTraceToString() }
        // When the device has no network, every exception becomes a NETWORK client error, and
        // logException is skipped for that case.
        if (client.httpClientProvider.isClientNetworkNone()) return ApiResponse.ClientError(
            ClientErrorType.NETWORK, e.toString()
        )
        client.logException(name, e)
        return when (e) {
            is ClientRequestException, is ServerResponseException -> {
                // Reading the error body can itself fail. In that case the status is kept and the
                // body is null.
                val responseException = e as ResponseException
                try {
                    ApiResponse.ServerError(responseException.response.status.value, responseException.response.body<Unit>())
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(responseException.response.status.value, null)
                }
            }
            is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
            is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
            is SerializationException, is ContentConvertException -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
            else                  -> ApiResponse.NetworkError
        }
    }

    /**
     * Called for every request, so the device id is read from the cache store again each time.
     */
    private fun getCommonHeaders(): List<Pair<String, String>> {
        val deviceId = getDeviceId(cacheStore)
        val appVersion = appConfig.appVersion
        val platformVersion = appConfig.platform
        val appFlavor = getAppFlavor(appConfig.isCasino)

        return listOf(
            LD_DEVICE_ID_HEADER to deviceId,
            APP_VERSION_HEADER to appVersion,
            PLATFORM_VERSION to platformVersion,
            APP_FLAVOR to appFlavor,
        )
    }

    /**
     * A JS target reports webApp even when isCasino is true.
     */
    private fun getAppFlavor(isCasino: Boolean): String {
        return when {
            isJs() -> WEB_APP
            isCasino -> CASINO_APP
            else -> SHARED_APP
        }
    }

    /**
     * The order of the array is the order of the query string. For example, extra betId=7, channel
     * "web", a null segment and stateCode "NJ" give betId, channel, stateCode once the nulls are
     * filtered out.
     */
    private fun buildConfigPairs(
        channel: String?,
        extra: Pair<String, String>? = null,
    ): Array<Pair<String, String>?> = arrayOf(
        extra,
        channel?.let { "channel" to it },
        config.segment?.let { "segment" to it },
        config.stateCode?.let { "stateCode" to it },
    )

    /**
     * Headers are added in this order: the optional sessionToken, then the common headers, then
     * the caller's headers. Nothing is removed when names repeat.
     */
    private fun buildHeaderList(sessionToken: String?, headers: List<Pair<String, String>>): List<Pair<String, String>> {
        val allHeaders = mutableListOf<Pair<String, String>>()
        sessionToken?.let { allHeaders.add("sessionToken" to it) }
        allHeaders.addAll(getCommonHeaders())
        allHeaders.addAll(headers)
        return allHeaders
    }

    /**
     * In the PREVIEW environment the "casino/" prefix is never added. Otherwise any key containing
     * "casino" is routed under "casino/", and a null key leaves the path unchanged.
     */
    private fun assembleClusterPath(pageKey: String?, path: String): String {
        return when {
            config.environment == ContentServiceEnvironment.PREVIEW -> path
            pageKey != null -> if (pageKey.contains("casino")) {
                "casino/$path"
            } else {
                path
            }
            else -> path
        }
    }
}

/**
 * The function is reified and inline so that body<T>() can deserialize to the caller's response
 * type. Unlike getEventsC2, it starts no performance process and does not check the offline state.
 */
private suspend inline fun <reified T : Any> ApiClient.performGet(
    path: String,
    params: List<Pair<String, String>>,
    headers: List<Pair<String, String>>
): ApiResponse<T, Unit> {
    // A throwing flag read counts as not blocked, just as in getEventsC2.
    val isBlocked = try {
        GetDefaultRequestBuilder.get().appBlockingEvent
    } catch (e: Throwable) {
        false
    }

    return try {
        // This early return leaves the whole function, so no URL is built and nothing is logged.
        if (isBlocked) return ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")

        // Both names and values are percent-encoded. With an empty params list the URL has no "?".
        val queryString = if (params.isNotEmpty()) {
            "?" + params.joinToString("&") { "${it.first.encodeURLParameter()}=${it.second.encodeURLParameter()}" }
        } else ""

        val client = httpClientProvider.getOrCreate(requestBaseUrl())
        val url = "${requestBaseUrl()}/$path$queryString"
        val response = client.request(url) {
            header("Content-Type", "application/json")
            headers.forEach { (key, value) -> header(key, value) }
            // With kloak mode on, the base URL is also sent as a fallback header. The call to
            // baseUrl.invoke() is made for each request.
            if (appConfig.kloakModeEnabled) header("Kloak-Fallback-Base-Url", baseUrl.invoke())
            method = KtorHttpMethod.Get
        }

        val statusCode: Int = response.status.value
        when {
            // Every status outside 200 through 205 becomes a ServerError whose body is read as
            // Unit. A failure in that read lands in the catch below.
            statusCode in 200 until 206 -> ApiResponse.Success(response.body<T>(), response.headers)
            else -> ApiResponse.ServerError(statusCode, response.body<Unit>())
        }
    } catch (e: Throwable) {
        // Failures are logged under the request path, not the endpoint name. The type mapping that
        // follows matches handleFailure.
        logException(path, e)
        when (e) {
            is ClientRequestException, is ServerResponseException -> {
                val responseException = e as ResponseException
                try {
                    ApiResponse.ServerError(responseException.response.status.value, responseException.response.body<Unit>())
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(responseException.response.status.value, null)
                }
            }
            is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
            is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
            is SerializationException, is ContentConvertException -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
            else -> ApiResponse.NetworkError
        }
    }
}
