/*
 * Implements CatApi over ApiInteraction: every override sends one HTTP request to a path under
 * apiClient.requestBaseUrl() and reduces the outcome to an ApiResponse that becomes a DataResult.
 * The steps run in a fixed order: ApiUrlBuilder builds an ApiRequest, the appBlockingEvent flag
 * from GetDefaultRequestBuilder may cancel the call, the provider supplies a Ktor HttpClient, a
 * performance process is started, the request is executed, the process is stopped, and the status
 * code picks the result. Failures pass through one ladder that checks connectivity first, then
 * calls logException and sorts by exception type. Private companion helpers fill path values,
 * queries and bodies.
 */
package com.welbezo.shared.api.cat

import com.welbezo.shared.api.cat.model.BigWinSource
import com.welbezo.shared.api.cat.model.OTPSubmitRequest
import com.welbezo.shared.api.cat.model.ProfilePatchRequest
import com.welbezo.shared.api.cat.model.PutInviteCodeRequest
import com.welbezo.shared.api.cat.model.SubmitWaitlistRequest
import com.welbezo.shared.api.cat.model.W9FormSubmission
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiUrlBuilder.ApiBuilderContext
import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod as KtorHttpMethod
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import com.welbezo.shared.api.cat.model.ErrorResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.serialization.JsonConvertException
import kotlinx.serialization.SerializationException
import com.welbezo.shared.api.cat.model.W9FormResponse
import com.welbezo.shared.core.api.ApiRequest
import io.ktor.client.request.request
import com.welbezo.shared.api.cat.model.AccountDetailsResponse
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import com.welbezo.shared.api.cat.model.W2GEventResponse
import io.ktor.serialization.ContentConvertException
import com.welbezo.shared.api.cat.model.UserSyncResponse
import com.welbezo.shared.core.api.HttpClientProvider
import kotlinx.coroutines.runBlocking
import com.welbezo.shared.api.cat.model.W2GSettlementResponse
import io.ktor.client.HttpClient
import com.welbezo.shared.api.cat.model.W9FormErrorResponse
import com.welbezo.shared.api.cat.model.ValidateInviteCodeResponse

/**
 * Holds no fields of its own. Each override copies the inherited apiClient into a local and uses
 * it for the base URL, the client provider, performance tracking and logging, so all calls on one
 * instance share those objects. Each override wraps its request in a catch or runCatching that
 * turns a Throwable into an ApiResponse, so failed requests come back as error results.
 */
public class DefaultCatApi(apiClient: ApiClient) : ApiInteraction(apiClient), CatApi {
    public companion object {
        /**
         * Status codes that submitW9FormData maps onto named W9FormErrorResponse cases; 409
         * becomes W9AlreadyCompleted. No other override reads these constants, so on those
         * endpoints the same codes stay plain ServerError values.
         */
        private const val ERROR_ALREADY_COMPLETED: Int = 409

        /**
         * 429 becomes W9TooManySSNAttempts when a W9 submission is rejected with it.
         */
        private const val ERROR_TOO_MANY_SUBMISSIONS: Int = 429

        /**
         * 406 becomes W9SSNMismatch; because 406 lies in 400..500, the response body is decoded
         * first and then dropped by the mapping, which reads only the status.
         */
        private const val ERROR_INVALID_SSN: Int = 406

        /**
         * 404 becomes W9AccountNotFound; a status matching none of the four constants, such as
         * 422, becomes W9GenericError(422).
         */
        private const val ERROR_ACCOUNT_NOT_FOUND: Int = 404

        private fun waitListUser(
            request: SubmitWaitlistRequest,
            builder: ApiBuilderContext
        ) {
            builder.body(request)
        }

        /**
         * Takes the builder as a plain parameter rather than as a receiver, so the override passes
         * this from inside its URL builder lambda. The path value and the OTPSubmitRequest body
         * are set on the same builder, so both end up on one ApiRequest.
         */
        private fun sendOTP(type: String, otp: String, builder: ApiBuilderContext) {
            builder.path("type", type)
            builder.body(OTPSubmitRequest(otp))
        }

        private fun getAccountDetails(accountId: String, builder: ApiBuilderContext) {
            builder.path("accountId", accountId)
        }

        /**
         * Called from the enableMFA override with the caller's factor as profileValue. The first
         * ProfilePatchRequest argument is fixed at true, so callers can vary only the second
         * value, which is passed through as given, null included.
         */
        private fun enableMFA(accountId: String, profileValue: String?, builder: ApiBuilderContext) {
            builder.path("accountId", accountId)
            builder.body(ProfilePatchRequest(true, profileValue))
        }

        private fun getOTP(type: String, builder: ApiBuilderContext) {
            builder.path("type", type)
        }

        private fun submitW9FormData(
            submission: W9FormSubmission,
            builder: ApiBuilderContext
        ) {
            builder.body(submission)
        }

        /**
         * Always adds stateCode under the key held in STATE_CODE; the aliasAccountId pair is added
         * only when isCapitolUser is true. The getSyncStatus override feeds its
         * debugEnableSyncStatus argument into isCapitolUser, so that debug flag alone decides
         * whether the second query parameter is sent: true yields both pairs, false yields only
         * the state code.
         */
        private fun getSyncStatus(stateCode: String, isCapitolUser: Boolean, builder: ApiBuilderContext) {
            builder.query(STATE_CODE, stateCode)
            if (isCapitolUser) {
                builder.query("aliasAccountId", "111")
            }
        }

        /**
         * Only sets the PUT body; the invite code is not part of it, since processInviteCode has
         * already placed the code in the URL path.
         */
        private fun processInviteCode(builder: ApiBuilderContext) {
            builder.body(
                PutInviteCodeRequest(true)
            )
        }

        private fun getW2gSettlement(source: BigWinSource, id: String, builder: ApiBuilderContext) {
            builder.path("transactionSource", source.name)
            builder.path("transactionId", id)
        }

        private fun getLatestBigWin(accountId: String, builder: ApiBuilderContext) {
            builder.path("accountId", accountId)
        }

        private fun fetchW9FormData(accountId: String, builder: ApiBuilderContext) {
            builder.path("accountId", accountId)
        }

        /**
         * Query key for the state code; as a const val in the same companion it is usable by the
         * getSyncStatus helper even though it is declared after that helper.
         */
        private const val STATE_CODE = "stateCode"
    }

    // Calls the eligibility endpoint and maps the outcome to a result.
    override suspend fun checkEligibility(): DataResult<String, Unit> {
        // Relative path used three ways: appended to the base URL, interpolated into the debug
        // failure message and passed as the logException tag.
        val eligibilitySubUrl = "eligibility/v1"
        val apiClient = this.apiClient
        val method = HttpMethod.GET
        // Empty builder lambda: the endpoint needs no path values, query parameters or body, so
        // the ApiRequest carries only the URL.
        val request = ApiUrlBuilder()("${apiClient.requestBaseUrl()}/$eligibilitySubUrl") {}
        // Starts false so that any Throwable from GetDefaultRequestBuilder leaves the call
        // unblocked; the == true comparison means only a true flag blocks.
        var appBlockingEvent = false
        try {
            appBlockingEvent =
                GetDefaultRequestBuilder.Companion.get().appBlockingEvent == true
        } catch (_: Throwable) {}
        // The blocked branch sits outside the try, so it neither starts a performance process nor
        // reaches logException; the caller receives a CANCELLATION ClientError straight away.
        val result = if (appBlockingEvent) {
            ApiResponse.ClientError(
                ClientErrorType.CANCELLATION,
                "App Blocking Event"
            )
        } else {
            try {
                // The HttpClient is requested from the provider with the base URL on each call; an
                // exception here is caught below and classified like any other request failure,
                // with the performance process not yet started.
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                // startNetworkProcess receives the URL object while stopProcess later receives its
                // string form; both calls are skipped when performanceProcessActions is null.
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val builder = HttpRequestBuilder()
                builder.url(request.url)
                // method is a local val fixed to GET, so only the first branch runs; the other
                // branches differ from it only in the Ktor method and in using runBlock's default
                // first argument instead of passing false.
                val response = when (method) {
                    HttpMethod.GET -> {
                        // runBlock is resolved with apiClient as its dispatch receiver, which
                        // with(apiClient) provides, and the builder as its extension receiver. It
                        // runs before the method is assigned, so the method set on the next line
                        // is the one the request carries.
                        with(apiClient) { builder.runBlock(false, request) }
                        builder.method = KtorHttpMethod.Get
                        // If the client raises ServerResponseException or ClientRequestException
                        // instead of returning, execution jumps to the catch block, which reads
                        // the status from the exception's response.
                        HttpStatement(builder, client).execute()
                    }
                    HttpMethod.POST -> {
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Post
                        HttpStatement(builder, client).execute()
                    }
                    HttpMethod.PUT -> {
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Put
                        HttpStatement(builder, client).execute()
                    }
                    HttpMethod.PATCH -> {
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Patch
                        HttpStatement(builder, client).execute()
                    }
                    HttpMethod.DELETE -> {
                        with(apiClient) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Delete
                        HttpStatement(builder, client).execute()
                    }
                }
                // Reached only once a response has arrived; an exception thrown before this point
                // skips it, and the catch block ends the process through stopRequestProcess
                // instead.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val statusCode = response.status.value
                // 200..205 is success, 400..500 carries an error body, anything else is a server error
                when {
                    // 200 until 206 covers 200..205: a 204 still decodes its body as String, while
                    // 206 skips both ranges and goes to the connectivity check.
                    statusCode in 200 until 206 -> ApiResponse.Success(
                        response.body<String>(),
                        response.headers
                    )
                    // 400..500 includes 500, so a 500 becomes ServerError(500, decoded Unit?)
                    // while 501 or 503 reach the later branches and carry no body.
                    statusCode in 400..500 -> ApiResponse.ServerError(
                        statusCode,
                        response.body<Unit?>()
                    )
                    // Only statuses outside both ranges reach this check; a 302 received while
                    // isClientNetworkNone() is true becomes a NETWORK ClientError with an empty
                    // message, otherwise ServerError(302, null).
                    apiClient.httpClientProvider.isClientNetworkNone() -> ApiResponse.ClientError(
                        type = ClientErrorType.NETWORK,
                        message = ""
                    )
                    else -> ApiResponse.ServerError(statusCode, null)
                }
            } catch (e: Throwable) {
                // The try covers everything from client lookup to body decoding, so a success body
                // that cannot be decoded as String also lands here and is classified by exception
                // type.
                val processActions = apiClient.performanceProcessActions
                processActions?.let {
                    stopRequestProcess(request, it)
                }
                // Both debug lines pass lambdas, leaving it to logbook whether the message and
                // stack trace strings are built at all.
                apiClient.logbook.d { "Request to $eligibilitySubUrl failed: ${e.message}" }
                apiClient.logbook.d { e.stackTraceToString() }
                when {
                    // Connectivity is checked before the exception type: with no network even a
                    // timeout or a response exception comes back as NETWORK carrying e.toString(),
                    // and logException is not called.
                    apiClient.httpClientProvider.isClientNetworkNone() -> {
                        ApiResponse.ClientError(
                            type = ClientErrorType.NETWORK,
                            message = e.toString()
                        )
                    }
                    else -> {
                        apiClient.logException(eligibilitySubUrl, e)
                        // Checks run in order: response exceptions first, then serialization,
                        // timeout and cancellation, and anything else becomes the generic
                        // NetworkError. CancellationException here is java.util.concurrent's, the
                        // type kotlinx.coroutines uses on the JVM, so a cancelled coroutine is
                        // returned as a CANCELLATION ClientError carrying the exception rather
                        // than rethrown.
                        when (e) {
                            is ServerResponseException, is ClientRequestException -> {
                                // Both matched classes extend Ktor's ResponseException, so this
                                // cast succeeds and gives one reference for reading the response.
                                val responseException = e as ResponseException
                                val statusCode = responseException.response.status.value
                                // runCatching turns an unreadable error body into null, so the
                                // status code survives even when the body cannot be decoded.
                                val message = runCatching { responseException.response.body<Unit>() }
                                    .getOrNull()
                                ApiResponse.ServerError(
                                    httpStatusCode = statusCode,
                                    data = message
                                )
                            }

                            is SerializationException,
                            is JsonConvertException -> ApiResponse.ClientError(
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
                                exception = e
                            )

                            else -> ApiResponse.NetworkError
                        }
                    }
                }
            }
        }
        // One conversion point: blocked, status-mapped and exception results all pass through
        // asDataResult here.
        return result.asDataResult()
    }

    /**
     * Sends a PATCH to the profile endpoint for accountId with a body built by the companion
     * enableMFA helper. Error bodies for 400..500 are decoded as ErrorResponse?, so unlike most
     * calls here the caller can receive the server's error details; a 200 or 204 is decoded as
     * Unit.
     */
    override suspend fun enableMFA(
        accountId: String,
        factor: String?,
    ): DataResult<Unit, ErrorResponse> {
        // Kept with its {{accountId}} placeholder unfilled; this template, not the final URL, is
        // what logException receives.
        val path = "fanid-customer-gateway/profile/v1/{{accountId}}"
        val apiClient = this.apiClient
        val method = HttpMethod.PATCH
        // Inside the lambda this is the ApiBuilderContext, and the three-argument call resolves to
        // the private companion helper rather than to this two-argument override.
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + path) {
            enableMFA(accountId, factor, this)
        }
        // A failing lookup is treated as no blocking event
        val isAppBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // The blocked check is inside the try here, so blocked, answered and failed calls all
        // produce the single value assigned to response.
        val response: ApiResponse<Unit, ErrorResponse> = try {
            if (isAppBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                // Each branch builds a fresh HttpRequestBuilder with apply, setting the URL, then
                // runBlock, then the Ktor method, and wraps it in an HttpStatement; method is
                // PATCH, so only the PATCH branch is taken.
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(false, request) }
                            this.method = KtorHttpMethod.Get
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.POST -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Post
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.PUT -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Put
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.PATCH -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            // The PATCH branch that actually runs calls runBlock with its default
                            // first argument, whereas only the GET branch passes false.
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Patch
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.DELETE -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Delete
                        },
                        httpClient,
                    ).execute()
                }
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // Worked example: 409 lies in 400..500, so the body is decoded as ErrorResponse?
                // and the result is ServerError(409, that body); a 503 with a live connection
                // becomes ServerError(503, null) and carries no details.
                when (status) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<Unit>(), httpResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            // Ends the performance process through stopRequestProcess with the ApiRequest, the
            // counterpart to the stopProcess call on the success path.
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // Offline failures return early with NETWORK and the exception text, skipping
            // logException and the type ladder.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                // Only failures seen while connected reach logException, tagged with the unfilled
                // template path.
                apiClient.logException(path, e)
                // ServerResponseException and ClientRequestException have separate branches with
                // identical handling: each tries to decode ErrorResponse? from the exception's
                // response and falls back to a null body.
                when (e) {
                    // An unreadable error body still yields the status code
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse?>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse?>())
                    } catch (bodyError: Throwable) {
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
        return response.asDataResult()
    }

    /**
     * GETs the stored W9 form for accountId, decoding 200..205 as W9FormResponse. It is the one
     * override whose exceptions are classified by the shared handleFailure helper instead of an
     * inline ladder.
     */
    override suspend fun fetchW9FormData(accountId: String): DataResult<W9FormResponse, Unit> {
        val path = "fbg-tax-service/w9Form/{{accountId}}"
        // Declared without a value; each status branch and the catch assign it, and the compiler
        // checks that it is assigned on every path before the final read.
        var apiResponse: ApiResponse<W9FormResponse, Unit>
        val apiClient: ApiClient = this.apiClient
        val method = HttpMethod.GET
        // path supplies the value for the {{accountId}} placeholder in path, so the caller
        // passes the raw id and not a prebuilt URL.
        val apiRequest: ApiRequest = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/$path") {
            path("accountId", accountId)
        }

        // A failure while reading the blocking flag counts as "not blocked"
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (throwable: Throwable) {
            false
        }
        // Returns before the try, so a blocked call never starts a performance process and never
        // reaches handleFailure.
        if (appBlockingEvent) {
            return ApiResponse.ClientError(
                type = ClientErrorType.CANCELLATION,
                message = "App Blocking Event"
            ).asDataResult()
        }

        try {
            val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())

            apiClient.performanceProcessActions?.startNetworkProcess(
                apiRequest.url
            )

            // httpClient.request starts from Ktor's default method and the when inside the block
            // then sets it explicitly; URL, runBlock and method are all configured in this one
            // lambda, and only the GET branch runs.
            val httpResponse: HttpResponse = httpClient.request {
                url(apiRequest.url)
                when (method) {
                    HttpMethod.GET -> {
                        with(apiClient) { runBlock(false, apiRequest) }
                        this.method = KtorHttpMethod.Get
                    }
                    HttpMethod.POST -> {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Post
                    }
                    HttpMethod.PUT -> {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Put
                    }
                    HttpMethod.PATCH -> {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Patch
                    }
                    HttpMethod.DELETE -> {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Delete
                    }
                }
            }

            apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())

            // Statuses outside both ranges, such as 206, 3xx or 501 and above, reach the else
            // branch; a 503 with a live connection yields ServerError(503, null).
            when (httpResponse.status.value) {
                in 200..205 -> {
                    val successResponse: W9FormResponse = httpResponse.body()
                    apiResponse = ApiResponse.Success(data = successResponse, headers = httpResponse.headers)
                }
                in 400..500 -> {
                    // The error body is decoded as Unit, so a 4xx or 500 reaches the caller with
                    // its status code and no server details.
                    val errorResponse: Unit = httpResponse.body()
                    apiResponse = ApiResponse.ServerError(httpStatusCode = httpResponse.status.value, data = errorResponse)
                }
                else -> {
                    apiResponse = if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(
                            type = ClientErrorType.NETWORK,
                            message = ""
                        )
                    } else {
                        ApiResponse.ServerError(httpStatusCode = httpResponse.status.value, data = null)
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Every Throwable from the try, including a W9FormResponse that fails to decode, goes
            // to handleFailure together with the unfilled template path for logging.
            apiResponse = handleFailure(throwable, apiClient, apiRequest, path)
        }

        return apiResponse.asDataResult()
    }

    /**
     * Shared failure classifier, generic in the success type so any endpoint whose error data is
     * Unit can use it. The order matters: end the performance process, write two debug lines,
     * return NETWORK when isClientNetworkNone() is true, and only then call logException and map
     * by exception type, so offline failures never reach logException.
     */
    private suspend fun <T : Any> handleFailure(
        throwable: Throwable,
        apiClient: ApiClient,
        apiRequest: ApiRequest,
        path: String
    ): ApiResponse<T, Unit> {
        // stopRequestProcess is called only when performanceProcessActions is non-null, matching
        // the null-safe stopProcess call on the success path.
        apiClient.performanceProcessActions?.let { processActions ->
            stopRequestProcess(apiRequest, processActions)
        }
        apiClient.logbook.d { throwable.toString() }
        apiClient.logbook.d { throwable.stackTraceToString() }
        if (apiClient.httpClientProvider.isClientNetworkNone()) {
            return ApiResponse.ClientError(type = ClientErrorType.NETWORK, message = throwable.toString())
        }
        apiClient.logException(
            path = path,
            exception = throwable
        )
        // Checks run top to bottom: response exceptions keep their status, SerializationException
        // or JsonConvertException give SERIALIZATION, SocketTimeoutException gives TIMEOUT,
        // CancellationException gives CANCELLATION with the exception attached, and anything else
        // becomes NetworkError.
        val apiResponse: ApiResponse<T, Unit> = when (throwable) {
            is ServerResponseException, is ClientRequestException -> {
                // Both classes in the branch condition extend ResponseException, so the cast
                // succeeds and exposes the response whose status and body are read below.
                val responseException = throwable as ResponseException
                // An unreadable error body still yields the status code
                try {
                    ApiResponse.ServerError(
                        httpStatusCode = responseException.response.status.value,
                        data = responseException.response.body<Unit>()
                    )
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(httpStatusCode = responseException.response.status.value, data = null)
                }
            }
            is SerializationException, is JsonConvertException -> ApiResponse.ClientError(
                type = ClientErrorType.SERIALIZATION,
                message = throwable.toString()
            )
            is SocketTimeoutException -> ApiResponse.ClientError(
                type = ClientErrorType.TIMEOUT,
                message = throwable.toString()
            )
            is CancellationException -> ApiResponse.ClientError(
                type = ClientErrorType.CANCELLATION,
                message = throwable.toString(),
                exception = throwable
            )
            else -> ApiResponse.NetworkError
        }

        return apiResponse
    }

    /**
     * GETs the profile for accountId and decodes 200..205 as AccountDetailsResponse; it targets
     * the same URL template as enableMFA and differs only in method, body and the types decoded.
     */
    override suspend fun getAccountDetails(
        accountId: String
    ): DataResult<AccountDetailsResponse, Unit> {
        // Used only as the logException tag; the request below spells out the same template
        // inline, so the two strings have to be kept in step.
        val path = "fanid-customer-gateway/profile/v1/{{accountId}}"
        val apiClient = this.apiClient
        val method = HttpMethod.GET
        val request =
            ApiUrlBuilder()("${apiClient.requestBaseUrl()}/fanid-customer-gateway/profile/v1/{{accountId}}") {
                path("accountId", accountId)
            }

        // The whole decision, including the blocked check and its lookup, sits inside the outer
        // try, so every outcome becomes the one value assigned to response.
        val response: ApiResponse<AccountDetailsResponse, Unit> =
            try {
                // No request is sent while an app blocking event is active.
                val isAppBlocked =
                    try {
                        GetDefaultRequestBuilder.get().appBlockingEvent
                    } catch (e: Throwable) {
                        false
                    }
                if (isAppBlocked) {
                    ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
                } else {
                    val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                    apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                    // Ktor's get, post, put, patch and delete extensions set the method
                    // themselves, so each lambda only applies runBlock; method is GET, so the get
                    // call is the one made.
                    val httpResponse: HttpResponse =
                        when (method) {
                            HttpMethod.GET ->
                                httpClient.get(request.url) { with(apiClient) { runBlock(false, request) } }
                            HttpMethod.POST ->
                                httpClient.post(request.url) { with(apiClient) { runBlock(request = request) } }
                            HttpMethod.PUT ->
                                httpClient.put(request.url) { with(apiClient) { runBlock(request = request) } }
                            HttpMethod.PATCH ->
                                httpClient.patch(request.url) { with(apiClient) { runBlock(request = request) } }
                            HttpMethod.DELETE ->
                                httpClient.delete(request.url) { with(apiClient) { runBlock(request = request) } }
                        }
                    apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                    val status = httpResponse.status.value
                    // 400 until 501 is the same set as the 400..500 ranges elsewhere: 500 becomes
                    // ServerError(500, Unit) while 501 goes to the connectivity check.
                    when (status) {
                        in 200 until 206 ->
                            ApiResponse.Success(httpResponse.body<AccountDetailsResponse>(), httpResponse.headers)
                        in 400 until 501 ->
                            ApiResponse.ServerError(status, httpResponse.body<Unit>())
                        else ->
                            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                                ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                            } else {
                                ApiResponse.ServerError(status, null)
                            }
                    }
                }
            } catch (e: Throwable) {
                apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
                apiClient.logbook.d { e.toString() }
                apiClient.logbook.d { e.stackTraceToString() }
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    apiClient.logException(path, e)
                    // Error bodies are decoded as Unit, so a response exception yields only its
                    // status code; the try around each decode keeps that code when the decode
                    // itself throws.
                    when (e) {
                        is ServerResponseException ->
                            try {
                                ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                            } catch (bodyError: Throwable) {
                                ApiResponse.ServerError(e.response.status.value, null)
                            }
                        is ClientRequestException ->
                            try {
                                ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                            } catch (bodyError: Throwable) {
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

        return response.asDataResult()
    }

    // Requests the latest W2G settlement event for an account and turns the outcome into a data result.
    override suspend fun getLatestBigWin(accountId: String): DataResult<W2GEventResponse, Unit> {
        // Template with one placeholder, filled by path() in the builder; the raw template is
        // interpolated into the debug failure message and passed to logException.
        val path = "fbg-tax-service/w2gSettlement/latestW2gEvent/{{accountId}}"
        // client is simply apiClient under a shorter local name; all calls below go through it.
        val client = apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke("${client.requestBaseUrl()}/$path") {
            path("accountId", accountId)
        }
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // Blocked check inside the try, as in enableMFA, so a blocked call and a sent call both
        // yield the single response value.
        val response: ApiResponse<W2GEventResponse, Unit> = try {
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(request.url)
                // method is GET, so httpClient.get is the call made; Ktor's verb extensions set
                // the method, leaving each lambda to apply runBlock.
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> httpClient.get(request.url) {
                        with(client) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> httpClient.post(request.url) {
                        with(client) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> httpClient.put(request.url) {
                        with(client) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> httpClient.patch(request.url) {
                        with(client) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> httpClient.delete(request.url) {
                        with(client) { runBlock(request = request) }
                    }
                }
                client.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // 2xx below 206 is a success, 400..500 carries an error body, anything else is checked against connectivity
                if (status in 200 until 206) {
                    ApiResponse.Success(httpResponse.body<W2GEventResponse>(), httpResponse.headers)
                } else if (status in 400..500) {
                    // A 4xx or 500 body is decoded as Unit?, so the ServerError carries the
                    // status, such as 404, but no parsed details.
                    ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                } else if (client.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            client.performanceProcessActions?.let { stopRequestProcess(request, it) }
            // Unlike most overrides, the debug message puts the template path in front of the
            // exception text.
            client.logbook.d { "Request to $path failed: $e" }
            client.logbook.d { e.stackTraceToString() }
            // Connectivity is checked first, so an offline failure returns NETWORK and skips
            // logException.
            if (client.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                client.logException(path, e)
                when (e) {
                    is ServerResponseException -> try {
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
        return response.asDataResult()
    }

  /**
   * Requests a one-time code of the given type with a GET. The whole body runs inside
   * with(apiClient), so requestBaseUrl, httpClientProvider, performanceProcessActions, logbook,
   * logException and runBlock all resolve on apiClient without a prefix.
   */
  override suspend fun getOTP(type: String): DataResult<Unit, Unit> {
    return with(apiClient) {
      val path = "fanid-customer-gateway/profile/v1/otp/{{type}}"
      val method = HttpMethod.GET
      // The builder lambda fills the {{type}} placeholder inline instead of calling a companion
      // helper; no body is set.
      val request = ApiUrlBuilder().invoke("${requestBaseUrl()}/$path") { path("type", type) }

      // Block the request
      val appBlockingEvent = try {
        GetDefaultRequestBuilder.get().appBlockingEvent
      } catch (e: Throwable) {
        false
      }
      // with is inline, so this return leaves getOTP itself, and the blocked call ends before
      // runCatching and before any performance process starts.
      if (appBlockingEvent) return ApiResponse.ClientError(
        type = ClientErrorType.CANCELLATION,
        message = "App Blocking Event"
      ).asDataResult()

      // Build and run the request
      runCatching {
        // runCatching gathers every Throwable from client lookup to body decoding; getOrElse then
        // maps it, so both paths yield an ApiResponse that a single asDataResult converts.
        val httpClient = httpClientProvider.getOrCreate(requestBaseUrl())
        performanceProcessActions?.startNetworkProcess(request.url)
        val response = when (method) {
          // The URL is set inside the lambda rather than passed as an argument, and runBlock is
          // called unqualified because with(apiClient) already supplies its receiver.
          HttpMethod.GET -> httpClient.get {
            url(request.url)
            runBlock(false, request)
          }

          HttpMethod.POST -> httpClient.post {
            url(request.url)
            runBlock(request = request)
          }

          HttpMethod.PUT -> httpClient.put {
            url(request.url)
            runBlock(request = request)
          }

          HttpMethod.PATCH -> httpClient.patch {
            url(request.url)
            runBlock(request = request)
          }

          HttpMethod.DELETE -> httpClient.delete {
            url(request.url)
            runBlock(request = request)
          }
        }
        performanceProcessActions?.stopProcess(request.url.toString())
        // Same ranges as elsewhere: 200..205 decode Unit, 400..500 decode Unit?, and a 304 becomes
        // NETWORK when offline or ServerError(304, null) otherwise.
        when (response.status.value) {
          // Success
          in 200..205 -> ApiResponse.Success(response.body<Unit>(), response.headers)
          // Error response with body
          in 400..500 -> ApiResponse.ServerError(
            httpStatusCode = response.status.value,
            data = response.body<Unit?>()
          )
          // Let's figure out why this failed
          else ->
            if (httpClientProvider.isClientNetworkNone()) ApiResponse.ClientError(
              type = ClientErrorType.NETWORK,
              message = ""
            )
            else ApiResponse.ServerError(httpStatusCode = response.status.value, data = null)
        }
      }.getOrElse { t: Throwable ->
        // There was some exception
        performanceProcessActions?.let { stopRequestProcess(request, it) }
        // Logs the exception message, or an empty string when the exception has none.
        logbook.d { t.message ?: "" }
        logbook.d { t.stackTraceToString() }

        // Offline failures return NETWORK with t.toString() and skip logException.
        if (httpClientProvider.isClientNetworkNone()) ApiResponse.ClientError(
          type = ClientErrorType.NETWORK,
          message = t.toString()
        )
        else {
          logException(path, t)
          // ContentConvertException is matched here instead of JsonConvertException; in Ktor the
          // latter extends the former, so JSON conversion failures still become SERIALIZATION,
          // along with any other content conversion failure.
          when (t) {
            is ServerResponseException -> try {
              ApiResponse.ServerError(
                httpStatusCode = t.response.status.value,
                data = t.response.body<Unit>()
              )
            } catch (e: Throwable) {
              ApiResponse.ServerError(
                httpStatusCode = t.response.status.value,
                data = null
              )
            }
            is ClientRequestException -> try {
              ApiResponse.ServerError(
                httpStatusCode = t.response.status.value,
                data = t.response.body<Unit>()
              )
            } catch (e: Throwable) {
              ApiResponse.ServerError(
                httpStatusCode = t.response.status.value,
                data = null
              )
            }
            is SerializationException,
            is ContentConvertException -> ApiResponse.ClientError(
              type = ClientErrorType.SERIALIZATION,
              message = t.toString()
            )
            is SocketTimeoutException -> ApiResponse.ClientError(
              type = ClientErrorType.TIMEOUT,
              message = t.toString()
            )
            is CancellationException -> ApiResponse.ClientError(
              type = ClientErrorType.CANCELLATION,
              message = t.toString(),
              exception = t
            )
            else -> ApiResponse.NetworkError
          }
        }
      }.asDataResult()
    }
  }

    /**
     * Fetches the user's sync status from the users/syncstatus endpoint.
     *
     * @param debugEnableSyncStatus Debug flag sent with the request.
     * @param stateCode State code sent with the request.
     */
    override suspend fun getSyncStatus(
        debugEnableSyncStatus: Boolean,
        stateCode: String,
    ): DataResult<UserSyncResponse, Unit> {
        // Used only as the logException tag; the request below writes the same path inline.
        val path = "users/syncstatus"

        val apiClient = this.apiClient
        val method = HttpMethod.GET
        val request =
            ApiUrlBuilder().invoke(
                apiClient.requestBaseUrl() + "/users/syncstatus",
            ) {
                // Passes stateCode and the debug flag, in that order, to the companion
                // getSyncStatus helper along with the builder receiver; the flag lands in the
                // helper's isCapitolUser parameter.
                getSyncStatus(stateCode, debugEnableSyncStatus, this)
            }

        // A failure while reading the blocking flag counts as "not blocked".
        val isAppBlocked =
            try {
                GetDefaultRequestBuilder.get().appBlockingEvent
            } catch (ignored: Throwable) {
                false
            }

        // Blocked check inside the try, so every outcome becomes the single value assigned to
        // response.
        val response: ApiResponse<UserSyncResponse, Unit> =
            try {
                if (isAppBlocked) {
                    ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
                } else {
                    val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                    apiClient.performanceProcessActions?.startNetworkProcess(request.url)

                    // Each branch builds a fresh HttpRequestBuilder, applies the URL, runBlock and
                    // Ktor method, and executes it through HttpStatement; with method fixed to GET
                    // only the first branch runs.
                    val httpResponse: HttpResponse =
                        when (method) {
                            HttpMethod.GET -> {
                                val builder = HttpRequestBuilder()
                                builder.url(request.url)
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
                    val status = httpResponse.status.value
                    httpResponse.headers
                    when {
                        // Decoding goes through httpResponse.call.body, which reads the same call
                        // that httpResponse.body would; a UserSyncResponse that fails to decode
                        // throws into the catch block, where its type decides the result.
                        status in 200..205 ->
                            ApiResponse.Success(httpResponse.call.body<UserSyncResponse>(), httpResponse.headers)
                        status in 400..500 ->
                            ApiResponse.ServerError(status, httpResponse.call.body<Unit>())
                        apiClient.httpClientProvider.isClientNetworkNone() ->
                            ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                        else -> ApiResponse.ServerError(status, null)
                    }
                }
            } catch (exception: Throwable) {
                apiClient.performanceProcessActions?.let {
                    stopRequestProcess(request, it)
                }
                apiClient.logbook.d { exception.toString() }
                apiClient.logbook.d { exception.stackTraceToString() }

                // Offline failures return NETWORK without calling logException.
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, exception.toString())
                } else {
                    apiClient.logException(path, exception)
                    // Response exceptions decode their body through call.body as Unit, keeping
                    // only the status code; the other types follow the same ladder as the rest of
                    // the class.
                    when (exception) {
                        is ServerResponseException ->
                            try {
                                ApiResponse.ServerError(
                                    exception.response.status.value,
                                    exception.response.call.body<Unit>(),
                                )
                            } catch (ignored: Throwable) {
                                ApiResponse.ServerError(exception.response.status.value, null)
                            }
                        is ClientRequestException ->
                            try {
                                ApiResponse.ServerError(
                                    exception.response.status.value,
                                    exception.response.call.body<Unit>(),
                                )
                            } catch (ignored: Throwable) {
                                ApiResponse.ServerError(exception.response.status.value, null)
                            }
                        is SerializationException, is JsonConvertException ->
                            ApiResponse.ClientError(ClientErrorType.SERIALIZATION, exception.toString())
                        is SocketTimeoutException ->
                            ApiResponse.ClientError(ClientErrorType.TIMEOUT, exception.toString())
                        is CancellationException ->
                            ApiResponse.ClientError(ClientErrorType.CANCELLATION, exception.toString(), exception)
                        else -> ApiResponse.NetworkError
                    }
                }
            }

        return response.asDataResult()
    }

    // W2G settlement lookup: builds the request, sends it with the HTTP client,
    // and maps the outcome, or any failure, to an API response.
    override suspend fun getW2gSettlement(
        transactionId: String,
        transactionSource: BigWinSource,
    ): DataResult<W2GSettlementResponse, Unit> {
        // Two placeholders, filled in the builder: transactionSource by the source's name property
        // and transactionId as given; logs receive this unfilled template.
        val path = "fbg-tax-service/w2gSettlement/{{transactionSource}}/{{transactionId}}"
        val apiClient = this.apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path") {
                    path("transactionSource", transactionSource.name)
                    path("transactionId", transactionId)
                }

        // A pending app blocking event cancels the call before it is sent.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        // Blocked check inside the try, so blocked and sent calls yield one response value.
        val response: ApiResponse<W2GSettlementResponse, Unit> = try {
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)

                // The whole when runs inside with(apiClient), so each builder calls runBlock
                // directly; io.ktor.http.HttpMethod is written out in full and names the same type
                // as the KtorHttpMethod alias. Only the GET branch runs.
                val httpResponse = with(apiClient) {
                    when (method) {
                        HttpMethod.GET -> {
                            val builder = HttpRequestBuilder()
                            builder.url(request.url)
                            builder.runBlock(false, request)
                            builder.method = io.ktor.http.HttpMethod.Get
                            HttpStatement(builder, httpClient).execute()
                        }
                        HttpMethod.POST -> {
                            val builder = HttpRequestBuilder()
                            builder.url(request.url)
                            builder.runBlock(request = request)
                            builder.method = io.ktor.http.HttpMethod.Post
                            HttpStatement(builder, httpClient).execute()
                        }
                        HttpMethod.PUT -> {
                            val builder = HttpRequestBuilder()
                            builder.url(request.url)
                            builder.runBlock(request = request)
                            builder.method = io.ktor.http.HttpMethod.Put
                            HttpStatement(builder, httpClient).execute()
                        }
                        HttpMethod.PATCH -> {
                            val builder = HttpRequestBuilder()
                            builder.url(request.url)
                            builder.runBlock(request = request)
                            builder.method = io.ktor.http.HttpMethod.Patch
                            HttpStatement(builder, httpClient).execute()
                        }
                        HttpMethod.DELETE -> {
                            val builder = HttpRequestBuilder()
                            builder.url(request.url)
                            builder.runBlock(request = request)
                            builder.method = io.ktor.http.HttpMethod.Delete
                            HttpStatement(builder, httpClient).execute()
                        }
                    }
                }

                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val statusCode = httpResponse.status.value
                httpResponse.headers

                // 200..205 decode W2GSettlementResponse; if that decode throws, the catch block
                // classifies the exception, so a JsonConvertException while online becomes
                // SERIALIZATION.
                if (statusCode in 200..205) {
                    val decodedResponse = httpResponse.body<W2GSettlementResponse>()
                    ApiResponse.Success(decodedResponse, httpResponse.headers)
                } else if (statusCode in 400..500) {
                    ApiResponse.ServerError(statusCode, httpResponse.body<Unit?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(statusCode, null)
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            // The debug message names neither the path nor the URL, only the exception text.
            apiClient.logbook.d { "Request failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }

            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                when (e) {
                    is ServerResponseException, is ClientRequestException -> {
                        // The cast succeeds because both matched classes are ResponseException
                        // subclasses; status and body are then read from its response.
                        val responseException = e as ResponseException
                        // Falls back to an empty error body when it cannot be read.
                        try {
                            val statusCode = responseException.response.status.value
                            ApiResponse.ServerError(statusCode, responseException.response.body<Unit>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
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

        return response.asDataResult()
    }

    /**
     * PUTs the invite code. Unlike the other overrides, sending and failure handling live in
     * sendInviteCodeRequest and handleInviteCodeFailure, joined by runCatching, while this method
     * keeps only the blocked check and the final conversion.
     */
    override suspend fun processInviteCode(inviteCode: String): DataResult<Unit, Unit> {
        // The code is interpolated straight into the endpoint rather than filled through a {{...}}
        // placeholder, so this string, code included, is also the logException tag.
        val endpoint = "beta-access/v1/invite-code/$inviteCode"
        val apiClient: ApiClient = this.apiClient
        // url holds the ApiRequest returned by the builder, not a string; the helpers read url.url
        // for the address.
        val url = ApiUrlBuilder()("${apiClient.requestBaseUrl()}/$endpoint") { processInviteCode(this) }

        val method = HttpMethod.PUT
        // A failure while reading the blocking flag counts as "not blocked"
        val isAppBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // A blocked call is answered before runCatching, so sendInviteCodeRequest and the client
        // provider are not touched.
        val response: ApiResponse<Unit, Unit> = if (isAppBlocked) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            // runCatching catches every Throwable from sendInviteCodeRequest, including body
            // decoding failures, and getOrElse hands it to handleInviteCodeFailure with the
            // endpoint for logging.
            runCatching {
                sendInviteCodeRequest(apiClient, url, method)
            }.getOrElse { e -> handleInviteCodeFailure(apiClient, url, endpoint, e) }
        }
        return response.asDataResult()
    }

    /**
     * Executes the invite-code request and maps its status to an ApiResponse. It catches nothing:
     * any exception propagates to processInviteCode's runCatching, and stopProcess runs only when
     * a response arrives.
     */
    private suspend fun sendInviteCodeRequest(
        apiClient: ApiClient,
        url: ApiRequest,
        method: HttpMethod,
    ): ApiResponse<Unit, Unit> {
        val client: HttpClient =
            apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())

        apiClient.performanceProcessActions?.startNetworkProcess(url.url)
        // client.request configures URL, runBlock and method in one lambda; the method is whatever
        // the caller passed, and processInviteCode passes PUT, so the PUT branch runs.
        val response: HttpResponse =
            client.request {
                this.url(url.url)
                // GET passes the flag explicitly, the other methods use its default
                when (method) {
                    HttpMethod.GET -> {
                        with(apiClient) { runBlock(false, url) }
                        this.method = KtorHttpMethod.Get
                    }

                    HttpMethod.POST -> {
                        with(apiClient) { runBlock(request = url) }
                        this.method = KtorHttpMethod.Post
                    }

                    HttpMethod.PUT -> {
                        with(apiClient) { runBlock(request = url) }
                        this.method = KtorHttpMethod.Put
                    }

                    HttpMethod.PATCH -> {
                        with(apiClient) { runBlock(request = url) }
                        this.method = KtorHttpMethod.Patch
                    }

                    HttpMethod.DELETE -> {
                        with(apiClient) { runBlock(request = url) }
                        this.method = KtorHttpMethod.Delete
                    }
                }
            }

        apiClient.performanceProcessActions?.stopProcess(url.url.toString())
        val responseStatus: Int = response.status.value
        response.headers

        // 200..205 give Success with a Unit body, 400..500 give ServerError with the decoded Unit
        // body, and any other status, such as 302, gives NETWORK when offline or ServerError(302,
        // null) otherwise.
        return when (responseStatus) {
            in 200..205 -> return ApiResponse.Success(response.body<Unit>(), response.headers)
            in 400..500 -> return ApiResponse.ServerError(
                response.status.value,
                response.body<Unit>()
            )

            else -> return when (apiClient.httpClientProvider.isClientNetworkNone()) {
                true -> ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                false -> ApiResponse.ServerError(responseStatus, null)
            }
        }
    }

    /**
     * Failure path for processInviteCode, following the same steps as the inline ladders
     * elsewhere: end the performance process, log, return NETWORK when offline, otherwise call
     * logException with the endpoint and map by exception type.
     */
    private suspend fun handleInviteCodeFailure(
        apiClient: ApiClient,
        url: ApiRequest,
        endpoint: String,
        networkException: Throwable,
    ): ApiResponse<Unit, Unit> {
        apiClient.performanceProcessActions?.let { stopRequestProcess(url, it) }
        // The debug line uses the exception message, which may be null and is then interpolated as
        // the text null.
        apiClient.logbook.d { "API Network Error: ${networkException.message}" }
        apiClient.logbook.d { networkException.stackTraceToString() }

        return when {
            apiClient.httpClientProvider.isClientNetworkNone() -> {
                ApiResponse.ClientError(
                    ClientErrorType.NETWORK,
                    networkException.toString()
                )
            }

            else -> {
                apiClient.logException(endpoint, networkException)
                when (networkException) {
                    is ServerResponseException -> {
                        // runCatching around the decode keeps the status code when the error body
                        // cannot be read, so a 400 with an undecodable body becomes
                        // ServerError(400, null).
                        runCatching {
                            ApiResponse.ServerError(
                                httpStatusCode = networkException.response.status.value,
                                data = networkException.response.body<Unit>(),
                            )
                        }.getOrElse {
                            ApiResponse.ServerError(
                                httpStatusCode = networkException.response.status.value,
                                data = null,
                            )
                        }
                    }

                    is ClientRequestException -> {
                        runCatching {
                            ApiResponse.ServerError(
                                httpStatusCode = networkException.response.status.value,
                                data = networkException.response.body<Unit>(),
                            )
                        }.getOrElse {
                            ApiResponse.ServerError(
                                httpStatusCode = networkException.response.status.value,
                                data = null,
                            )
                        }
                    }

                    is SerializationException -> {
                        // SerializationException and JsonConvertException sit in separate branches
                        // but give the same SERIALIZATION result.
                        ApiResponse.ClientError(
                            ClientErrorType.SERIALIZATION,
                            networkException.toString()
                        )
                    }

                    is JsonConvertException -> {
                        ApiResponse.ClientError(
                            ClientErrorType.SERIALIZATION,
                            networkException.toString()
                        )
                    }

                    is SocketTimeoutException -> {
                        ApiResponse.ClientError(
                            ClientErrorType.TIMEOUT,
                            networkException.toString()
                        )
                    }

                    is CancellationException -> {
                        // Cancellation passes the exception on as the third argument, as the other
                        // ladders do.
                        ApiResponse.ClientError(
                            ClientErrorType.CANCELLATION,
                            networkException.toString(),
                            networkException
                        )
                    }

                    else -> {
                        ApiResponse.NetworkError
                    }
                }
            }
        }
    }

    // Sends a one-time passcode and turns the outcome into a data result.
    override suspend fun sendOTP(type: String, code: String): DataResult<Unit, ErrorResponse> {
        val apiClient = this.apiClient
        // POST is the branch that runs; in this method the GET, PUT, PATCH and DELETE branches all
        // pass false to runBlock and only POST uses its default.
        val method = HttpMethod.POST
        // The {{type}} placeholder is filled from the type argument, and the code sent as its body, by sendOTP below.
        val path = "fanid-customer-gateway/profile/v1/otp/{{type}}"
        val request =
            ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path") {
                // The builder receiver is passed explicitly, so the call resolves to the
                // three-argument companion helper and not to this override.
                sendOTP(type, code, this)
            }

        // A failure while reading the blocking flag counts as no blocking event
        val appBlockingEvent =
            try {
                GetDefaultRequestBuilder.get().appBlockingEvent
            } catch (e: Throwable) {
                false
            }

        // The blocked check is inside the try, so every outcome becomes the single response value.
        val response: ApiResponse<Unit, ErrorResponse> =
            try {
                if (appBlockingEvent) {
                    ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
                } else {
                    val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                    apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                    val httpResponse: HttpResponse =
                        when (method) {
                            HttpMethod.GET -> {
                                val builder = HttpRequestBuilder()
                                builder.url(request.url)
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
                                with(apiClient) { builder.runBlock(false, request) }
                                builder.method = KtorHttpMethod.Put
                                HttpStatement(builder, client).execute()
                            }
                            HttpMethod.PATCH -> {
                                val builder = HttpRequestBuilder()
                                builder.url(request.url)
                                with(apiClient) { builder.runBlock(false, request) }
                                builder.method = KtorHttpMethod.Patch
                                HttpStatement(builder, client).execute()
                            }
                            HttpMethod.DELETE -> {
                                val builder = HttpRequestBuilder()
                                builder.url(request.url)
                                with(apiClient) { builder.runBlock(false, request) }
                                builder.method = KtorHttpMethod.Delete
                                HttpStatement(builder, client).execute()
                            }
                        }
                    apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                    val status = httpResponse.status.value
                    httpResponse.headers
                    // A 4xx or 500 body is decoded as non-null ErrorResponse; if that decode
                    // throws, the catch block classifies the exception by type and the original
                    // status is not kept.
                    when (status) {
                        in 200..205 -> ApiResponse.Success(httpResponse.body<Unit>(), httpResponse.headers)
                        in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse>())
                        else ->
                            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                                ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                            } else {
                                ApiResponse.ServerError(status, null)
                            }
                    }
                }
            } catch (e: Throwable) {
                apiClient.performanceProcessActions?.let {
                    stopRequestProcess(request, it)
                }
                apiClient.logbook.d { e.toString() }
                apiClient.logbook.d { e.stackTraceToString() }
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    apiClient.logException(path, e)
                    // Response exceptions decode ErrorResponse with a null fallback; serialization
                    // failures are matched through ContentConvertException, as in getOTP.
                    when (e) {
                        is ServerResponseException ->
                            try {
                                ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                            } catch (bodyError: Throwable) {
                                ApiResponse.ServerError(e.response.status.value, null)
                            }
                        is ClientRequestException ->
                            try {
                                ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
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
            }

        return response.asDataResult()
    }

    // API Methods


    override suspend fun submitW9FormData(data: W9FormSubmission): DataResult<W9FormResponse, W9FormErrorResponse> {
        // Relative path, used for the request URL and as the logException tag; the submission
        // travels as the body set by body(data).
        val url =  "fbg-tax-service/w9Form"
        val httpMethod = HttpMethod.POST
        val request = ApiUrlBuilder()("${apiClient.requestBaseUrl()}/$url") { body(data) }

        // A blocking app event short-circuits the request as a cancellation
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        // Error data is typed Any? because the 4xx/500 body is decoded without a fixed type; the
        // result is mapped to W9FormErrorResponse by hand at the end instead of through
        // asDataResult.
        val response: ApiResponse<W9FormResponse, Any?> = if (appBlockingEvent) {
            // This ClientError's message ends up inside W9ClientError, so the caller sees the
            // blocking text there.
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                // Each branch builds and executes a fresh HttpRequestBuilder through
                // HttpStatement; httpMethod is POST, so only the POST branch runs, using
                // runBlock's default first argument.
                val httpResponse: HttpResponse = when (httpMethod) {
                    HttpMethod.GET -> HttpStatement(HttpRequestBuilder().apply {
                        this.url(request.url)
                        with(apiClient) { runBlock(false, request) }
                        this.method = KtorHttpMethod.Get
                    }, httpClient).execute()
                    HttpMethod.POST -> HttpStatement(HttpRequestBuilder().apply {
                        this.url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = KtorHttpMethod.Post
                    }, httpClient).execute()
                    HttpMethod.PUT -> HttpStatement(HttpRequestBuilder().apply {
                        this.url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = KtorHttpMethod.Put
                    }, httpClient).execute()
                    HttpMethod.PATCH -> HttpStatement(HttpRequestBuilder().apply {
                        this.url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = KtorHttpMethod.Patch
                    }, httpClient).execute()
                    HttpMethod.DELETE -> HttpStatement(HttpRequestBuilder().apply {
                        this.url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = KtorHttpMethod.Delete
                    }, httpClient).execute()
                }
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                if (status in 200..205) {
                    ApiResponse.Success(httpResponse.call.body<W9FormResponse>(), httpResponse.headers)
                } else if (status in 400..500) {
                    // The decoded error body is stored in the ServerError, but the mapping below
                    // reads only httpStatusCode, so it does not reach the caller.
                    ApiResponse.ServerError(status, httpResponse.call.body<Any?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            } catch (e: Throwable) {
                apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
                apiClient.logbook.d { "Request failed: $e" }
                apiClient.logbook.d { e.stackTraceToString() }
                // Offline failures become a NETWORK ClientError, which the final mapping turns
                // into W9ClientError carrying the exception text, not W9NetworkError.
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    apiClient.logException(url, e)
                    // Response exceptions decode the body as Any and fall back to null; the
                    // CancellationException branch casts the throwable to Exception before passing
                    // it on.
                    when (e) {
                        is ServerResponseException -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.call.body<Any>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is ClientRequestException -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.call.body<Any>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is SerializationException, is JsonConvertException ->
                            ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                        is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                        is CancellationException ->
                            ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e as Exception)
                        else -> ApiResponse.NetworkError
                    }
                }
            }
        }

        // Maps the ApiResponse case by case: Success passes data through, ClientError becomes
        // W9ClientError with its message, NetworkError becomes W9NetworkError, and ServerError is
        // split by status. A 406 reply while connected gives ServerError(406, body) and then
        // W9SSNMismatch; a 503 skips the 400..500 branch, becomes ServerError(503, null) and then
        // W9GenericError(503).
        return when (response) {
            is ApiResponse.Success -> DataResult.Success(response.data)
            is ApiResponse.ClientError -> DataResult.Error(W9FormErrorResponse.W9ClientError(response.message))
            is ApiResponse.ServerError -> DataResult.Error(
                when (response.httpStatusCode) {
                    ERROR_ACCOUNT_NOT_FOUND -> W9FormErrorResponse.W9AccountNotFound
                    ERROR_INVALID_SSN -> W9FormErrorResponse.W9SSNMismatch
                    ERROR_ALREADY_COMPLETED -> W9FormErrorResponse.W9AlreadyCompleted
                    ERROR_TOO_MANY_SUBMISSIONS -> W9FormErrorResponse.W9TooManySSNAttempts
                    else -> W9FormErrorResponse.W9GenericError(response.httpStatusCode)
                }
            )
            is ApiResponse.NetworkError -> DataResult.Error(W9FormErrorResponse.W9NetworkError)
        }
    }

    /**
     * GETs the invite-code resource and decodes 200..205 as ValidateInviteCodeResponse. Each
     * branch converts its own ApiResponse with asDataResult, so the try/catch expression is
     * returned directly.
     */
    override suspend fun validateInviteCode(inviteCode: String): DataResult<ValidateInviteCodeResponse, Unit> {
        // The invite code is interpolated into the path, which is also the logException tag, and
        // the builder lambda stays empty.
        val path = "beta-access/v1/invite-code/$inviteCode"
        val apiClient = apiClient
        val method = HttpMethod.GET

        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + path) {}

        // A failing lookup of the blocking flag counts as "not blocking"
        val isAppBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        // The blocked branch is inside the try as well, so its converted result is returned from
        // the same expression.
        return try {
            if (isAppBlocking) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event").asDataResult()
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)

                // Only the GET branch runs; it passes false to runBlock, the others use the
                // default.
                val httpResult = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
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

                when {
                    // 200 until 206 is 200..205, the same set as the other methods' success range.
                    httpResult.status.value in 200 until 206 -> {

                        val apiResponse: ValidateInviteCodeResponse = httpResult.body()
                        ApiResponse.Success(apiResponse, httpResult.headers).asDataResult()
                    }

                    httpResult.status.value in 400..500 -> {

                        val apiResponse: Unit? = httpResult.body()
                        ApiResponse.ServerError(httpResult.status.value, apiResponse).asDataResult()
                    }

                    else -> {
                        if (apiClient.httpClientProvider.isClientNetworkNone()) {
                            ApiResponse.ClientError(ClientErrorType.NETWORK, "").asDataResult()
                        } else {
                            ApiResponse.ServerError(httpResult.status.value, null).asDataResult()
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            apiClient.logbook.d { "Request failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                // Avoid logging exception if there is no network connection
                return ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString()).asDataResult()
            }

            apiClient.logException(path, e)

            // Same ladder as elsewhere, each branch converting its ApiResponse on the spot; a
            // response exception whose body decode throws still returns its status with a null
            // body.
            when (e) {
                is ServerResponseException -> try {
                    ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>()).asDataResult()
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(e.response.status.value, null).asDataResult()
                }

                is ClientRequestException -> try {
                    ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>()).asDataResult()
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(e.response.status.value, null).asDataResult()
                }

                is SerializationException, is JsonConvertException -> {
                    ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString()).asDataResult()
                }

                is SocketTimeoutException -> {
                    ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString()).asDataResult()
                }

                is CancellationException -> {
                    ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e).asDataResult()
                }

                else -> ApiResponse.NetworkError.asDataResult()
            }
        }
    }

    /**
     * POSTs the waitlist request as the body. The ApiRequest is built before the blocked check,
     * and path, used only for logException, is declared after it.
     */
    override suspend fun waitListUser(
        request: SubmitWaitlistRequest
    ): DataResult<Unit, Unit> {
        val apiClient = apiClient
        val method = HttpMethod.POST
        // The builder lambda sets only the body; the path is written inline and matches the later
        // path value.
        val apiRequest: ApiRequest = ApiUrlBuilder()
            .invoke(apiClient.requestBaseUrl() + "/beta-access/v1/waitlisted-user") { body(request) }
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (ignored: Throwable) {
            false
        }
        val path = "beta-access/v1/waitlisted-user"
        // Blocked check inside the try, so blocked, answered and failed calls yield one response
        // value.
        val response: ApiResponse<Unit, Unit> = try {
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient: HttpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                // method is POST, so the POST branch builds the only request, calling runBlock
                // with its default first argument.
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(apiClient) { builder.runBlock(false, apiRequest) }
                        builder.method = KtorHttpMethod.Get
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.POST -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(apiClient) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Post
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PUT -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(apiClient) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Put
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PATCH -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(apiClient) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Patch
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.DELETE -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(apiClient) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Delete
                        HttpStatement(builder, httpClient).execute()
                    }
                }
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val statusCode = httpResponse.status.value
                httpResponse.headers
                // 2xx carries a body, 4xx and 500 carry an error body
                when (statusCode) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<Unit>(), httpResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(statusCode, httpResponse.body<Unit?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(statusCode, null)
                    }
                }
            }
        } catch (error: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(apiRequest, it) }
            apiClient.logbook.d { "Request failed: $error" }
            apiClient.logbook.d { error.stackTraceToString() }
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, error.toString())
            } else {
                apiClient.logException(path, error)
                // Serialization failures are matched through ContentConvertException here, as in
                // getOTP and sendOTP, and response exceptions keep their status with a null body
                // when decoding fails.
                when (error) {
                    is ServerResponseException -> try {
                        val statusCode = error.response.status.value
                        ApiResponse.ServerError(statusCode, error.response.body<Unit>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(error.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        val statusCode = error.response.status.value
                        ApiResponse.ServerError(statusCode, error.response.body<Unit>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(error.response.status.value, null)
                    }
                    is SerializationException, is ContentConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, error.toString())
                    is SocketTimeoutException ->
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, error.toString())
                    is CancellationException ->
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, error.toString(), error)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }
}
