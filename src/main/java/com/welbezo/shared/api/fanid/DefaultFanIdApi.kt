/*
 * Implements the native sign-in calls: create account, forgot password, login initialisation, the
 * email and password login steps, reauthentication and the MFA code request. Each is a suspend
 * function that POSTs to a v1/native path under apiClient.requestBaseUrl() and returns a
 * DataResult. Six of the calls follow one pipeline. They read the app blocking flag and stop early
 * with a CANCELLATION ClientError if it is set. Otherwise they get a Ktor client from
 * httpClientProvider, bracket the call with the performance hooks, sort the HTTP status, turn any
 * thrown exception into an ApiResponse, and let asDataResult convert the result. reAuthenticate
 * instead hands its request to the inherited postAndConvert. The shared state is configActions:
 * clearAuthHeader and initializeLogin clear the auth header, reAuthenticate sets it, and
 * successful initializeLogin and reAuthenticate responses store the stream and session ids from
 * the X-FRG-SI and X-FRG-SS headers.
 */
package com.welbezo.shared.api.fanid

import com.welbezo.shared.api.fanid.config.FanIdEnvironmentConfigActions
import com.welbezo.shared.api.fanid.model.NativeAuthEmailRequest
import com.welbezo.shared.api.fanid.model.NativeAuthForgotPasswordRequest
import com.welbezo.shared.api.fanid.model.NativeAuthInitializeRequest
import com.welbezo.shared.api.fanid.model.NativeAuthMFARequest
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordRequest
import com.welbezo.shared.api.fanid.model.NativeCreateAccountRequest
import com.welbezo.shared.api.fanid.model.NativeReauthRequest
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.JsonConvertException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import io.ktor.http.HttpMethod as KtorHttpMethod
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses.NativeAuthErrorResponse
import io.ktor.client.statement.HttpResponse
import com.welbezo.shared.api.fanid.model.NativeAuthInitializeResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.serialization.ContentConvertException
import com.welbezo.shared.api.fanid.model.NativeAuthEmailResponse
import io.ktor.client.request.prepareRequest
import com.welbezo.shared.api.fanid.model.NativeReauthResponse
import com.welbezo.shared.api.fanid.model.NativeAuthMFAResponse

/**
 * The shared ApiClient is passed on to ApiInteraction, whose apiClient property every method reads
 * for the base URL, the HTTP client provider, the performance hooks, the logbook and exception
 * logging. configActions is the only other state, and this class only writes to it, through its
 * update methods.
 */
class DefaultFanIdApi(
    apiClient: ApiClient,
    private val configActions: FanIdEnvironmentConfigActions
) : FanIdApi, ApiInteraction(apiClient) {

    /**
     * Passing null removes the stored auth header. initializeLogin does the same reset before it
     * starts a new login handshake.
     */
    override fun clearAuthHeader() {
        configActions.updateAuthHeader(null)
    }

    companion object {
        /**
         * Name of the header that carries the akamai sensor string in createAccount, loginEmail,
         * loginPassword and requestMFACode. forgotPassword sends its akamaiHeader argument under
         * native-id instead.
         */
        const val HEADER_AKAMAI = "X-acf-sensor-data"
        /**
         * Matches the prefix that each endpoint below writes out in full as a string literal.
         */
        const val NATIVE_LOGIN_PREFIX = "v1/native"

        /**
         * The account request goes out as the body, with the akamai sensor data in its header.
         */
        @JvmStatic
        fun configureLoginPasswordRequest(
            request: NativeAuthPasswordRequest,
            akamaiHeader: String,
            builder: ApiUrlBuilder.ApiBuilderContext
        ) {
            builder.body(request)
            builder.header(HEADER_AKAMAI, akamaiHeader)
        }

        @JvmStatic
        fun configureCreateAccountRequest(
            request: NativeCreateAccountRequest,
            akamaiHeader: String,
            builder: ApiUrlBuilder.ApiBuilderContext
        ) {
            builder.body(request)
            builder.header(HEADER_AKAMAI, akamaiHeader)
        }
    }

    // NATIVE --------------

    override suspend fun createAccount(
        request: NativeCreateAccountRequest,
        akamaiHeader: String,
    ): DataResult<NativeAuthPasswordResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> {
        // createAccount POSTs the new account to v1/native/create-account. It yields a
        // NativeAuthPasswordResponse for statuses 200 to 205, otherwise a NativeAuthErrorResponse
        // or a client-side error. The local val shadows the inherited apiClient property, so every
        // later use reads this one instance.
        val apiClient = apiClient
        val method = HttpMethod.POST
        // ApiUrlBuilder is invoked with the full URL and a block whose receiver is the
        // ApiBuilderContext. That receiver is why this is passed to the companion helper.
        val apiRequest = ApiUrlBuilder()(apiClient.requestBaseUrl() + "/v1/native/create-account") {
            configureCreateAccountRequest(request, akamaiHeader, this)
        }
        // The path without the base URL, used only as the label for logException in the catch
        // block.
        val path = "v1/native/create-account"

        // If reading the blocking flag throws, the request goes ahead as if nothing were blocking.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val response: ApiResponse<NativeAuthPasswordResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> =
            if (appBlockingEvent) {
                // On this path no client is fetched, no request is sent and the performance hooks
                // are never touched. The caller still gets a CANCELLATION ClientError.
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                try {
                    // The provider hands back the Ktor client for this base URL. The performance
                    // process is started with the request URL, and after a normal return it is
                    // stopped with the same URL as a string.
                    val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                    apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)

                    // method is fixed to POST above, so only the POST branch runs. The other
                    // branches build the same request with a different verb, and only the GET
                    // branch passes false as runBlock's first argument.
                    val httpResponse = when (method) {
                        HttpMethod.GET -> {
                            val builder = HttpRequestBuilder()
                            builder.url(apiRequest.url)
                            // runBlock is an extension declared on ApiClient, so it is reachable
                            // only inside with(apiClient). It receives apiRequest before the verb
                            // is set on the builder.
                            with(apiClient) { builder.runBlock(false, apiRequest) }
                            builder.method = KtorHttpMethod.Get
                            HttpStatement(builder, client).execute()
                        }
                        HttpMethod.POST -> {
                            val builder = HttpRequestBuilder()
                            builder.url(apiRequest.url)
                            with(apiClient) { builder.runBlock(request = apiRequest) }
                            builder.method = KtorHttpMethod.Post
                            // execute sends the request and suspends until the response arrives.
                            // An exception thrown here skips the stopProcess call below and goes
                            // to the catch block.
                            HttpStatement(builder, client).execute()
                        }
                        HttpMethod.PUT -> {
                            val builder = HttpRequestBuilder()
                            builder.url(apiRequest.url)
                            with(apiClient) { builder.runBlock(request = apiRequest) }
                            builder.method = KtorHttpMethod.Put
                            HttpStatement(builder, client).execute()
                        }
                        HttpMethod.PATCH -> {
                            val builder = HttpRequestBuilder()
                            builder.url(apiRequest.url)
                            with(apiClient) { builder.runBlock(request = apiRequest) }
                            builder.method = KtorHttpMethod.Patch
                            HttpStatement(builder, client).execute()
                        }
                        HttpMethod.DELETE -> {
                            val builder = HttpRequestBuilder()
                            builder.url(apiRequest.url)
                            with(apiClient) { builder.runBlock(request = apiRequest) }
                            builder.method = KtorHttpMethod.Delete
                            HttpStatement(builder, client).execute()
                        }
                    }

                    // Reached only when execute returned. On failure, the catch block stops the
                    // process through stopRequestProcess instead.
                    apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                    val status = httpResponse.status.value
                    httpResponse.headers
                    // Status buckets: 200 to 205 read the success body, so a 201 succeeds. 400 to
                    // 500 inclusive read a nullable error body, so a 422 gives ServerError(422,
                    // body). Anything else, such as 206, 302 or 503, falls to the last branch.
                    when (status) {
                        in 200 until 206 -> {
                            // If the body cannot be decoded into the expected type, the exception
                            // leaves this when and is sorted by the catch block like any other
                            // failure.
                            val body = httpResponse.body<NativeAuthPasswordResponse>()
                            ApiResponse.Success(body, httpResponse.headers)
                        }
                        in 400..500 -> {
                            val body = httpResponse.body<NativeAuthErrorResponses.NativeAuthErrorResponse?>()
                            ApiResponse.ServerError(status, body)
                        }
                        else -> {
                            // No network at all is reported as a client error rather than a server one
                            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                                ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                            } else {
                                // Example: a 503 while connectivity is present gives
                                // ServerError(503, null) without reading the body.
                                ApiResponse.ServerError(status, null)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // stopRequestProcess is an imported top-level helper that takes the whole
                    // request and the non-null hooks. let skips it when no performance hooks are
                    // configured.
                    apiClient.performanceProcessActions?.let { stopRequestProcess(apiRequest, it) }
                    apiClient.logbook.d { e.toString() }
                    apiClient.logbook.d { e.stackTraceToString() }

                    // Connectivity is checked before the exception type. With no network, every
                    // failure, a timeout included, becomes a NETWORK ClientError carrying the
                    // exception text, and logException is not called.
                    if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                    } else {
                        // logException runs only while a network is present, labelled with the
                        // endpoint path.
                        apiClient.logException(path, e)
                        // Ktor throws ServerResponseException for 5xx and ClientRequestException
                        // for 4xx when response validation is on. Both keep the response, so its
                        // status and error body can still be read. CancellationException is the
                        // java.util.concurrent type that coroutine cancellation uses on the JVM;
                        // here it is returned as a CANCELLATION ClientError holding the exception,
                        // not rethrown. Anything unmatched becomes NetworkError.
                        when (e) {
                            is ServerResponseException -> try {
                                val status = e.response.status.value
                                val body = e.response.body<NativeAuthErrorResponses.NativeAuthErrorResponse>()
                                ApiResponse.ServerError(status, body)
                            } catch (bodyError: Throwable) {
                                // If the thrown response's error body cannot be decoded, the
                                // status is kept and the data is null.
                                ApiResponse.ServerError(e.response.status.value, null)
                            }
                            is ClientRequestException -> try {
                                val status = e.response.status.value
                                val body = e.response.body<NativeAuthErrorResponses.NativeAuthErrorResponse>()
                                ApiResponse.ServerError(status, body)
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
            }

        // asDataResult turns the ApiResponse into the DataResult returned to callers. Here
        // ClientError and NetworkError go through it unchanged, without the HTMLError mapping that
        // initializeLogin and loginEmail apply.
        return response.asDataResult()
    }

    override suspend fun forgotPassword(
        request: NativeAuthForgotPasswordRequest,
        akamaiHeader: String
    ): DataResult<Unit, NativeAuthErrorResponse> {
        // forgotPassword POSTs to this endpoint and yields Unit on success, so callers learn only
        // whether a 2xx status came back. The same string serves as the logException label.
        val nativeForgotPasswordEndpoint = "v1/native/forgot-password"
        val client = apiClient
        val method = HttpMethod.POST
        // The template joins base URL, slash and endpoint, which gives the same URL shape that the
        // other calls build by concatenation.
        val apiRequest = ApiUrlBuilder().invoke("${client.requestBaseUrl()}/$nativeForgotPasswordEndpoint") {
            body(request)
            // The akamai value is sent here under a native-id header, not under HEADER_AKAMAI.
            akamaiHeader?.let { header("native-id", it) }
        }
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<Unit, NativeAuthErrorResponse> = if (appBlockingEvent) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                // Only the POST branch runs, because method is fixed above. The branches differ
                // only in the Ktor verb and in the GET branch's false argument to runBlock.
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(false, apiRequest) }
                        builder.method = KtorHttpMethod.Get
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.POST -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Post
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PUT -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Put
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PATCH -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Patch
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.DELETE -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Delete
                        HttpStatement(builder, httpClient).execute()
                    }
                }
                client.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                // Statuses 200 to 205 succeed, and body<Unit>() discards the content. 400 to 500
                // decode a non-nullable NativeAuthErrorResponse, so a 4xx body that cannot be
                // decoded throws here and is sorted by the catch block.
                if (status in 200 until 206) {
                    ApiResponse.Success(httpResponse.body<Unit>(), httpResponse.headers)
                } else if (status in 400 until 501) {
                    ApiResponse.ServerError(status, httpResponse.body<NativeAuthErrorResponse>())
                } else if (client.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            } catch (e: Throwable) {
                client.performanceProcessActions?.let { stopRequestProcess(apiRequest, it) }
                client.logbook.d { e.toString() }
                client.logbook.d { e.stackTraceToString() }
                // Same order as createAccount: offline wins first, then the Ktor response
                // exceptions keep their status, then the decoding, timeout and cancellation types.
                // Anything else is NetworkError.
                if (client.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    client.logException(nativeForgotPasswordEndpoint, e)
                    when (e) {
                        // HTTP error responses thrown by the client carry the error body
                        is ServerResponseException -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.body<NativeAuthErrorResponse>())
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is ClientRequestException -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.body<NativeAuthErrorResponse>())
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is SerializationException, is JsonConvertException -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                        is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                        is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                        else -> ApiResponse.NetworkError
                    }
                }
            }
        }
        return response.asDataResult()
    }

    override suspend fun initializeLogin(
        request: NativeAuthInitializeRequest
    ): DataResult<NativeAuthInitializeResponse, NativeAuthErrorResponses> {
        // Any stored auth header is cleared before the handshake starts and stays cleared,
        // whatever the outcome of this call.
        configActions.updateAuthHeader(null)
        val path = "v1/native/auth"
        val method = HttpMethod.POST
        // Only the request body is set. Unlike the login steps, no akamai header is attached to
        // this call.
        val apiRequest = ApiUrlBuilder()("${apiClient.requestBaseUrl()}/$path") { body(request) }

        // No request is sent while an app blocking event is active
        val appBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        // Here the blocking check sits inside the try, but it only produces a ready-made
        // ClientError. That error is later turned into an HTMLError carrying the text App Blocking
        // Event.
        val response: ApiResponse<NativeAuthInitializeResponse, NativeAuthErrorResponses> = try {
            if (appBlocked) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                // method is fixed to POST, so only the POST branch executes. Each branch fills a
                // fresh builder and runs it through HttpStatement.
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
                // Reached only when execute returns. If it throws, the catch block stops the
                // process through stopRequestProcess instead.
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val headers = httpResponse.headers
                // Only an exact 200 counts as success here, unlike the 200 to 205 range in other
                // calls. A 201 or 204 goes to the else branch and is read as a nullable
                // NativeAuthErrorResponse body inside a ServerError.
                when (httpResponse.status.value) {
                    // Response headers are kept with the success so the id headers can be stored
                    // after the when.
                    200 -> ApiResponse.Success(httpResponse.body<NativeAuthInitializeResponse>(), headers)
                    // A 403 carries an HTML page instead of JSON
                    403 -> ApiResponse.ClientError(
                        ClientErrorType.NETWORK,
                        httpResponse.body<ByteArray>().decodeToString()
                    )
                    else -> ApiResponse.ServerError(
                        httpResponse.status.value,
                        httpResponse.body<NativeAuthErrorResponses.NativeAuthErrorResponse?>()
                    )
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(apiRequest, it) }
            // The debug log line names the path next to the exception text.
            apiClient.logbook.d { "Request to $path failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                // ClientRequestException and ServerResponseException both extend
                // ResponseException, so the cast holds for this branch. The thrown response's body
                // is decoded as NativeAuthErrorResponses, the declared error type, not as the
                // single response used in the status branch. ContentConvertException is Ktor's
                // base conversion failure, which JsonConvertException extends, so this branch
                // covers at least what the other methods' JsonConvertException branch does.
                when (e) {
                    is ClientRequestException, is ServerResponseException -> {
                        val responseException = e as ResponseException
                        try {
                            ApiResponse.ServerError(
                                responseException.response.status.value,
                                responseException.response.body<NativeAuthErrorResponses>()
                            )
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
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

        // On success, the id headers are stored and then the response is converted. Every
        // ClientError becomes DataResult.Error holding HTMLError with the ClientError's message:
        // the 403 page, app blocking, offline, timeout, serialization and cancellation.
        // ServerError and NetworkError go through asDataResult.
        return if (response is ApiResponse.Success) {
            // Keep the stream and session ids the server hands out
            val headers = response.headers
            // Each id is stored only when its header is present. A missing header leads to no
            // update call for that id.
            headers["X-FRG-SI"]?.let { configActions.updateStreamId(it) }
            headers["X-FRG-SS"]?.let { configActions.updateSessionId(it) }
            response.asDataResult()
        } else if (response is ApiResponse.ClientError) {
            // Example: a 403 with an HTML body yields HTMLError holding the decoded page text. A
            // timeout yields HTMLError holding the exception's toString.
            DataResult.Error(NativeAuthErrorResponses.HTMLError(response.message))
        } else {
            response.asDataResult()
        }
    }

    override suspend fun loginEmail(
        request: NativeAuthEmailRequest,
        akamaiHeader: String
    ): DataResult<NativeAuthEmailResponse, NativeAuthErrorResponses> = with(apiClient) {
        // Inside with(apiClient), requestBaseUrl, httpClientProvider, performanceProcessActions,
        // logbook, logException and runBlock all resolve on apiClient. The whole block's
        // ApiResponse is then piped into the let at the end. This call POSTs the email step to
        // v1/native/login with the body and akamai header.
        val apiRequest = ApiUrlBuilder().invoke(requestBaseUrl() + "/v1/native/login") {
            body(request)
            header(HEADER_AKAMAI, akamaiHeader)
        }
        // The explicit type argument gives every return@run the same ApiResponse type, so each
        // branch can leave the block early with its own result.
        run<ApiResponse<NativeAuthEmailResponse, NativeAuthErrorResponses>> {
            try {
                // return@run inside this try leaves the run block at once with the CANCELLATION
                // result. Only a failure while reading the flag reaches the empty catch.
                if (GetDefaultRequestBuilder.get().appBlockingEvent) {
                    return@run ApiResponse.ClientError(
                        ClientErrorType.CANCELLATION,
                        "App Blocking Event"
                    )
                }
            } catch (ignored: Throwable) {
                // Don't block if error
            }
            try {
                // method is declared inside the try and fixed to POST, so the POST branch is
                // taken. Each branch uses apply to set the URL, run runBlock and set the verb on
                // one builder before execute.
                val method = HttpMethod.POST
                val client = httpClientProvider.getOrCreate(requestBaseUrl())
                performanceProcessActions?.startNetworkProcess(apiRequest.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(apiRequest.url)
                            runBlock(false, apiRequest)
                            // Fully qualified because the imported HttpMethod is the project's own
                            // enum used as the when subject.
                            this.method = io.ktor.http.HttpMethod.Get
                        },
                        client
                    ).execute()

                    HttpMethod.POST -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(apiRequest.url)
                            runBlock(request = apiRequest)
                            this.method = io.ktor.http.HttpMethod.Post
                        },
                        client
                    ).execute()

                    HttpMethod.PUT -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(apiRequest.url)
                            runBlock(request = apiRequest)
                            this.method = io.ktor.http.HttpMethod.Put
                        },
                        client
                    ).execute()

                    HttpMethod.PATCH -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(apiRequest.url)
                            runBlock(request = apiRequest)
                            this.method = io.ktor.http.HttpMethod.Patch
                        },
                        client
                    ).execute()

                    HttpMethod.DELETE -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(apiRequest.url)
                            runBlock(request = apiRequest)
                            this.method = io.ktor.http.HttpMethod.Delete
                        },
                        client
                    ).execute()
                }
                // Reached only after execute returned. A thrown failure stops the process through
                // stopRequestProcess in the catch block instead.
                performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val headers = httpResponse.headers
                // Same split as initializeLogin: only 200 succeeds, a 403 body is decoded as text
                // into a NETWORK ClientError, and any other status becomes a ServerError with a
                // nullable error body.
                return@run when (httpResponse.status.value) {
                    200 -> {
                        ApiResponse.Success(
                            httpResponse.body<NativeAuthEmailResponse>(),
                            headers
                        )
                    }

                    403 -> {
                        ApiResponse.ClientError(
                            ClientErrorType.NETWORK,
                            httpResponse.body<ByteArray>().decodeToString()
                        )
                    }

                    else -> {
                        ApiResponse.ServerError(
                            httpStatusCode = httpResponse.status.value,
                            data = httpResponse.body<NativeAuthErrorResponses.NativeAuthErrorResponse?>()
                        )
                    }
                }
            } catch (e: Throwable) {
                performanceProcessActions?.let { stopRequestProcess(apiRequest, it) }
                logbook.d { e.toString() }
                logbook.d { e.stackTraceToString() }
                // Leaving early here skips logException, so failures while offline are only
                // written to the debug log.
                if (httpClientProvider.isClientNetworkNone()) {
                    return@run ApiResponse.ClientError(
                        type = ClientErrorType.NETWORK,
                        message = e.toString()
                    )
                }
                // Logged under the same path string that ends the request URL.
                logException("v1/native/login", e)
                // The error body of a thrown response is decoded as NativeAuthErrorResponses,
                // matching the declared error type. If decoding fails, data is null and the status
                // is kept.
                return@run when (e) {
                    is ServerResponseException -> {
                        try {
                            ApiResponse.ServerError(
                                httpStatusCode = e.response.status.value,
                                data = e.response.body<NativeAuthErrorResponses>()
                            )
                        } catch (ignored: Throwable) {
                            // Error body missing or unreadable
                            ApiResponse.ServerError(
                                httpStatusCode = e.response.status.value,
                                data = null
                            )
                        }
                    }

                    is ClientRequestException -> {
                        try {
                            ApiResponse.ServerError(
                                httpStatusCode = e.response.status.value,
                                data = e.response.body<NativeAuthErrorResponses>()
                            )
                        } catch (ignored: Throwable) {
                            // Error body missing or unreadable
                            ApiResponse.ServerError(
                                httpStatusCode = e.response.status.value,
                                data = null
                            )
                        }
                    }

                    is SerializationException, is JsonConvertException -> {
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    }

                    is SocketTimeoutException -> {
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    }

                    is CancellationException -> {
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    }

                    else -> ApiResponse.NetworkError
                }
            }
        }
    }
        .let {
            // ClientError results become HTMLError with their message, as in initializeLogin.
            // Unlike that call, no stream or session ids are stored on success.
            when (it) {
                is ApiResponse.ClientError -> DataResult.Error(
                    NativeAuthErrorResponses.HTMLError(
                        it.message
                    )
                )

                else -> it.asDataResult()
            }
        }

    override suspend fun loginPassword(
        request: NativeAuthPasswordRequest,
        akamaiHeader: String,
    ): DataResult<NativeAuthPasswordResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> {
        // loginPassword POSTs the password factor to v1/native/login-factor. It shares
        // createAccount's status rules, 200 to 205 for success and 400 to 500 for a decoded error
        // body, and its NativeAuthErrorResponse error type.
        val apiClient = this.apiClient
        val method = HttpMethod.POST
        val apiRequest = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/v1/native/login-factor") {
            configureLoginPasswordRequest(request, akamaiHeader, this)
        }
        // Used only as the logException label.
        val urlPath = "v1/native/login-factor"

        // A failure while reading the blocking state counts as "not blocked"
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (t: Throwable) {
            false
        }

        // The whole branch sits inside the try, blocking result included, so the catch sees
        // anything thrown while fetching the client, sending, or decoding a body.
        val response: ApiResponse<NativeAuthPasswordResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> = try {
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                // prepareRequest builds the HttpStatement from the URL and block, the step the
                // other methods do by hand with HttpRequestBuilder. execute then sends it.
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.prepareRequest(apiRequest.url) {
                        with(apiClient) { runBlock(false, apiRequest) }
                        this.method = KtorHttpMethod.Get
                    }.execute()
                    HttpMethod.POST -> client.prepareRequest(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Post
                    }.execute()
                    HttpMethod.PUT -> client.prepareRequest(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Put
                    }.execute()
                    HttpMethod.PATCH -> client.prepareRequest(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Patch
                    }.execute()
                    HttpMethod.DELETE -> client.prepareRequest(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                        this.method = KtorHttpMethod.Delete
                    }.execute()
                }
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Bodies are read through httpResponse.call.body, the call-level counterpart of
                // httpResponse.body. Example: a 401 gives ServerError(401, error body typed as
                // nullable), and a 502 falls to the connectivity check.
                if (status in 200 until 206) {
                    ApiResponse.Success(
                        httpResponse.call.body<NativeAuthPasswordResponse>(),
                        httpResponse.headers,
                    )
                } else if (status in 400 until 501) {
                    ApiResponse.ServerError(
                        status,
                        httpResponse.call.body<NativeAuthErrorResponses.NativeAuthErrorResponse?>(),
                    )
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(apiRequest, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(urlPath, e)
                // One branch serves both Ktor response exceptions because each is a
                // ResponseException. A body that cannot be decoded leaves data null and keeps the
                // status.
                when (e) {
                    is ServerResponseException, is ClientRequestException -> {
                        val responseException = e as ResponseException
                        try {
                            ApiResponse.ServerError(
                                responseException.response.status.value,
                                responseException.response.call.body<NativeAuthErrorResponses.NativeAuthErrorResponse>(),
                            )
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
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

  override suspend fun reAuthenticate(
    request: NativeReauthRequest,
    authHeader: String,
  ): DataResult<NativeReauthResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> {
    // The supplied header is stored before the call and left in place afterwards, whether the
    // reauth succeeds or fails.
    configActions.updateAuthHeader(authHeader)
    // postAndConvert is inherited from ApiInteraction. It gets the path and a body-only builder
    // block, and the trailing lambda turns the ApiResponse it produces into the returned
    // DataResult.
    return postAndConvert<NativeReauthResponse, NativeAuthErrorResponses.NativeAuthErrorResponse, NativeReauthResponse, NativeAuthErrorResponses.NativeAuthErrorResponse>(
      "v1/native/reauth",
      apiUrlBuilder = { body(request) }
    ) { response ->
    // A successful reauth hands back fresh stream and session ids in the response headers
    if (response is ApiResponse.Success) {
      val headers = response.headers
      headers["X-FRG-SI"]?.let {
        configActions.updateStreamId(it)
      }
      headers["X-FRG-SS"]?.let {
        configActions.updateSessionId(it)
      }
    }
    // Every result, ClientError included, goes through asDataResult without the HTMLError mapping
    // used by initializeLogin and loginEmail.
    response.asDataResult()
    }
  }

    override suspend fun requestMFACode(
        request: NativeAuthMFARequest,
        akamaiHeader: String
    ): DataResult<NativeAuthMFAResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> {
        // requestMFACode POSTs to v1/native/login-factor-request with the body and akamai header.
        // It yields NativeAuthMFAResponse for 200 to 205 and NativeAuthErrorResponse otherwise.
        val client = apiClient
        val method = HttpMethod.POST
        val apiRequest = ApiUrlBuilder().invoke(client.requestBaseUrl() + "/v1/native/login-factor-request") {
            body(request)
            header(HEADER_AKAMAI, akamaiHeader)
        }
        // A throw while reading the blocking flag is treated as not blocked.
        val isAppBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<NativeAuthMFAResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> = try {
            if (isAppBlocked) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                // The hooks are read into a local for the start call. stopProcess below reads them
                // again from client.
                val performanceProcessActions = client.performanceProcessActions
                performanceProcessActions?.startNetworkProcess(apiRequest.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(false, apiRequest) }
                        builder.method = io.ktor.http.HttpMethod.Get
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.POST -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = io.ktor.http.HttpMethod.Post
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PUT -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = io.ktor.http.HttpMethod.Put
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PATCH -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = io.ktor.http.HttpMethod.Patch
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.DELETE -> {
                        val builder = HttpRequestBuilder()
                        builder.url(apiRequest.url)
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = io.ktor.http.HttpMethod.Delete
                        HttpStatement(builder, httpClient).execute()
                    }
                }
                client.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Example: a 200 succeeds. A 429 falls within 400 until 501 and gives ServerError
                // with a nullable error body. A 504 goes to the else branch, which reports NETWORK
                // only when the device is offline.
                when (status) {
                    in 200 until 206 -> ApiResponse.Success(
                        httpResponse.body<NativeAuthMFAResponse>(),
                        httpResponse.headers
                    )
                    in 400 until 501 -> ApiResponse.ServerError(
                        status,
                        httpResponse.body<NativeAuthErrorResponses.NativeAuthErrorResponse?>()
                    )
                    else -> if (client.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            client.performanceProcessActions?.let { stopRequestProcess(apiRequest, it) }
            client.logbook.d { e.toString() }
            client.logbook.d { e.stackTraceToString() }
            if (client.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                // The path literal matches the URL suffix and is the label passed to logException.
                client.logException("v1/native/login-factor-request", e)
                // Same order as the other calls: response exceptions keep their status and try to
                // decode the error body, then serialization, timeout and cancellation get their
                // own ClientError types, and anything else becomes NetworkError.
                when (e) {
                    is ServerResponseException -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(
                            status,
                            e.response.body<NativeAuthErrorResponses.NativeAuthErrorResponse>()
                        )
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(
                            status,
                            e.response.body<NativeAuthErrorResponses.NativeAuthErrorResponse>()
                        )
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
        // Conversion goes straight through asDataResult, so ClientError results reach callers in
        // their own form rather than as HTMLError.
        return response.asDataResult()
    }
}
