// Stand-in for the sportsbook's own servers (the ATS REST API that com/welbezo/shared/api/ats/DefaultAtsApi calls),
// which can't be had here. One small HTTP server on 127.0.0.1 that keeps its state in memory and answers with the
// app's own request and response classes. It holds, so far: the region's segment (config/segments/resolve), the
// devices registered at bootstrap (auth/device/challenge, then auth/device) and the account's limits (account/limits, .../remaining). The app reaches it through AtsEnvironment.Custom.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.welbezo.shared.api.ats.model.auth.DeviceIdRequest
import com.welbezo.shared.api.ats.model.auth.DeviceIdResponse
import com.welbezo.shared.api.ats.model.config.ApiOverride
import com.welbezo.shared.api.ats.model.config.RegionalSegment
import com.welbezo.shared.api.ats.model.config.ResolveSegmentsResponse
import com.welbezo.shared.api.ats.model.limits.LimitItemResponse
import com.welbezo.shared.api.ats.model.limits.RemainingLimitItemResponse
import com.welbezo.shared.api.ats.model.limits.RemainingLimitMinuteItemResponse
import com.welbezo.shared.api.ats.model.limits.RemainingLimitsResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.net.InetSocketAddress
import java.net.URLDecoder

class StandInServer(port: Int = 0) : AutoCloseable {
    private val json = Json { ignoreUnknownKeys = true }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Challenges handed out for device registration, by the device id they were issued with. */
    private val challenges = linkedMapOf<String, DeviceIdResponse>()

    /** Devices registered at bootstrap, by device id. */
    val devices = linkedMapOf<String, DeviceIdRequest>()

    /** Limits in force, by the API's type name. */
    private val limits = linkedMapOf<String, LimitItemResponse>()

    /** Raised limits wait a day before they apply; lowered and new ones apply at once. */
    private val pendingLimits = linkedMapOf<String, LimitItemResponse>()

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    fun start(): StandInServer = apply { server.start() }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = exchange.requestBody.readBytes().decodeToString()
        val method = exchange.requestMethod
        val (status, text) = synchronized(this) {
            when {
                path == "config/segments/resolve" -> 200 to json.encodeToString(resolveSegments(query["stateCode"]))
                path == "auth/device/challenge" && method == "GET" -> 200 to json.encodeToString(newChallenge())
                path == "auth/device" && method == "POST" -> json.decodeFromString<DeviceIdRequest>(body).let {
                    // Only a device id that this server handed out with a challenge can be registered.
                    if (challenges.remove(it.deviceId) == null) 400 to "{}" else { devices[it.deviceId] = it; 200 to "{}" }
                }
                path == "account/limits" && method == "GET" ->
                    200 to json.encodeToString((if (query["pending"] == "true") pendingLimits else limits).values.toList())
                path == "account/limits" && (method == "POST" || method == "PUT") ->
                    setLimit(json.decodeFromString<LimitItemResponse>(body))?.let { 200 to json.encodeToString(it) } ?: (400 to "{}")
                path == "account/limits/remaining" -> 200 to json.encodeToString(remainingLimits())
                path.startsWith("account/limits/") && method == "DELETE" -> {
                    val removed = limits.remove(path.substringAfterLast('/'))
                    removed?.let { 200 to json.encodeToString(it) } ?: (404 to "{}")
                }
                else -> 404 to "{}"
            }
        }
        val bytes = text.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun newChallenge(): DeviceIdResponse {
        val deviceId = java.util.UUID.randomUUID().toString()
        return DeviceIdResponse(deviceId, java.util.UUID.randomUUID().toString(), challengeSignedAt = System.currentTimeMillis())
            .also { challenges[deviceId] = it }
    }

    /** The region that the request names, served by this server for every API that the segment overrides. */
    private fun resolveSegments(stateCode: String?): ResolveSegmentsResponse =
        ResolveSegmentsResponse(
            stateCode?.let {
                RegionalSegment(code = it, apiOverrides = listOf(ApiOverride("childHost", url)), channelId = 1, priceChannelCode = "STANDIN_$it")
            }
        )

    private fun setLimit(request: LimitItemResponse): LimitItemResponse? {
        val type = request.type ?: return null
        val value = request.value?.toDoubleOrNull() ?: return null
        val now = System.currentTimeMillis()
        val current = limits[type]?.value?.toDoubleOrNull()
        return if (current != null && value > current) {
            LimitItemResponse(type, request.value, lastModified = now, effectiveFrom = now + DAY_MS).also { pendingLimits[type] = it }
        } else {
            pendingLimits.remove(type)
            LimitItemResponse(type, request.value, lastModified = now, effectiveFrom = now).also { limits[type] = it }
        }
    }

    /** Nothing is staked, deposited or played through this server yet, so each limit has its whole value left. */
    private fun remainingLimits(): RemainingLimitsResponse {
        fun left(type: String) = limits[type]?.value?.toFloatOrNull()
        return RemainingLimitsResponse(
            remainingSessionLimits = RemainingLimitMinuteItemResponse(left("DAILY_SESSION_LIMIT_MINUTES")?.toInt(), null, null),
            remainingStakeLimits = RemainingLimitItemResponse(left("DAILY_STAKE_LIMIT"), left("WEEKLY_STAKE_LIMIT"), left("MONTHLY_STAKE_LIMIT")),
            remainingDepositLimits = RemainingLimitItemResponse(
                left("DAILY_DEPOSIT_LIMIT"), left("WEEKLY_DEPOSIT_LIMIT"), left("MONTHLY_DEPOSIT"), left("OPERATOR_MONTHLY_DEPOSIT_LIMIT"),
            ),
        )
    }

    private companion object {
        const val DAY_MS = 24 * 60 * 60 * 1000L
    }
}
