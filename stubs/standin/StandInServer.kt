// Stand-in for the sportsbook's own servers (the ATS REST API that com/welbezo/shared/api/ats/DefaultAtsApi calls),
// which can't be had here. One small HTTP server on 127.0.0.1 that keeps its state in memory and answers with the
// app's own request and response classes. It holds, so far: the region's segment (config/segments/resolve), the
// devices registered at bootstrap (auth/device/challenge, then auth/device), the account's limits (account/limits, .../remaining)
// and the login (ATS auth/parameters, then FanID's v1/native/auth, create-account, login and login-factor). The app reaches it
// through AtsEnvironment.Custom, or, for every API (FanID too), through its kloak mode on port 8080.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.welbezo.shared.api.ats.model.auth.AuthParamsRequest
import com.welbezo.shared.api.ats.model.auth.AuthParamsResponse
import com.welbezo.shared.api.ats.model.auth.DeviceIdRequest
import com.welbezo.shared.api.ats.model.auth.DeviceIdResponse
import com.welbezo.shared.api.ats.model.config.ApiOverride
import com.welbezo.shared.api.ats.model.config.RegionalSegment
import com.welbezo.shared.api.ats.model.config.ResolveSegmentsResponse
import com.welbezo.shared.api.ats.model.limits.LimitItemResponse
import com.welbezo.shared.api.ats.model.limits.RemainingLimitItemResponse
import com.welbezo.shared.api.ats.model.limits.RemainingLimitMinuteItemResponse
import com.welbezo.shared.api.ats.model.limits.RemainingLimitsResponse
import com.welbezo.shared.api.fanid.model.NativeAuthEmailRequest
import com.welbezo.shared.api.fanid.model.NativeAuthEmailResponse
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses.NativeAuthErrorResponse
import com.welbezo.shared.api.fanid.model.NativeAuthErrors
import com.welbezo.shared.api.fanid.model.NativeAuthInitializeRequest
import com.welbezo.shared.api.fanid.model.NativeAuthInitializeResponse
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordRequest
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordResponse
import com.welbezo.shared.api.fanid.model.NativeCreateAccountRequest
import com.welbezo.shared.api.fanid.model.RedirectResonse
import com.welbezo.shared.core.extensions.maskEmail
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID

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

    /** Accounts created through FanID: the password of each, by email. */
    private val accounts = linkedMapOf<String, String>()

    /** The email each auth/parameters call was made for, by the OAuth state handed out with it. */
    private val authStates = linkedMapOf<String, String>()

    /** Login attempts begun at v1/native/auth and not yet completed, by attempt id. */
    private val loginAttempts = linkedMapOf<String, LoginAttempt>()

    private class LoginAttempt(var email: String, val state: String, val redirectUri: String)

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
                path == "auth/parameters" && method == "POST" ->
                    200 to json.encodeToString(authParameters(json.decodeFromString<AuthParamsRequest>(body)))
                path == "v1/native/auth" && method == "POST" ->
                    200 to json.encodeToString(beginLogin(json.decodeFromString<NativeAuthInitializeRequest>(body)))
                path == "v1/native/login" && method == "POST" -> loginEmail(json.decodeFromString<NativeAuthEmailRequest>(body))
                path == "v1/native/create-account" && method == "POST" -> createAccount(json.decodeFromString<NativeCreateAccountRequest>(body))
                path == "v1/native/login-factor" && method == "POST" -> loginFactor(json.decodeFromString<NativeAuthPasswordRequest>(body))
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

    private fun authParameters(request: AuthParamsRequest): AuthParamsResponse {
        val state = UUID.randomUUID().toString()
        authStates[state] = request.email
        return AuthParamsResponse(
            clientId = CLIENT_ID, prompt = "login", redirectUri = "$url/auth/callback", responseType = "code",
            nonce = UUID.randomUUID().toString(), state = state, scope = "openid",
        )
    }

    /** A login begins for the email that its auth parameters were asked for; the email is the first factor asked. */
    private fun beginLogin(request: NativeAuthInitializeRequest): NativeAuthInitializeResponse {
        val attempt = LoginAttempt(authStates.remove(request.state).orEmpty(), request.state, request.redirectUri)
        val id = UUID.randomUUID().toString().also { loginAttempts[it] = attempt }
        return NativeAuthInitializeResponse(authFactor = "email", emailMasked = attempt.email.maskEmail(), loginAttemptId = id, nonce = request.nonce)
    }

    /** The email the user gives is the one the attempt logs in; its password is asked next. */
    private fun loginEmail(request: NativeAuthEmailRequest): Pair<Int, String> {
        val attempt = loginAttempts[request.loginId] ?: return unknownAttempt()
        attempt.email = request.email
        return 200 to json.encodeToString(NativeAuthEmailResponse(authFactor = "password", emailHash = hash(request.email)))
    }

    private fun createAccount(request: NativeCreateAccountRequest): Pair<Int, String> {
        val attempt = loginAttempts[request.loginId] ?: return unknownAttempt()
        val email = request.email.address
        if (email in accounts) return fanIdError(409, ACCOUNT_EXISTS, "account exists")
        accounts[email] = request.password
        attempt.email = email
        return loggedIn(request.loginId, attempt)
    }

    /** Only the password that the attempt's account was created with logs it in. */
    private fun loginFactor(request: NativeAuthPasswordRequest): Pair<Int, String> {
        val attempt = loginAttempts[request.loginId] ?: return unknownAttempt()
        if (request.emailHash != hash(attempt.email) || accounts[attempt.email] != request.password) {
            return fanIdError(401, UNAUTHORIZED, "unauthorized")
        }
        return loggedIn(request.loginId, attempt)
    }

    /** Ends the attempt with a new FanID session, redirecting to the redirect URI with an authorization code. */
    private fun loggedIn(attemptId: String, attempt: LoginAttempt): Pair<Int, String> {
        loginAttempts.remove(attemptId)
        val redirect = RedirectResonse(code = UUID.randomUUID().toString(), redirectUri = attempt.redirectUri, state = attempt.state)
        return 200 to json.encodeToString(
            NativeAuthPasswordResponse(fidSc = UUID.randomUUID().toString(), fidSl = UUID.randomUUID().toString(), redirect = redirect)
        )
    }

    private fun unknownAttempt() = fanIdError(404, null, "login attempt not found")

    private fun fanIdError(status: Int, code: Int?, message: String): Pair<Int, String> =
        status to json.encodeToString(NativeAuthErrorResponse(errors = listOf(NativeAuthErrors(code, message))))

    private fun hash(email: String): String =
        MessageDigest.getInstance("SHA-256").digest(email.encodeToByteArray()).joinToString("") { "%02x".format(it) }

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
        const val CLIENT_ID = "standin"

        /** FanID's error codes: a wrong password or code, and an email that already has an account. */
        const val UNAUTHORIZED = 1001
        const val ACCOUNT_EXISTS = 1004
    }
}
