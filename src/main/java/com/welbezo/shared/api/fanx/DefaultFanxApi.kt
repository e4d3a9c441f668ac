/*
 * Carries out the Fanx calls for FanCash, offers, referrals, cross-sell and email verification
 * against the base URL that apiClient supplies, and returns each outcome as a DataResult. Most
 * methods repeat one pipeline: build an ApiRequest with ApiUrlBuilder, read the global app
 * blocking flag and answer with a CANCELLATION error while it is set, get the Ktor client for the
 * base URL, start performance tracking, send the request with runBlock applied, stop tracking,
 * then map the status code to an ApiResponse. Thrown errors are logged and then mapped by
 * connectivity first and exception type second, and asDataResult turns the ApiResponse into the
 * value returned. Some methods hand off to get and post helpers, one of them the private get in
 * this class, and the companion object holds the small builder helpers that request blocks call.
 * Beyond apiClient the class keeps no state, so the calls need no particular order; the blocking
 * flag is read afresh on every call that checks it here.
 */
package com.welbezo.shared.api.fanx

import com.welbezo.shared.api.fanx.model.AcquisitionOfferSelectOfferBody
import com.welbezo.shared.api.fanx.model.ChooseYourOwnWelcomeOffersRequestBody
import com.welbezo.shared.api.fanx.model.ChooseYourOwnWelcomeOffersVoucherCodeRequestBody
import com.welbezo.shared.api.fanx.model.ConvertFancashToFreeBetBody
import com.welbezo.shared.api.fanx.model.ConvertFancashToRewardBody
import com.welbezo.shared.api.fanx.model.FanCashEarnedRequest
import com.welbezo.shared.api.fanx.model.FanCashEarningRequest
import com.welbezo.shared.api.fanx.model.FanCashEarningRequestV2
import com.welbezo.shared.api.fanx.model.PostFanFlowEvent
import com.welbezo.shared.api.fanx.model.PostXSellOfferRequest
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.asDataResult
import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import io.ktor.http.HttpMethod as KtorHttpMethod
import com.welbezo.shared.api.fanx.model.ConvertFanCashToRewardErrorResponse
import com.welbezo.shared.api.fanx.model.ConvertFanCashToRewardResponse
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.serialization.ContentConvertException
import kotlinx.serialization.SerializationException
import com.welbezo.shared.api.fanx.model.EarningPotentialResponse
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.statement.HttpResponse
import com.welbezo.shared.api.fanx.model.EarningPotentialResponseV2
import io.ktor.client.plugins.ResponseException
import com.welbezo.shared.api.fanx.model.AcquisitionOfferListResponse
import com.welbezo.shared.core.api.ApiRequest
import com.welbezo.shared.api.fanx.model.AvailableFanCashConversionsResponse
import io.ktor.serialization.JsonConvertException
import io.ktor.util.reflect.typeInfo
import com.welbezo.shared.api.fanx.model.BonusRewardResponse
import io.ktor.http.HttpStatusCode
import com.welbezo.shared.api.fanx.model.GetCustomerInfoResponse
import io.ktor.client.request.request
import io.ktor.http.Headers
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.api.fanx.model.AccountBonusResponse
import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.api.fanx.model.FanCashBalanceResponse
import com.welbezo.shared.api.fanx.model.FanCashEarnRateResponse
import com.welbezo.shared.api.fanx.model.FanCashEarnedTransactionResponse
import com.welbezo.shared.api.fanx.model.FanCashEmailVerificationResponse
import com.welbezo.shared.api.fanx.model.FancashTransactionResponse
import com.welbezo.shared.api.fanx.model.MyReferralsResponse
import io.ktor.client.request.prepareRequest
import com.welbezo.shared.api.fanx.model.PromotionDetailsResponse
import com.welbezo.shared.api.fanx.model.ReferAFriendLinkResponse
import com.welbezo.shared.api.fanx.model.ReferralHistoryResponse
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectedResponse
import com.welbezo.shared.api.fanx.model.AcquisitionPromo
import com.welbezo.shared.api.fanx.model.ChooseYourOwnWelcomeOffersResponse
import com.welbezo.shared.api.fanx.model.VoucherCodeError
import com.welbezo.shared.api.fanx.model.GetXSellOfferResponse
import com.welbezo.shared.api.fanx.model.AccountBonus
import com.welbezo.shared.api.fanx.model.FancashProgramDetailsResponse
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectResponse
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectV2Request
import io.ktor.client.request.prepareDelete
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePatch
import io.ktor.client.request.preparePost
import io.ktor.client.request.preparePut
import com.welbezo.shared.api.fanx.model.AcquisitionOfferShowOfferResponse
import com.welbezo.shared.api.fanx.model.WhatIsFanCashResponse

/**
 * Each method builds one GET, POST or PUT request on a Fanx endpoint and returns its outcome as a
 * DataResult.
 */
class DefaultFanxApi(
    apiClient: ApiClient
) : ApiInteraction(apiClient), FanXApi {

    /**
     * Posts the claim through a post helper that takes the route without a leading slash and a
     * builder block. Both the success and error types are Unit, so the result carries no decoded
     * payload on either side and a caller learns only which kind of outcome came back.
     */
    override suspend fun claimXSellOffer(body: PostXSellOfferRequest ): DataResult<Unit,Unit> =
        post<Unit, Unit>("xsell/v1/offer") {
            // The explicit this. marks the builder's body function, because the method parameter
            // has the same name as that function.
            this.body(body)
        }

    /**
     * Asks the server to convert amount of FanCash into a free bet for stateCode, posting both
     * values in one ConvertFancashToFreeBetBody. Both sides of the result are Unit, so a caller
     * reads only which kind of outcome came back, not any payload.
     */
    override suspend fun convertFancashToFreeBet(amount: String, stateCode: String): DataResult<Unit, Unit> {
        val apiClient = this.apiClient
        // method is fixed at POST, so only one branch of the method when below ever runs; the when
        // still names every HttpMethod value because a when used as a value must be exhaustive.
        val method = HttpMethod.POST
        // ApiUrlBuilder takes the full URL, base URL plus the route with a leading slash, and a
        // block that fills the request; here the block only sets the body. The resulting request
        // supplies url both for the HTTP call and for performance tracking.
        val request = ApiUrlBuilder().invoke(
            apiClient.requestBaseUrl() + "/reward/v1/freebet",
        ) {
            body(ConvertFancashToFreeBetBody(amount, stateCode))
        }
        // Reads the global blocking flag once, before anything is sent. If the lookup itself
        // throws, the value is false and the request goes ahead as if nothing blocked it.
        val appBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // urlSegment holds the same route without the leading slash and is used only as the name
        // passed to logException when the request fails.
        val urlSegment = "reward/v1/freebet"
        val response: ApiResponse<Unit, Unit> = try {
            if (appBlocking) {
                // While blocked, no client is fetched and no tracking starts; the call resolves at
                // once to a CANCELLATION client error with the fixed message App Blocking Event.
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                // Asks the provider for the Ktor client tied to this base URL; the same base URL
                // is the prefix of request.url, so client and URL always agree.
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                // Tracking starts before the builder is filled, so the measured span covers
                // building, sending and reading the response. It is stopped by stopProcess right
                // after execute on the normal path, and by stopRequestProcess in the catch block
                // when anything throws. A null performanceProcessActions skips tracking entirely.
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val builder = HttpRequestBuilder()
                builder.url(request.url)
                with(apiClient) {
                    // runBlock needs apiClient in scope as a receiver, hence the with. A GET
                    // passes false as its first argument; every other method leaves that argument
                    // at its default and passes only the request.
                    if (method == HttpMethod.GET) builder.runBlock(false, request) else builder.runBlock(request = request)
                }
                // The Ktor method is assigned after runBlock has run, so this is the method that
                // goes out whatever runBlock did to the builder. The mapping is one to one between
                // the class's HttpMethod enum and Ktor's methods.
                builder.method = when (method) {
                    HttpMethod.GET -> KtorHttpMethod.Get
                    HttpMethod.POST -> KtorHttpMethod.Post
                    HttpMethod.PUT -> KtorHttpMethod.Put
                    HttpMethod.PATCH -> KtorHttpMethod.Patch
                    HttpMethod.DELETE -> KtorHttpMethod.Delete
                }
                // execute on an HttpStatement reads the whole response before it returns, which is
                // why body can still be called on httpResponse after this line.
                val httpResponse = HttpStatement(builder, httpClient).execute()
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // 200..205 is treated as success, 400..500 carries an error body
                if (status in 200..205) {
                    // If decoding the body throws, the exception leaves this branch and reaches
                    // the catch below; a SerializationException or JsonConvertException becomes a
                    // SERIALIZATION client error there.
                    ApiResponse.Success(httpResponse.body<Unit>(), httpResponse.headers)
                } else if (status in 400..500) {
                    ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            // Stops tracking for a request that failed at any point, including a failing body
            // decode after execute, when stopProcess has already run once. Nothing is tracked when
            // performanceProcessActions is null.
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            // Both the exception text and its full stack trace go to the debug log before any
            // mapping happens.
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // Connectivity is checked before the exception type, so while the device reports no
            // network every failure, timeouts and cancellations included, becomes a NETWORK client
            // error carrying the exception text, and logException is not called.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                // Only failures that happen while a network is reported are passed to
                // logException, tagged with the route segment rather than the full URL.
                apiClient.logException(urlSegment, e)
                // Branches are tried in order and the first matching type wins. Ktor raises
                // ServerResponseException for 5xx and ClientRequestException for 4xx when response
                // validation is on; both keep the status and try to decode the error body, falling
                // back to a null body if that read also throws.
                when (e) {
                    is ServerResponseException -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(status, e.response.body<Unit>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(status, e.response.body<Unit>())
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
        // Every path, blocked, mapped status or caught exception, has produced an ApiResponse by
        // here, and asDataResult converts it into the DataResult the interface returns.
        // Cancellation also ends here as a value, since the catch turns CancellationException into
        // a CANCELLATION client error that holds the exception instead of rethrowing it.
        return response.asDataResult()
    }

    /*
    FanCash
     */

    override suspend fun convertFancashToReward(
        amount: String,
        stateCode: String,
        bonusType: String,
        conversionRate: Double
    ): DataResult<ConvertFanCashToRewardResponse, ConvertFanCashToRewardErrorResponse> {
        // Posts amount, stateCode, bonusType and conversionRate in one ConvertFancashToRewardBody
        // to the v2 conversion route. Unlike the free-bet call, the error side is a typed
        // ConvertFanCashToRewardErrorResponse, decoded from 4xx and 500 replies and from caught
        // response exceptions. route, written without a leading slash, is only the tag passed to
        // logException.
        val route = "reward/v2/fancashConversion"
        val apiClient = this.apiClient
        val method = HttpMethod.POST
        // The URL repeats the route text with a leading slash after the base URL, so the string
        // here and route must change together if the endpoint moves.
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/reward/v2/fancashConversion") {
            body(ConvertFancashToRewardBody(amount, stateCode, bonusType, conversionRate))
        }

        // A failing lookup of the blocking state counts as not blocked
        val isAppBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        // The blocking flag is read before this try, and the blocked branch only builds a value,
        // so the catch sees failures from fetching the client, sending the request and decoding
        // the body.
        val response: ApiResponse<ConvertFanCashToRewardResponse, ConvertFanCashToRewardErrorResponse> = try {
            if (isAppBlocked) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                // Each branch creates its own HttpRequestBuilder inside apply, so url, runBlock
                // and the method all act on that builder before HttpStatement pairs it with the
                // client and runs it. Only the POST branch is reached because method is fixed
                // above.
                val httpResponse = when (method) {
                    HttpMethod.GET -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            // A GET passes false as runBlock's first argument; the other branches
                            // leave it at its default and name only the request.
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
                // Tracking stops only once execute has returned; a call that throws skips this
                // line and is stopped by stopRequestProcess in the catch block instead.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val statusCode = httpResponse.status.value
                httpResponse.headers
                when {
                    // 200 until 206 is the same range as 200..205 used elsewhere. A 201 reply, for
                    // instance, is decoded as ConvertFanCashToRewardResponse with its headers,
                    // while a 206 is out of range and falls to the checks below.
                    statusCode in 200 until 206 -> ApiResponse.Success(
                        httpResponse.body<ConvertFanCashToRewardResponse>(),
                        httpResponse.headers,
                    )
                    // 400 until 501 covers 400 through 500, so a 422 or a 500 carries the decoded
                    // error response and 501 or above does not. The body is read as nullable, and
                    // a body that cannot be decoded throws into the catch below rather than
                    // yielding null here.
                    statusCode in 400 until 501 -> ApiResponse.ServerError(
                        statusCode,
                        httpResponse.body<ConvertFanCashToRewardErrorResponse?>(),
                    )
                    // A status such as 302 or 503 reaches this check: with the device offline it
                    // becomes a NETWORK client error with an empty message, with the device online
                    // a ServerError with the status and no body.
                    apiClient.httpClientProvider.isClientNetworkNone() ->
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    else -> ApiResponse.ServerError(statusCode, null)
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // Being offline takes precedence over the exception type: a timeout thrown while the
            // provider reports no network is reported as NETWORK, not TIMEOUT.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(route, e)
                // This when tests ContentConvertException, which JsonConvertException extends, so
                // any Ktor content conversion failure counts as SERIALIZATION here, as does a
                // kotlinx SerializationException.
                when (e) {
                    is ServerResponseException -> try {
                        val statusCode = e.response.status.value
                        // The error body is decoded from the response carried by the exception; if
                        // that decode throws, the inner catch keeps only the status with a null
                        // body.
                        ApiResponse.ServerError(statusCode, e.response.body<ConvertFanCashToRewardErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        val statusCode = e.response.status.value
                        ApiResponse.ServerError(statusCode, e.response.body<ConvertFanCashToRewardErrorResponse>())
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

    /**
     * Posts the FanCashEarningRequest unchanged as the body and decodes an
     * EarningPotentialResponse. The error side is Unit, so a 4xx or 500 reply yields a ServerError
     * whose body holds nothing beyond the status.
     */
    override suspend fun earningPotential(request: FanCashEarningRequest): DataResult<EarningPotentialResponse, Unit> {
        // endpoint is the tag for logException; the URL below spells the same route with a leading
        // slash, so both texts must change together.
        val endpoint = "fancash/v1/earning-potential"
        val apiClient = this.apiClient
        val method = HttpMethod.POST
        val apiRequest = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/fancash/v1/earning-potential") {
            body(request)
        }
        // A throwing lookup of the global blocking flag is read as false, so the request is still
        // sent.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<EarningPotentialResponse, Unit> = try {
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                // The Ktor get, post, put, patch and delete extensions build the request, send it
                // and return the response in one call; the block only applies runBlock. Those
                // extensions set the HTTP method themselves, so no method assignment is needed
                // here.
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> httpClient.get(apiRequest.url) {
                        with(apiClient) { runBlock(false, apiRequest) }
                    }
                    HttpMethod.POST -> httpClient.post(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                    }
                    HttpMethod.PUT -> httpClient.put(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                    }
                    HttpMethod.PATCH -> httpClient.patch(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                    }
                    HttpMethod.DELETE -> httpClient.delete(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                    }
                }
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                // Worked through the mapping below: 200 decodes EarningPotentialResponse with its
                // headers, 404 gives ServerError(404) with a Unit body, and 503 while online gives
                // ServerError(503, null).
                val status = httpResponse.status.value
                httpResponse.headers
                when (status) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<EarningPotentialResponse>(), httpResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit>())
                    // Other statuses count as network errors when the device is offline
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            // stopRequestProcess takes the whole ApiRequest on the failure path, where the success
            // path passes stopProcess only the URL string.
            apiClient.performanceProcessActions?.let { stopRequestProcess(apiRequest, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // While no network is reported the exception text becomes the message of a NETWORK
            // client error and the type mapping below is skipped.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(endpoint, e)
                // Both response exception kinds decode the error body as Unit, falling back to
                // null when that read throws. SerializationException and ContentConvertException
                // map to SERIALIZATION, SocketTimeoutException to TIMEOUT, CancellationException
                // to CANCELLATION with the exception kept, and anything else to NetworkError.
                when (e) {
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is SerializationException, is ContentConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }

    /**
     * Same request shape as earningPotential but on the v2 route, with FanCashEarningRequestV2 as
     * the body and EarningPotentialResponseV2 as the success type. Here the blocking decision sits
     * outside the try, so only the network work is guarded by the catch.
     */
    override suspend fun earningPotentialV2(request: FanCashEarningRequestV2): DataResult<EarningPotentialResponseV2, Unit> {
        val endpoint = "fancash/v2/earning-potential"
        val client = apiClient
        val method = HttpMethod.POST
        // The URL is the base URL, a slash and endpoint, so endpoint serves as both path and log
        // tag and a change to it moves both at once.
        val apiRequest = ApiUrlBuilder().invoke(client.requestBaseUrl() + "/" + endpoint) { body(request) }

        // A failing lookup counts as no blocking event
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        // When blocked the result is decided without entering the try, so no client is fetched, no
        // tracking starts and nothing needs stopping.
        val response: ApiResponse<EarningPotentialResponseV2, Unit> = if (appBlockingEvent) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(apiRequest.url)

                // One builder is filled by whichever branch matches and then executed once; the
                // branches differ only in the runBlock arguments and the Ktor method they assign
                // after runBlock.
                val builder = HttpRequestBuilder()
                builder.url(apiRequest.url)
                when (method) {
                    HttpMethod.GET -> {
                        with(client) { builder.runBlock(false, apiRequest) }
                        builder.method = KtorHttpMethod.Get
                    }
                    HttpMethod.POST -> {
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Post
                    }
                    HttpMethod.PUT -> {
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Put
                    }
                    HttpMethod.PATCH -> {
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Patch
                    }
                    HttpMethod.DELETE -> {
                        with(client) { builder.runBlock(request = apiRequest) }
                        builder.method = KtorHttpMethod.Delete
                    }
                }
                // execute reads the whole response before returning, so the body calls in the
                // mapping below work on data already received.
                val httpResponse = HttpStatement(builder, httpClient).execute()

                client.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                // Conditions are tried top to bottom: the success range, the error range, then
                // connectivity, so the provider is asked about the network only for statuses
                // outside both ranges.
                when {
                    status in 200 until 206 ->
                        ApiResponse.Success(httpResponse.body<EarningPotentialResponseV2>(), httpResponse.headers)
                    // 4xx and 500 carry an error body
                    status in 400 until 501 ->
                        ApiResponse.ServerError(status, httpResponse.body<Unit>())
                    // Reached for statuses like 302 or 504; offline yields a NETWORK client error
                    // with an empty message, online a ServerError with the status and no body.
                    client.httpClientProvider.isClientNetworkNone() ->
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    else ->
                        ApiResponse.ServerError(status, null)
                }
            } catch (e: Throwable) {
                client.performanceProcessActions?.let { stopRequestProcess(apiRequest, it) }
                client.logbook.d { e.toString() }
                client.logbook.d { e.stackTraceToString() }
                if (client.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    client.logException(endpoint, e)
                    // The two response exception types share one branch. Only
                    // SerializationException and JsonConvertException count as SERIALIZATION here,
                    // so any other ContentConvertException falls through to NetworkError.
                    when (e) {
                        is ServerResponseException, is ClientRequestException -> {
                            // An is-branch naming two types gives no smart cast to their common
                            // supertype, so the explicit cast to ResponseException is what exposes
                            // response.
                            val responseException = e as ResponseException
                            // Falls back to an empty error body when it cannot be read
                            try {
                                ApiResponse.ServerError(
                                    responseException.response.status.value,
                                    responseException.response.body<Unit>()
                                )
                            } catch (bodyError: Throwable) {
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
        }
        return response.asDataResult()
    }

    /**
     * Fetches acquisition offers for a state through a get helper. stateCode is concatenated
     * straight into the path text, while the optional bonus code goes through the builder's query
     * call. With stateCode NJ and code null the path is offers/v1/available?stateCode=NJ and
     * nothing else is added.
     */
    override suspend fun getAcquisitionOffers(
        code: String?,
        stateCode: String
    ): DataResult<AcquisitionOfferListResponse, Unit> {
        // A bonus code, when given, narrows the offers and is sent as the bonusCode query.
        val requestConsumer: ApiUrlBuilder.ApiBuilderContext.() -> Unit = {
            code?.let { query("bonusCode", it) }
        }
        // The named argument apiUrlBuilder selects a get helper other than the private get in this
        // class, whose block parameter is named builder and which also requires a method argument.
        return get<AcquisitionOfferListResponse, Unit>(
            "offers/v1/available?stateCode=" + stateCode,
            apiUrlBuilder = requestConsumer
        )
    }

  /**
   * Fetches the available FanCash conversion types for a state and decodes the reply as a list.
   * The state value goes through query on the builder rather than being pasted into the path.
   */
  override suspend fun getAvailableFanCashConversionTypes(state: String): DataResult<List<AvailableFanCashConversionsResponse>, Unit> {
    val path = "reward/v2/conversionTypes"
    val apiClient = this.apiClient
    val method = HttpMethod.GET
    val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/reward/v2/conversionTypes") {
      query("state", state)
    }
    // Here the blocking flag is read inside the outer try, but its own try already turns a failing
    // lookup into false, so the outer catch never sees that failure.
    val response: ApiResponse<List<AvailableFanCashConversionsResponse>, Unit> = try {
      val isAppBlocking = try {
        GetDefaultRequestBuilder.get().appBlockingEvent
      } catch (e: Throwable) {
        false
      }
      if (isAppBlocking) {
        ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
      } else {
        val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
        apiClient.performanceProcessActions?.startNetworkProcess(request.url)
        // The when yields the response from whichever branch ran; each branch builds its own
        // HttpRequestBuilder, assigns the method after runBlock, and executes it at once. Only GET
        // runs because method is fixed above.
        val httpResponse = when (method) {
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
        if (status in 200..205) {
          // call.body with typeInfo keeps the List element type, which a plain class reference
          // would lose to erasure, and returns Any?, hence the cast to the list type.
          val body = httpResponse.call.body(typeInfo<List<AvailableFanCashConversionsResponse>>()) as List<AvailableFanCashConversionsResponse>
          ApiResponse.Success(body, httpResponse.headers)
        } else if (status in 400..500) {
          // The Unit error type is decoded the same way through typeInfo and cast to Unit; a read
          // that throws is handled by the catch below.
          ApiResponse.ServerError(status, httpResponse.call.body(typeInfo<Unit>()) as Unit)
        } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
          ApiResponse.ClientError(ClientErrorType.NETWORK, "")
        } else {
          ApiResponse.ServerError(status, null)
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
        // Both response exception kinds share one branch, since their handling is identical: keep
        // the status and try to read the Unit error body.
        when (e) {
          is ServerResponseException, is ClientRequestException -> {
            // A branch matching two types does not smart cast, so the value is cast to
            // ResponseException to reach response.
            val responseException = e as ResponseException
            try {
              val status = responseException.response.status.value
              ApiResponse.ServerError(status, responseException.response.call.body(typeInfo<Unit>()) as Unit)
            } catch (bodyError: Throwable) {
              // The error body could not be read, so only the status is reported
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
     * Reads the offer the user has selected, if any. The success type is nullable so that a 204 No
     * Content reply can report success with no offer instead of failing on an empty body.
     */
    override suspend fun getBonusReward(): DataResult<BonusRewardResponse?, Unit> {
        val path = "offers/v1/selected-offer"
        val apiClient = apiClient
        val method = HttpMethod.GET
        // The empty block adds no query, header or body; path holds the same route without the
        // leading slash and is used only as the log tag.
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/offers/v1/selected-offer") {}
        val appBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<BonusRewardResponse?, Unit> = try {
            if (appBlocked) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> HttpStatement(HttpRequestBuilder().apply {
                        url(request.url)
                        with(apiClient) { runBlock(false, request) }
                        this.method = KtorHttpMethod.Get
                    }, httpClient).execute()
                    HttpMethod.POST -> HttpStatement(HttpRequestBuilder().apply {
                        url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = KtorHttpMethod.Post
                    }, httpClient).execute()
                    HttpMethod.PUT -> HttpStatement(HttpRequestBuilder().apply {
                        url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = KtorHttpMethod.Put
                    }, httpClient).execute()
                    HttpMethod.PATCH -> HttpStatement(HttpRequestBuilder().apply {
                        url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = KtorHttpMethod.Patch
                    }, httpClient).execute()
                    HttpMethod.DELETE -> HttpStatement(HttpRequestBuilder().apply {
                        url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = KtorHttpMethod.Delete
                    }, httpClient).execute()
                }
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                val headers = httpResponse.headers
                // A 204 response carries no body to decode
                if (httpResponse.status == HttpStatusCode.NoContent) {
                    ApiResponse.Success(null, headers)
                } else if (status in 200..205) {
                    ApiResponse.Success(httpResponse.body<BonusRewardResponse>(), httpResponse.headers)
                } else if (status in 400..500) {
                    ApiResponse.ServerError(status, httpResponse.body<Unit>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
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
                // ClientRequestException is tested before ServerResponseException here, the
                // reverse of most methods; the two types do not overlap, so the order does not
                // change the result.
                when (e) {
                    is ClientRequestException -> try {
                        val status = e.response.status.value
                        // The body is read as Unit? and cast to Unit; if that read returns null
                        // the cast throws, and the catch reports only the status with a null body.
                        ApiResponse.ServerError(status, e.response.body<Unit?>() as Unit)
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ServerResponseException -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(status, e.response.body<Unit?>() as Unit)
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

    /**
     * Goes through the private get below with an explicit GET and the relative path; the error
     * type is Unit, so a failure body holds nothing to read.
     */
    override suspend fun getCustomerInfo(): DataResult<GetCustomerInfoResponse, Unit> =
        get(
            path = "xsell/v1/customer-info",
            method = HttpMethod.GET,
        )

    // Sends the request and maps the HTTP outcome or any thrown error to an API response.
    private suspend inline fun <reified T : Any, reified U : Any> get(
        path: String,
        method: HttpMethod,
        noinline builder: ApiUrlBuilder.ApiBuilderContext.() -> Unit = {},
    ): DataResult<T, U> {
        // responseHeaders is assigned only once a response has arrived and is read right after, in
        // the success branch.
        var responseHeaders: Headers
        // builder is noinline because it is passed on to ApiUrlBuilder as a value rather than
        // called inside this inline function. path is joined to the base URL with a slash, so
        // callers pass it without one: xsell/v1/customer-info becomes the base URL followed by
        // /xsell/v1/customer-info.
        val requestUrl = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path", builder)
        val isAppBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (exception: Throwable) {
            false
        }
        // A blocked app returns straight away, before the try, so neither the client lookup nor
        // tracking takes place.
        if (isAppBlocked) {
            return ApiResponse.ClientError(
                ClientErrorType.CANCELLATION,
                "App Blocking Event"
            ).asDataResult()
        }
        val response: ApiResponse<T, U> = try {
            val client = apiClient.httpClientProvider.getOrCreate(
                apiClient.requestBaseUrl()
            )
            // process is read once and used for both start and stop on the success path; the catch
            // reads performanceProcessActions again for stopRequestProcess.
            val process = apiClient.performanceProcessActions
            process?.startNetworkProcess(requestUrl.url)

            // client.request sends whatever method is set in its block. runBlock gets false as its
            // first argument here for every method, whereas the other methods in this class pass
            // false only for GET.
            val httpResponse = client.request {
                url(requestUrl.url)
                with(apiClient) { runBlock(false, requestUrl) }
                // Maps the class's own HttpMethod enum to the Ktor method of the same name; as a
                // value the when must list all five entries.
                this.method = when (method) {
                    HttpMethod.GET -> KtorHttpMethod.Get
                    HttpMethod.POST -> KtorHttpMethod.Post
                    HttpMethod.PUT -> KtorHttpMethod.Put
                    HttpMethod.PATCH -> KtorHttpMethod.Patch
                    HttpMethod.DELETE -> KtorHttpMethod.Delete
                }
            }

            process?.stopProcess(requestUrl.url.toString())
            val statusCode = httpResponse.status.value
            responseHeaders = httpResponse.headers
            // T and U are reified, so body<T>() and body<U?>() decode to the caller's own types.
            // With T GetCustomerInfoResponse and U Unit, a 200 decodes the customer info with its
            // headers and a 403 yields ServerError(403) with a Unit body.
            when (statusCode) {
                in 200..205 -> ApiResponse.Success(httpResponse.body<T>(), responseHeaders)
                in 400..500 -> ApiResponse.ServerError(statusCode, httpResponse.body<U?>())
                else -> {
                    if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(statusCode, null)
                    }
                }
            }
        } catch (exception: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(requestUrl, it) }
            apiClient.logbook.d { exception.toString() }
            apiClient.logbook.d { exception.stackTraceToString() }
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, exception.toString())
            } else {
                // logException is tagged with the caller's path as passed in, without the base
                // URL, so any query text in that path appears in the tag too.
                apiClient.logException(path, exception)
                // The error body here is decoded as non-null U; a body that cannot be read throws
                // into the inner catch, which keeps only the status with a null body.
                when (exception) {
                    is ServerResponseException -> {
                        // 5xx responses
                        try {
                            ApiResponse.ServerError(
                                exception.response.status.value,
                                exception.response.body<U>()
                            )
                        } catch (bodyException: Throwable) {
                            ApiResponse.ServerError(exception.response.status.value, null)
                        }
                    }
                    is ClientRequestException -> {
                        // 4xx responses
                        try {
                            ApiResponse.ServerError(
                                exception.response.status.value,
                                exception.response.body<U>()
                            )
                        } catch (bodyException: Throwable) {
                            ApiResponse.ServerError(exception.response.status.value, null)
                        }
                    }
                    is SerializationException, is JsonConvertException -> {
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
                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }

    /**
     * Fetches deposit account bonuses through a get helper. The three flags are written into the
     * path as true or false, and sortType is added as a query only when present. With state NJ,
     * true, false and sortType null the path is
     * offers/v2/deposit-account-bonuses?stateCode=NJ&sendWelcomeOffers=true&sendEnhancedDepositBonuses=false.
     */
    override suspend fun getDepositOffers(
        state: String,
        sendWelcomeOffers: Boolean,
        sendEnhancedDepositBonuses: Boolean,
        sortType: String?,
    ): DataResult<AccountBonusResponse, ErrorResponse> =
        get<AccountBonusResponse, ErrorResponse>(
            "offers/v2/deposit-account-bonuses?stateCode=$state&sendWelcomeOffers=$sendWelcomeOffers&sendEnhancedDepositBonuses=$sendEnhancedDepositBonuses",
        ) {
            // A null sortType leaves the parameter out of the URL altogether rather than sending
            // an empty value.
            sortType?.let { query("sortType", it) }
        }

/**
 * Retrieves the FanCash balance.
 *
 * @param accountIdAlias - Not sent with the request.
 */
override suspend fun getFanCashBalance(
    accountIdAlias: Int
): DataResult<FanCashBalanceResponse, Unit> {
    // path is joined to the base URL with a slash below and also tags logException, so one string
    // controls both.
    val path = "fancash/v1/balance"
    val apiClient = this.apiClient
    val method = HttpMethod.GET
    val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + path) {}
    val isAppBlocked = try {
        GetDefaultRequestBuilder.get().appBlockingEvent
    } catch (e: Throwable) {
        false
    }
    val response: ApiResponse<FanCashBalanceResponse, Unit> = try {
        // Requests are cancelled while an app blocking event is active.
        if (isAppBlocked) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
            apiClient.performanceProcessActions?.startNetworkProcess(request.url)
            // Each branch wraps a new builder in an HttpStatement and executes it; the method is
            // written with the full io.ktor.http name, the same type as the KtorHttpMethod alias
            // used elsewhere.
            val httpResponse: HttpResponse = when (method) {
                HttpMethod.GET -> HttpStatement(
                    HttpRequestBuilder().apply {
                        url(request.url)
                        with(apiClient) { runBlock(false, request) }
                        this.method = io.ktor.http.HttpMethod.Get
                    },
                    httpClient
                ).execute()
                HttpMethod.POST -> HttpStatement(
                    HttpRequestBuilder().apply {
                        url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = io.ktor.http.HttpMethod.Post
                    },
                    httpClient
                ).execute()
                HttpMethod.PUT -> HttpStatement(
                    HttpRequestBuilder().apply {
                        url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = io.ktor.http.HttpMethod.Put
                    },
                    httpClient
                ).execute()
                HttpMethod.PATCH -> HttpStatement(
                    HttpRequestBuilder().apply {
                        url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = io.ktor.http.HttpMethod.Patch
                    },
                    httpClient
                ).execute()
                HttpMethod.DELETE -> HttpStatement(
                    HttpRequestBuilder().apply {
                        url(request.url)
                        with(apiClient) { runBlock(request = request) }
                        this.method = io.ktor.http.HttpMethod.Delete
                    },
                    httpClient
                ).execute()
            }
            apiClient.performanceProcessActions?.stopProcess(request.url.toString())
            // Worked through the mapping below: 200 decodes FanCashBalanceResponse with its
            // headers, 401 gives ServerError(401) with a Unit body, and 304 while online gives
            // ServerError(304, null).
            val status = httpResponse.status.value
            httpResponse.headers
            when (status) {
                in 200..205 -> ApiResponse.Success(httpResponse.body<FanCashBalanceResponse>(), httpResponse.headers)
                in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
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
            // Response exceptions keep their status even when the error body cannot be read.
            // SerializationException and JsonConvertException count as SERIALIZATION,
            // SocketTimeoutException as TIMEOUT, CancellationException as CANCELLATION with the
            // exception attached, and anything else as NetworkError.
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
     * Fetches the current FanCash earn rates with a GET; no query or body is added, so the URL is
     * only the base URL and /fancash/v1/earn-rates.
     */
    override suspend fun getFanCashEarnRate(): DataResult<FanCashEarnRateResponse, Unit> {
        val path = "fancash/v1/earn-rates"
        val apiClient = this.apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/fancash/v1/earn-rates") {}
        // A failing lookup of the blocking flag is treated as "not blocked"
        val appBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (exception: Throwable) {
            false
        }
        val response: ApiResponse<FanCashEarnRateResponse, Unit> = try {
            if (appBlocked) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                // Only the GET branch can run because method is fixed above; its builder gets
                // runBlock(false, request) and then the method, which is set last.
                val httpResponse = when (method) {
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
                httpResponse.headers
                // A when without a subject lets the connectivity test sit between the status
                // ranges and the final else, so the provider is asked about the network only when
                // neither range matches.
                when {
                    status in 200..205 -> ApiResponse.Success(
                        httpResponse.body<FanCashEarnRateResponse>(),
                        httpResponse.headers,
                    )
                    status in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                    // Other statuses: report a network error when the device is offline
                    apiClient.httpClientProvider.isClientNetworkNone() ->
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    else -> ApiResponse.ServerError(status, null)
                }
            }
        } catch (exception: Throwable) {
            apiClient.performanceProcessActions?.let {
                stopRequestProcess(request, it)
            }
            // The debug log prefixes the exception text with Request failed, and the stack trace
            // follows as a separate entry.
            apiClient.logbook.d { "Request failed: $exception" }
            apiClient.logbook.d { exception.stackTraceToString() }
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, exception.toString())
            } else {
                apiClient.logException(path, exception)
                when (exception) {
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(exception.response.status.value, exception.response.body<Unit>())
                    } catch (bodyException: Throwable) {
                        ApiResponse.ServerError(exception.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(exception.response.status.value, exception.response.body<Unit>())
                    } catch (bodyException: Throwable) {
                        ApiResponse.ServerError(exception.response.status.value, null)
                    }
                    is SerializationException, is JsonConvertException -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, exception.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, exception.toString())
                    is CancellationException -> ApiResponse.ClientError(
                        ClientErrorType.CANCELLATION,
                        exception.toString(),
                        exception,
                    )
                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }

    /**
     * Fetches earned-FanCash transactions by POST through a post helper; the companion function
     * puts the FanCashEarnedRequest into the request as its body, so the request data travels in
     * the body rather than as query parameters.
     */
    override suspend fun getFanCashEarnedTransaction(
        request: FanCashEarnedRequest
    ): DataResult<FanCashEarnedTransactionResponse, Unit> {
        // this inside the block is the ApiBuilderContext, passed on so the companion function can
        // set the body on it.
        return post(
            path = "fancash/v1/transactions/earned",
            apiUrlBuilder = { requestFanCashEarnedTransaction(request, this) }
        )
    }

    /**
     * Reads the email verification status with a GET and no parameters; the error side is Unit, so
     * a failed call carries only its kind and status.
     */
    override suspend fun getFanCashVerificationEmailStatus(): DataResult<FanCashEmailVerificationResponse, Unit> {
        val path = "verification/v1/email/status"
        val client = apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke("${client.requestBaseUrl()}/$path") { }
        val isAppBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // The blocking decision is made outside the try here, so the catch below guards only the
        // client lookup, the call and decoding.
        val response: ApiResponse<FanCashEmailVerificationResponse, Unit> = if (isAppBlocking) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(request.url)
                // Each branch builds, fills and executes its own builder; the one for GET is the
                // only one reached, since method is fixed above.
                val httpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(client) { builder.runBlock(false, request) }
                        builder.method = KtorHttpMethod.Get
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.POST -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(client) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Post
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PUT -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(client) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Put
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PATCH -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(client) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Patch
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.DELETE -> {
                        val builder = HttpRequestBuilder()
                        builder.url(request.url)
                        with(client) { builder.runBlock(request = request) }
                        builder.method = KtorHttpMethod.Delete
                        HttpStatement(builder, httpClient).execute()
                    }
                }
                client.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // 200 until 206 and 400 until 501 are the same ranges as 200..205 and 400..500
                // used elsewhere. A 200 decodes the verification status; a 400 gives
                // ServerError(400) with a Unit body.
                if (status in 200 until 206) {
                    ApiResponse.Success(httpResponse.body<FanCashEmailVerificationResponse>(), httpResponse.headers)
                } else if (status in 400 until 501) {
                    ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                } else if (client.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            } catch (e: Throwable) {
                client.performanceProcessActions?.let { stopRequestProcess(request, it) }
                client.logbook.d { e.toString() }
                client.logbook.d { e.stackTraceToString() }
                if (client.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    client.logException(path, e)
                    // Both response exception kinds are handled the same way; an unreadable error
                    // body leaves a ServerError holding only the status.
                    when (e) {
                        // Both response exception kinds map to a server error carrying the response status
                        is ServerResponseException, is ClientRequestException -> {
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
        return response.asDataResult()
    }

    // Requests the fan cash transactions, newest first, continuing from the given cursor.
    override suspend fun getFancashTransactions(cursor: String?): DataResult<FancashTransactionResponse, Unit> =
        get<FancashTransactionResponse, Unit>(
            "fancash/v1/transactions?sort=createdDate,desc&continuationToken=" + (cursor ?: ""),
        )

    /**
     * Fetches the user's referrals for a state. Here each branch converts its own ApiResponse with
     * asDataResult, the try itself is the returned value, and the offline case in the catch
     * returns early.
     */
    override suspend fun getMyReferrals(stateCode: String): DataResult<MyReferralsResponse, ErrorResponse> {
        // stateCode sits inside path, so the query string is part of both the URL and the tag
        // given to logException.
        val path = "raf/v1/referrals?stateCode=$stateCode"
        val method = HttpMethod.GET
        val builder = ApiUrlBuilder()("${apiClient.requestBaseUrl()}/$path") {}

        // The blocking lookup runs inside this try, wrapped in its own try, so a failing lookup
        // still reads as not blocked and never reaches the outer catch.
        return try {
            // A failing lookup of the blocking flag counts as "not blocked".
            val appBlockingEvent = try {
                GetDefaultRequestBuilder.get().appBlockingEvent
            } catch (t: Throwable) {
                false
            }
            if (appBlockingEvent) {
                ApiResponse.ClientError(
                    type = ClientErrorType.CANCELLATION,
                    message = "App Blocking Event"
                ).asDataResult()
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(builder.url)
                // The when yields an HttpStatement without running it; execute is called once
                // below, after the branch has been chosen.
                val statement = when (method) {
                    HttpMethod.GET -> HttpStatement(HttpRequestBuilder().apply {
                        url(builder.url)
                        with(apiClient) { runBlock(false, builder) }
                        this.method = io.ktor.http.HttpMethod.Get
                    }, client)

                    HttpMethod.POST -> HttpStatement(HttpRequestBuilder().apply {
                        url(builder.url)
                        with(apiClient) { runBlock(request = builder) }
                        this.method = io.ktor.http.HttpMethod.Post
                    }, client)

                    HttpMethod.PUT -> HttpStatement(HttpRequestBuilder().apply {
                        url(builder.url)
                        with(apiClient) { runBlock(request = builder) }
                        this.method = io.ktor.http.HttpMethod.Put
                    }, client)

                    HttpMethod.PATCH -> HttpStatement(HttpRequestBuilder().apply {
                        url(builder.url)
                        with(apiClient) { runBlock(request = builder) }
                        this.method = io.ktor.http.HttpMethod.Patch
                    }, client)

                    HttpMethod.DELETE -> HttpStatement(HttpRequestBuilder().apply {
                        url(builder.url)
                        with(apiClient) { runBlock(request = builder) }
                        this.method = io.ktor.http.HttpMethod.Delete
                    }, client)
                }
                // Tracking is stopped after execute returns; if execute throws, the catch stops it
                // through stopRequestProcess.
                val webResponse = statement.execute()
                apiClient.performanceProcessActions?.stopProcess(builder.url.toString())
                // The status is read straight off the response in each branch. A 200 decodes
                // MyReferralsResponse, a 404 yields ServerError(404) with a nullable
                // ErrorResponse, and a 302 while online yields ServerError(302, null).
                when (webResponse.status.value) {
                    in 200..205 -> ApiResponse.Success(webResponse.body<MyReferralsResponse>(), webResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(
                        webResponse.status.value,
                        webResponse.body<ErrorResponse?>()
                    )

                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else ApiResponse.ServerError(webResponse.status.value, null)
                }.asDataResult()
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(builder, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // While offline the catch returns at once with a NETWORK client error, skipping
            // logException and the type mapping below.
            if (apiClient.httpClientProvider.isClientNetworkNone()) return ApiResponse.ClientError(
                type = ClientErrorType.NETWORK, message = e.toString()
            ).asDataResult()

            apiClient.logException(path, e)

            // The mapped error is converted as the last expression of the catch, which becomes the
            // function's result. ContentConvertException also covers JsonConvertException, its
            // subclass.
            when (e) {
                is ServerResponseException -> try {
                    ApiResponse.ServerError(
                        e.response.status.value,
                        e.response.body<ErrorResponse>()
                    )
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(e.response.status.value, null)
                }

                is ClientRequestException -> try {
                    ApiResponse.ServerError(
                        e.response.status.value,
                        e.response.body<ErrorResponse>()
                    )
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(e.response.status.value, null)
                }

                is SerializationException,
                is ContentConvertException -> ApiResponse.ClientError(
                    type = ClientErrorType.SERIALIZATION, message = e.toString()
                )

                is SocketTimeoutException -> ApiResponse.ClientError(
                    type = ClientErrorType.TIMEOUT, message = e.toString()
                )

                is CancellationException -> ApiResponse.ClientError(
                    type = ClientErrorType.CANCELLATION, message = e.toString(), exception = e
                )

                else -> ApiResponse.NetworkError
            }.asDataResult()
        }
    }

    /**
     * Fetches account bonuses for a state with a GET. state is written into the path, while
     * sortType and the offer types are added by the companion requestOffers function through the
     * request block.
     */
    override suspend fun getOffers(
        state: String,
        offerTypes: List<String>,
        sortType: String?,
    ): DataResult<AccountBonusResponse, ErrorResponse> {
        val path = "offers/v1/account-bonuses?state=$state"
        // The block is kept as a value and handed to ApiUrlBuilder below, where it runs with the
        // ApiBuilderContext as this. For offerTypes [A, B] and sortType null it adds only
        // offerTypes with the value A,B.
        val request: ApiUrlBuilder.ApiBuilderContext.() -> Unit = { requestOffers(sortType, offerTypes, this) }
        val apiClient = this.apiClient
        val httpMethod = HttpMethod.GET
        val apiRequest = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + path, request)
        val response: ApiResponse<AccountBonusResponse, ErrorResponse> = try {
            // A failing lookup of the blocking state counts as "not blocked".
            val appBlockingEvent = try {
                GetDefaultRequestBuilder.get().appBlockingEvent
            } catch (t: Throwable) {
                false
            }
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                // prepareRequest builds an HttpStatement from its block, and execute then sends it
                // and returns the response.
                val httpResponse = when (httpMethod) {
                    HttpMethod.GET -> httpClient.prepareRequest {
                        url(apiRequest.url)
                        with(apiClient) { runBlock(false, apiRequest) }
                        // The local is named httpMethod, so method here refers to the builder's
                        // property and this line sets the HTTP method, after runBlock has run.
                        method = KtorHttpMethod.Get
                    }.execute()
                    HttpMethod.POST -> httpClient.prepareRequest {
                        url(apiRequest.url)
                        with(apiClient) { runBlock(request = apiRequest) }
                        method = KtorHttpMethod.Post
                    }.execute()
                    HttpMethod.PUT -> httpClient.prepareRequest {
                        url(apiRequest.url)
                        with(apiClient) { runBlock(request = apiRequest) }
                        method = KtorHttpMethod.Put
                    }.execute()
                    HttpMethod.PATCH -> httpClient.prepareRequest {
                        url(apiRequest.url)
                        with(apiClient) { runBlock(request = apiRequest) }
                        method = KtorHttpMethod.Patch
                    }.execute()
                    HttpMethod.DELETE -> httpClient.prepareRequest {
                        url(apiRequest.url)
                        with(apiClient) { runBlock(request = apiRequest) }
                        method = KtorHttpMethod.Delete
                    }.execute()
                }
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                // Worked through the mapping below: 204 decodes AccountBonusResponse, 500 gives
                // ServerError(500) with the ErrorResponse read as nullable, and 501 goes to the
                // connectivity check.
                val status = httpResponse.status.value
                httpResponse.headers
                when {
                    status in 200 until 206 -> ApiResponse.Success(
                        httpResponse.body<AccountBonusResponse>(),
                        httpResponse.headers,
                    )
                    status in 400 until 501 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse?>())
                    apiClient.httpClientProvider.isClientNetworkNone() ->
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    else -> ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(apiRequest, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                // path includes the state query, so the logged tag names the state as well as the
                // route.
                apiClient.logException(path, e)
                when (e) {
                    // An unreadable error body still yields the status code.
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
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
        return response.asDataResult()
    }

    override suspend fun getOffersV2(
        state: String,
        offerTypes: List<String>,
        sortType: String?
    ): DataResult<AccountBonusResponse, ErrorResponse> {
        // Fetches account bonuses from the v2 route; unlike getOffers the state goes out as
        // stateCode, and the sort and offer types come from requestOffersV2.
        val url = "offers/v2/account-bonuses?stateCode=${state}"
        // ApiUrlBuilder is called through its invoke operator with the base URL, a slash and url,
        // so url, which already carries the stateCode query, is also the log tag.
        val requestData = ApiUrlBuilder()(
            apiClient.requestBaseUrl() + "/" + url,
        ) { requestOffersV2(sortType, offerTypes, this) }
        val method = HttpMethod.GET
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // Requests are cancelled up front while the app is blocked
        val response: ApiResponse<AccountBonusResponse, ErrorResponse> = if (appBlockingEvent) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(requestData.url)
                // The Ktor verb extensions both build and execute the request; each block only
                // applies runBlock, and the extension sets the method.
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(requestData.url) {
                        with(apiClient) { runBlock(false, requestData) }
                    }
                    HttpMethod.POST -> client.post(requestData.url) {
                        with(apiClient) { runBlock(request = requestData) }
                    }
                    HttpMethod.PUT -> client.put(requestData.url) {
                        with(apiClient) { runBlock(request = requestData) }
                    }
                    HttpMethod.PATCH -> client.patch(requestData.url) {
                        with(apiClient) { runBlock(request = requestData) }
                    }
                    HttpMethod.DELETE -> client.delete(requestData.url) {
                        with(apiClient) { runBlock(request = requestData) }
                    }
                }
                apiClient.performanceProcessActions?.stopProcess(requestData.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Worked through the mapping below: 200 decodes AccountBonusResponse, 422 gives
                // ServerError(422) with the ErrorResponse read as nullable, and 503 while online
                // gives ServerError(503, null).
                when (status) {
                    in 200..205 -> ApiResponse.Success(
                        httpResponse.body<AccountBonusResponse>(),
                        httpResponse.headers
                    )
                    // Client errors and 500 may carry an error body
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            } catch (e: Throwable) {
                apiClient.performanceProcessActions?.let {
                    stopRequestProcess(requestData, it)
                }
                apiClient.logbook.d { e.toString() }
                apiClient.logbook.d { e.stackTraceToString() }
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    // url here is the relative path with its query, so the logged tag includes the
                    // state code.
                    apiClient.logException(url, e)
                    when (e) {
                        is ServerResponseException -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is ClientRequestException -> try {
                            ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is SerializationException, is JsonConvertException -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                        is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                        is CancellationException -> ApiResponse.ClientError(
                            ClientErrorType.CANCELLATION,
                            e.toString(),
                            e
                        )
                        else -> ApiResponse.NetworkError
                    }
                }
            }
        }
        return response.asDataResult()
    }

    override suspend fun getPromotionDetails(
        state: String,
        params: Pair<String, String?>,
    ): DataResult<PromotionDetailsResponse, ErrorResponse> {
        // Fetches promotion details for a state plus one optional extra query from params. For
        // params (promotionId, 7) the builder adds promotionId=7; for (promotionId, null) only the
        // stateCode already in the path is sent.
        val url = "offers/v1/promotions?stateCode=$state"
        val apiClient = this.apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$url") {
            // applyPromotionParams drops the pair when its value is null, so a caller can pass an
            // absent filter without checking it first.
            applyPromotionParams(params, this)
        }
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<PromotionDetailsResponse, ErrorResponse> = try {
            // Requests are cut short while an app blocking event is active.
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> httpClient.get(request.url) {
                        with(apiClient) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> httpClient.post(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> httpClient.put(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> httpClient.patch(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> httpClient.delete(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                }
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // These until ranges match 200..205 and 400..500: 204 is a success, 500 reads the
                // ErrorResponse body, and 501 or 503 goes to the connectivity check.
                when (status) {
                    in 200 until 206 -> ApiResponse.Success(
                        httpResponse.body<PromotionDetailsResponse>(),
                        httpResponse.headers,
                    )
                    in 400 until 501 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            // The log line uses the exception message, which can be null and then prints as null,
            // while the error results below use toString.
            apiClient.logbook.d { "Request failed: ${e.message}" }
            apiClient.logbook.d { e.stackTraceToString() }
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(url, e)
                when (e) {
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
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

    override suspend fun getPromotions(
        state: String
    ): DataResult<PromotionDetailsResponse, ErrorResponse> {
        // Fetches promotions for a state with no extra filter; it targets the same route as
        // getPromotionDetails but sends only stateCode.
        val path = "offers/v1/promotions?stateCode=${state}"
        val apiClient = apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path") {}
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // The blocking decision is taken outside the try, so a blocked call never touches the
        // client or tracking and the catch guards only the network work.
        val response: ApiResponse<PromotionDetailsResponse, ErrorResponse> = if (appBlockingEvent) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                // Only the GET branch runs; each branch wraps a fresh builder in an HttpStatement
                // and executes it at once.
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(false, request) }
                            this.method = io.ktor.http.HttpMethod.Get
                        },
                        httpClient
                    ).execute()

                    HttpMethod.POST -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = io.ktor.http.HttpMethod.Post
                        },
                        httpClient
                    ).execute()

                    HttpMethod.PUT -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = io.ktor.http.HttpMethod.Put
                        },
                        httpClient
                    ).execute()

                    HttpMethod.PATCH -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = io.ktor.http.HttpMethod.Patch
                        },
                        httpClient
                    ).execute()

                    HttpMethod.DELETE -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = io.ktor.http.HttpMethod.Delete
                        },
                        httpClient
                    ).execute()
                }
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Worked through the mapping: 200 decodes PromotionDetailsResponse, 404 yields
                // ServerError(404) with a nullable ErrorResponse, and 302 while online yields
                // ServerError(302, null).
                if (status in 200..205) {
                    ApiResponse.Success(httpResponse.body<PromotionDetailsResponse>(), httpResponse.headers)
                } else if (status in 400..500) {
                    ApiResponse.ServerError(status, httpResponse.body<ErrorResponse?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            } catch (e: Throwable) {
                apiClient.performanceProcessActions?.let {
                    stopRequestProcess(request, it)
                }
                apiClient.logbook.d { "Request failed: ${e.message}" }
                apiClient.logbook.d { e.stackTraceToString() }
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    apiClient.logException(path, e)
                    // An error body that fails to decode still leaves a ServerError with the
                    // status; the remaining types map to SERIALIZATION, TIMEOUT, CANCELLATION or
                    // NetworkError.
                    when (e) {
                        is ServerResponseException -> try {
                            val status = e.response.status.value
                            ApiResponse.ServerError(status, e.response.body<ErrorResponse>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }

                        is ClientRequestException -> try {
                            val status = e.response.status.value
                            ApiResponse.ServerError(status, e.response.body<ErrorResponse>())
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
        return response.asDataResult()
    }

    /**
     * Requests an invite link with a POST that carries no body; the campaign id travels in the
     * Bf-Campaign-Id header set in the builder block.
     */
    public override suspend fun getReferAFriendLink(campaignId: String): DataResult<ReferAFriendLinkResponse, ErrorResponse> {
        val client = apiClient
        val method = HttpMethod.POST
        val request = ApiUrlBuilder().invoke(client.requestBaseUrl() + "/raf/v1/invite-link") {
            header("Bf-Campaign-Id", campaignId)
        }
        // endpoint is only the log tag; the URL above has the same route with a leading slash.
        val endpoint = "raf/v1/invite-link"
        val appBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<ReferAFriendLinkResponse, ErrorResponse> = try {
            if (appBlocking) {
                // No request is sent while an app blocking event is active
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    // client.run gives runBlock the ApiClient receiver inside each verb block, the
                    // same effect as with(client) used elsewhere.
                    HttpMethod.GET -> httpClient.get(request.url) { client.run { runBlock(false, request) } }
                    HttpMethod.POST -> httpClient.post(request.url) { client.run { runBlock(request = request) } }
                    HttpMethod.PUT -> httpClient.put(request.url) { client.run { runBlock(request = request) } }
                    HttpMethod.PATCH -> httpClient.patch(request.url) { client.run { runBlock(request = request) } }
                    HttpMethod.DELETE -> httpClient.delete(request.url) { client.run { runBlock(request = request) } }
                }
                client.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                val headers = httpResponse.headers
                when {
                    status in 200 until 206 -> ApiResponse.Success(httpResponse.body<ReferAFriendLinkResponse>(), headers)
                    // An error body that fails to decode becomes null in place, so a 4xx or 500
                    // reply ends as ServerError with its status and never reaches the catch
                    // through decoding. A 409 with an unreadable body gives ServerError(409,
                    // null).
                    status in 400 until 501 -> ApiResponse.ServerError(
                        status,
                        try {
                            httpResponse.body<ErrorResponse?>()
                        } catch (bodyError: Throwable) {
                            null
                        },
                    )
                    // Any other status counts as a network error while the device is offline
                    client.httpClientProvider.isClientNetworkNone() -> ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    else -> ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            client.performanceProcessActions?.let { stopRequestProcess(request, it) }
            client.logbook.d { e.toString() }
            client.logbook.d { e.stackTraceToString() }
            // Offline takes precedence over the exception type here too, so logException runs only
            // while a network is reported.
            if (client.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                client.logException(endpoint, e)
                when (e) {
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is SerializationException, is ContentConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }

    /**
     * Suppresses the SwallowedException lint warning for this method, whose inner catch blocks
     * discard the exception they catch and keep only the status.
     */
    @Suppress("SwallowedException")
    override suspend fun getReferralHistory(
        sortQuery: String,
        stateCode: String
    ): DataResult<ReferralHistoryResponse, ErrorResponse> {
        // sortQuery and stateCode are placed into the path as given. With stateCode NJ and
        // sortQuery createdDate,desc the path is
        // raf/v1/referrals/history?stateCode=NJ&sort=createdDate,desc, which is also the log tag.
        val urlPath = "raf/v1/referrals/history" +
            "?stateCode=$stateCode" +
            "&sort=$sortQuery"

        val apiClient = this.apiClient
        val method = HttpMethod.GET
        val apiRequest = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$urlPath") {}

        val isAppBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val response: ApiResponse<ReferralHistoryResponse, ErrorResponse> = try {
            if (isAppBlocking) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                // Only the GET extension runs; it sends the request and returns the response, with
                // runBlock applied in the block.
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> client.get(apiRequest.url) {
                        with(apiClient) { runBlock(false, apiRequest) }
                    }
                    HttpMethod.POST -> client.post(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                    }
                    HttpMethod.PUT -> client.put(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                    }
                    HttpMethod.PATCH -> client.patch(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                    }
                    HttpMethod.DELETE -> client.delete(apiRequest.url) {
                        with(apiClient) { runBlock(request = apiRequest) }
                    }
                }
                apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Worked through the mapping: 200 decodes ReferralHistoryResponse, 401 yields
                // ServerError(401) with a nullable ErrorResponse, and 504 while online yields
                // ServerError(504, null).
                when (status) {
                    in 200..205 -> ApiResponse.Success(
                        httpResponse.body<ReferralHistoryResponse>(),
                        httpResponse.headers
                    )
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse?>())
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
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                // urlPath, with its query string, tags the log, so a logged failure shows both the
                // state and the sort order used.
                apiClient.logException(urlPath, e)
                when (e) {
                    // An error body that cannot be read still yields the status code
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is SerializationException, is JsonConvertException -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException ->
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }

    /**
     * Reads the welcome offers already chosen, from the v2 route, with a GET. As in
     * getReferAFriendLink, a 4xx or 500 body that fails to decode becomes null in place rather
     * than an exception.
     */
    override suspend fun getSelectedWelcomeOffersV2(): DataResult<ChooseYourOwnOfferSelectedResponse, ErrorResponse> {
        val path = "offers/v2/selected-offers"
        val apiClient = this.apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + path) {}
        val appBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<ChooseYourOwnOfferSelectedResponse, ErrorResponse> = try {
            if (appBlocked) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                // Only the GET branch runs; the Ktor extension sends the request and returns once
                // the response is read.
                val httpResponse = when (method) {
                    HttpMethod.GET -> httpClient.get(request.url) {
                        with(apiClient) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> httpClient.post(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> httpClient.put(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> httpClient.patch(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> httpClient.delete(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                }
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // 2xx (below 206) is a success, 400..500 carries an error body, anything else is a server error
                when (status) {
                    in 200 until 206 -> ApiResponse.Success(
                        httpResponse.body<ChooseYourOwnOfferSelectedResponse>(),
                        httpResponse.headers
                    )
                    in 400 until 501 -> ApiResponse.ServerError(
                        status,
                        try {
                            httpResponse.body<ErrorResponse?>()
                        } catch (bodyError: Throwable) {
                            null
                        },
                    )
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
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
                // The error body carried by a response exception is read as a non-null
                // ErrorResponse; if that fails, only the status survives.
                when (e) {
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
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
        return response.asDataResult()
    }

    override suspend fun getWelcomeOffers(
        state: String,
        loginAttemptId: String,
        bonusCode: String
    ): DataResult<List<AcquisitionPromo>, ErrorResponse> {
        // Fetches welcome offers with a GET; state, loginAttemptId and bonusCode are all added as
        // query parameters through the builder, and bonusCode is required here, unlike in
        // getWelcomeOffersV2.
        val apiClient = this.apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/offers/v1/welcome") {
            // The three query calls run in this order and all three are always made, even when a
            // string is empty.
            query("state", state)
            query("loginAttemptId", loginAttemptId)
            query("bonusCode", bonusCode)
        }
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<List<AcquisitionPromo>, ErrorResponse> = try {
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> {
                        val requestBuilder = HttpRequestBuilder()
                        requestBuilder.url(request.url)
                        with(apiClient) { requestBuilder.runBlock(false, request) }
                        requestBuilder.method = KtorHttpMethod.Get
                        HttpStatement(requestBuilder, client).execute()
                    }
                    HttpMethod.POST -> {
                        val requestBuilder = HttpRequestBuilder()
                        requestBuilder.url(request.url)
                        with(apiClient) { requestBuilder.runBlock(request = request) }
                        requestBuilder.method = KtorHttpMethod.Post
                        HttpStatement(requestBuilder, client).execute()
                    }
                    HttpMethod.PUT -> {
                        val requestBuilder = HttpRequestBuilder()
                        requestBuilder.url(request.url)
                        with(apiClient) { requestBuilder.runBlock(request = request) }
                        requestBuilder.method = KtorHttpMethod.Put
                        HttpStatement(requestBuilder, client).execute()
                    }
                    HttpMethod.PATCH -> {
                        val requestBuilder = HttpRequestBuilder()
                        requestBuilder.url(request.url)
                        with(apiClient) { requestBuilder.runBlock(request = request) }
                        requestBuilder.method = KtorHttpMethod.Patch
                        HttpStatement(requestBuilder, client).execute()
                    }
                    HttpMethod.DELETE -> {
                        val requestBuilder = HttpRequestBuilder()
                        requestBuilder.url(request.url)
                        with(apiClient) { requestBuilder.runBlock(request = request) }
                        requestBuilder.method = KtorHttpMethod.Delete
                        HttpStatement(requestBuilder, client).execute()
                    }
                }
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // 2xx up to 205 is parsed as success, 400..500 as an error body
                if (status in 200..205) {
                    // call.body decodes through the HttpClientCall behind the response; the
                    // List<AcquisitionPromo> element type survives because body is reified.
                    ApiResponse.Success(httpResponse.call.body<List<AcquisitionPromo>>(), httpResponse.headers)
                } else if (status in 400..500) {
                    ApiResponse.ServerError(status, httpResponse.call.body<ErrorResponse?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                // The log tag is written out as a literal because this method keeps no path
                // variable; it must match the route in the URL above.
                apiClient.logException("offers/v1/welcome", e)
                // ClientRequestException is checked before ServerResponseException; since the
                // types do not overlap, the order does not change the result.
                when (e) {
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.call.body<ErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.call.body<ErrorResponse>())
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

    /**
     * Sends the values as request parameters on a POST, not in a body; a null bonusCode is left
     * out. Unlike getWelcomeOffers, this call also takes the email.
     */
    override suspend fun getWelcomeOffersV2(state: String, email: String, bonusCode: String?, loginAttemptId: String): DataResult<ChooseYourOwnWelcomeOffersResponse, ErrorResponse> {

        // The post helper sends the values as queries in block order: state, email, bonusCode when
        // present, then loginAttemptId. Its result is already a DataResult, so it is returned
        // unchanged.
        val response = post<ChooseYourOwnWelcomeOffersResponse, ErrorResponse>(
            "offers/v2/welcome",
            apiUrlBuilder = {
                query("state", state)
                query("email", email)
                bonusCode?.let { query("bonusCode", it) }
                query("loginAttemptId", loginAttemptId)
            }
        )

        return response
    }

    override suspend fun getWelcomeOffersWithVoucherCode(
        state: String,
        voucherCode: String
    ): DataResult<List<AcquisitionPromo>, VoucherCodeError> {
        // Looks up welcome offers for a voucher code with a GET. The error side is
        // VoucherCodeError rather than ErrorResponse, decoded from 4xx and 500 replies and from
        // response exceptions.
        val path = "offers/v1/welcome/voucher-code"
        val apiClient = apiClient
        val method = HttpMethod.GET
        // applyVoucherCodeParams adds state and then voucherCode as queries; path holds the same
        // route without the leading slash and is used only as the log tag.
        val request: ApiRequest = ApiUrlBuilder()
            .invoke(apiClient.requestBaseUrl() + "/offers/v1/welcome/voucher-code") {
                applyVoucherCodeParams(state, voucherCode, this)
            }

        val isAppBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val response: ApiResponse<List<AcquisitionPromo>, VoucherCodeError> = if (isAppBlocked) {
            // No request is made while an app blocking event is active
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            // This try runs only when not blocked, so its catch covers the client lookup, the call
            // and decoding.
            try {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)

                val httpResponse: HttpResponse = when (method) {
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
                // Worked through the mapping: 200 decodes a list of AcquisitionPromo, 404 gives
                // ServerError(404) with the VoucherCodeError body read as nullable, and 301 while
                // online gives ServerError(301, null).
                when {
                    status in 200 until 206 ->
                        ApiResponse.Success(httpResponse.body<List<AcquisitionPromo>>(), httpResponse.headers)
                    status in 400 until 501 ->
                        ApiResponse.ServerError(status, httpResponse.body<VoucherCodeError?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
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
                    when (e) {
                        is ServerResponseException -> try {
                            val status = e.response.status.value
                            ApiResponse.ServerError(status, e.response.body<VoucherCodeError>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is ClientRequestException -> try {
                            val status = e.response.status.value
                            ApiResponse.ServerError(status, e.response.body<VoucherCodeError>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }
                        is SerializationException, is JsonConvertException -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                        is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                        is CancellationException ->
                            ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                        else -> ApiResponse.NetworkError
                    }
                }
            }
        }

        return response.asDataResult()
    }

    /**
     * Sends voucherCode, state and email as query parameters on a POST with no body, and decodes a
     * ChooseYourOwnWelcomeOffersResponse.
     */
    override suspend fun getWelcomeOffersWithVoucherCodeV2(state: String, voucherCode: String, email: String): DataResult<ChooseYourOwnWelcomeOffersResponse, ErrorResponse> {
        val path = "offers/v2/welcome/voucher-code"
        val apiClient = apiClient
        val method = HttpMethod.POST
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path") {
            query("voucherCode", voucherCode)
            query("state", state)
            query("email", email)
        }
        // The blocking lookup is inside this try, but its own try means a failing lookup reads as
        // false and never reaches the outer catch.
        val response: ApiResponse<ChooseYourOwnWelcomeOffersResponse, ErrorResponse> = try {
            // A failure while reading the blocking flag counts as "not blocked".
            val isAppBlocked = try {
                GetDefaultRequestBuilder.get().appBlockingEvent
            } catch (blockingError: Throwable) {
                false
            }
            if (isAppBlocked) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(request.url) { with(apiClient) { runBlock(false, request) } }
                    HttpMethod.POST -> client.post(request.url) { with(apiClient) { runBlock(request = request) } }
                    HttpMethod.PUT -> client.put(request.url) { with(apiClient) { runBlock(request = request) } }
                    HttpMethod.PATCH -> client.patch(request.url) { with(apiClient) { runBlock(request = request) } }
                    HttpMethod.DELETE -> client.delete(request.url) { with(apiClient) { runBlock(request = request) } }
                }
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Success is tested with until and errors with .., which still express 200 to 205
                // and 400 to 500.
                if (status in 200 until 206) {
                    ApiResponse.Success(httpResponse.body<ChooseYourOwnWelcomeOffersResponse>(), httpResponse.headers)
                } else if (status in 400..500) {
                    // A 4xx or 500 whose body cannot be decoded keeps its status with a null body
                    // instead of throwing into the catch.
                    ApiResponse.ServerError(
                        status,
                        try {
                            httpResponse.body<ErrorResponse?>()
                        } catch (bodyError: Throwable) {
                            null
                        },
                    )
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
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
                when (e) {
                    is ServerResponseException, is ClientRequestException -> {
                        // A branch naming two types gives no smart cast, so the cast to
                        // ResponseException is what makes response reachable.
                        val responseException = e as ResponseException
                        // Fall back to an empty error body when the error response cannot be read.
                        try {
                            val status = responseException.response.status.value
                            ApiResponse.ServerError(status, responseException.response.body<ErrorResponse>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
                    }
                    is SerializationException, is ContentConvertException -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }

    // Fetches the cross-sell offer and maps the HTTP outcome to a DataResult.
    override suspend fun getXSellOffer(): DataResult<GetXSellOfferResponse, Unit> {
        // The URL text and the path tag below name the same route, once with a leading slash, so
        // both must change together.
        val apiClient = apiClient
        val method = HttpMethod.GET
        val request: ApiRequest = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/xsell/v1/offer") {}
        val path = "xsell/v1/offer"
        val response: ApiResponse<GetXSellOfferResponse, Unit> = try {
            // Checked inside the outer try; its own try means a failing lookup still counts as not
            // blocked.
            val blocked = try {
                GetDefaultRequestBuilder.get().appBlockingEvent
            } catch (e: Throwable) {
                false
            }
            if (blocked) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(false, request) }
                            this.method = io.ktor.http.HttpMethod.Get
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.POST -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = io.ktor.http.HttpMethod.Post
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.PUT -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = io.ktor.http.HttpMethod.Put
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.PATCH -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = io.ktor.http.HttpMethod.Patch
                        },
                        httpClient,
                    ).execute()
                    HttpMethod.DELETE -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = io.ktor.http.HttpMethod.Delete
                        },
                        httpClient,
                    ).execute()
                }
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Worked through the mapping: 200 decodes GetXSellOfferResponse, 404 gives
                // ServerError(404) with a Unit body, and 503 while online gives ServerError(503,
                // null).
                if (status in 200 until 206) {
                    ApiResponse.Success(httpResponse.body<GetXSellOfferResponse>(), httpResponse.headers)
                } else if (status in 400 until 501) {
                    ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            // Reading performanceProcessActions into a local once lets the null check and the call
            // use the same value.
            val performanceProcessActions = apiClient.performanceProcessActions
            if (performanceProcessActions != null) {
                stopRequestProcess(request, performanceProcessActions)
            }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                when (e) {
                    is ServerResponseException -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(status, e.response.body<Unit>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(status, e.response.body<Unit>())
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
        return response.asDataResult()
    }

    // Opts the user in to the bonus with the given code: sends the request, handles the HTTP status
    // and maps failures to an API response.
    override suspend fun optInToBonus(bonusCode: String): DataResult<Unit, OptInErrorResponse> {
        // bonusCode becomes a path segment as given: for SUMMER10 the path is
        // subgraph/probo/v1/bonus/SUMMER10/opt-in, and the same string is the log tag.
        val restPath = "subgraph/probo/v1/bonus/$bonusCode/opt-in"
        val client = apiClient
        val method = HttpMethod.POST
        // The empty block adds no body, header or query of its own to the POST.
        val apiRequest = ApiUrlBuilder().invoke("${client.requestBaseUrl()}/$restPath") {}

        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val apiResponse: ApiResponse<Unit, OptInErrorResponse> = try {
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(apiRequest.url)
                // with(client) around the whole when gives every verb block the ApiClient receiver
                // that runBlock needs.
                val response = with(client) {
                    when (method) {
                        HttpMethod.GET -> httpClient.get(apiRequest.url) { runBlock(false, apiRequest) }
                        HttpMethod.POST -> httpClient.post(apiRequest.url) { runBlock(request = apiRequest) }
                        HttpMethod.PUT -> httpClient.put(apiRequest.url) { runBlock(request = apiRequest) }
                        HttpMethod.PATCH -> httpClient.patch(apiRequest.url) { runBlock(request = apiRequest) }
                        HttpMethod.DELETE -> httpClient.delete(apiRequest.url) { runBlock(request = apiRequest) }
                    }
                }
                client.performanceProcessActions?.stopProcess(apiRequest.url.toString())
                val status = response.status.value
                response.headers
                // A 200..205 reply is read as Unit, so success carries no data; a 400..500 reply
                // reads an optional OptInErrorResponse, so a 409 gives ServerError(409) with the
                // parsed body or null.
                when (status) {
                    in 200..205 -> ApiResponse.Success(response.body<Unit>(), response.headers)
                    in 400..500 -> ApiResponse.ServerError(status, response.body<OptInErrorResponse?>())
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
                client.logException(restPath, e)
                when (e) {
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<OptInErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<OptInErrorResponse>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is SerializationException, is JsonConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }

        return apiResponse.asDataResult()
    }

    /**
     * Function to submit opt-in for bonus. V2 API
     * @param bonusCode Code of the bonus to opt in to.
     */
    override suspend fun optInToBonusV2(bonusCode: String): DataResult<AccountBonus?, OptInErrorResponse> {
        // Uses the offers route rather than the subgraph one of optInToBonus, and success may
        // carry the AccountBonus that was opted into, or null.
        val path = "offers/v1/bonus/$bonusCode/opt-in"
        val apiClient = apiClient
        val method = HttpMethod.POST
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path") {}
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // else try makes the whole try expression the else branch, so the catch covers only the
        // case where a request is sent.
        val response: ApiResponse<AccountBonus?, OptInErrorResponse> = if (appBlockingEvent) {
            ApiResponse.ClientError(
                ClientErrorType.CANCELLATION,
                "App Blocking Event"
            )
        } else try {
            val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
            apiClient.performanceProcessActions?.startNetworkProcess(request.url)
            val httpResponse = when (method) {
                HttpMethod.GET -> HttpStatement(HttpRequestBuilder().apply {
                    url(request.url)
                    with(apiClient) { runBlock(false, request) }
                    this.method = io.ktor.http.HttpMethod.Get
                }, client).execute()

                HttpMethod.POST -> HttpStatement(HttpRequestBuilder().apply {
                    url(request.url)
                    with(apiClient) { runBlock(request = request) }
                    this.method = io.ktor.http.HttpMethod.Post
                }, client).execute()

                HttpMethod.PUT -> HttpStatement(HttpRequestBuilder().apply {
                    url(request.url)
                    with(apiClient) { runBlock(request = request) }
                    this.method = io.ktor.http.HttpMethod.Put
                }, client).execute()

                HttpMethod.PATCH -> HttpStatement(HttpRequestBuilder().apply {
                    url(request.url)
                    with(apiClient) { runBlock(request = request) }
                    this.method = io.ktor.http.HttpMethod.Patch
                }, client).execute()

                HttpMethod.DELETE -> HttpStatement(HttpRequestBuilder().apply {
                    url(request.url)
                    with(apiClient) { runBlock(request = request) }
                    this.method = io.ktor.http.HttpMethod.Delete
                }, client).execute()
            }
            apiClient.performanceProcessActions?.stopProcess(request.url.toString())
            val status = httpResponse.status.value
            // headers is kept so both the decoded and the empty success results pass the same
            // response headers on.
            val headers = httpResponse.headers
            // Success: Ingest the bonus directly and pass through the headers
            when (status) {
                in 200..205 -> {
                    // The success body is read in stages: first as AccountBonus; if that throws an
                    // Exception, again as Unit?, where a non-null result counts as success without
                    // a bonus and null as a SERIALIZATION error with an empty message. A throw in
                    // the second read also gives SERIALIZATION, while an Error escapes to the
                    // outer catch.
                    try {
                        val accountBonus = httpResponse.body<AccountBonus>()
                        ApiResponse.Success(accountBonus, headers)
                    } catch (e: Exception) {
                        // The body may be empty: accept it as a success without data
                        try {
                            val emptyBody = httpResponse.body<Unit?>()
                            if (emptyBody != null) {
                                ApiResponse.Success(null, headers)
                            } else {
                                ApiResponse.ClientError(ClientErrorType.SERIALIZATION, "")
                            }
                        } catch (e: Exception) {
                            ApiResponse.ClientError(ClientErrorType.SERIALIZATION, "")
                        }
                    }
                }

                in 400..500 -> {
                    // A 4xx or 500 body that fails to decode becomes null here, so these statuses
                    // never reach the catch through decoding.
                    val optInErrorResponse = try {
                        httpResponse.body<OptInErrorResponse?>()
                    } catch (bodyError: Throwable) {
                        null
                    }
                    ApiResponse.ServerError(status, optInErrorResponse)
                }

                else -> if (this.apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    // Server handled error - Use the generic ServerError type
                    ApiResponse.ServerError(
                        status,
                        null
                    )
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let {
                stopRequestProcess(request, it)
            }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(
                    ClientErrorType.NETWORK, e.toString()
                )
            } else {
                apiClient.logException(path, e)
                // Both response exception kinds share one branch; the cast below exposes response,
                // since a two-type branch gives no smart cast.
                when (e) {
                    is ServerResponseException, is ClientRequestException -> {
                        val responseException = e as ResponseException
                        try {
                            val status = responseException.response.status.value
                            // A null body makes the cast on the next line throw, and the catch
                            // then gives ServerError with the status and a null body, the same
                            // result as an unreadable body.
                            val optInErrorResponse = responseException.response.body<OptInErrorResponse?>()
                            ApiResponse.ServerError(status, optInErrorResponse as OptInErrorResponse)
                        } catch (t: Throwable) {
                            ApiResponse.ServerError(
                                responseException.response.status.value,
                                null,
                            )
                        }
                    }

                    is SerializationException, is JsonConvertException -> {
                        ApiResponse.ClientError(
                            ClientErrorType.SERIALIZATION, e.toString()
                        )
                    }

                    is SocketTimeoutException -> {
                        ApiResponse.ClientError(
                            ClientErrorType.TIMEOUT, e.toString()
                        )
                    }

                    is CancellationException -> ApiResponse.ClientError(
                        ClientErrorType.CANCELLATION, e.toString(), e
                    )

                    else -> ApiResponse.NetworkError
                }
            }
        }
        return response.asDataResult()
    }

    /**
     * Fetches FanCash program details with a GET and no parameters; the error side is Unit.
     */
    override suspend fun programDetails(): DataResult<FancashProgramDetailsResponse, Unit> {
        val path = "fancash/v1/program"
        val client = apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke(client.requestBaseUrl() + "/fancash/v1/program") { }
        // Requests are answered with a cancellation while the app reports a blocking event
        val isAppBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<FancashProgramDetailsResponse, Unit> = try {
            if (isAppBlocking) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse: HttpResponse = when (method) {
                    // Only the GET extension runs; it sends the request with runBlock applied and
                    // returns once the response is read.
                    HttpMethod.GET -> httpClient.get(request.url) { with(client) { runBlock(false, request) } }
                    HttpMethod.POST -> httpClient.post(request.url) { with(client) { runBlock(request = request) } }
                    HttpMethod.PUT -> httpClient.put(request.url) { with(client) { runBlock(request = request) } }
                    HttpMethod.PATCH -> httpClient.patch(request.url) { with(client) { runBlock(request = request) } }
                    HttpMethod.DELETE -> httpClient.delete(request.url) { with(client) { runBlock(request = request) } }
                }
                client.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // Worked through the mapping: 200 decodes FancashProgramDetailsResponse, 500 gives
                // ServerError(500) with a Unit body, and 501 while offline gives a NETWORK client
                // error.
                when (status) {
                    in 200 until 206 -> ApiResponse.Success(
                        httpResponse.body<FancashProgramDetailsResponse>(),
                        httpResponse.headers
                    )
                    in 400 until 501 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                    else -> if (client.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            client.performanceProcessActions?.let { stopRequestProcess(request, it) }
            // The debug log prefixes the exception with Request failed; the stack trace follows as
            // its own entry.
            client.logbook.d { "Request failed: $e" }
            client.logbook.d { e.stackTraceToString() }
            if (client.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                client.logException(path, e)
                when (e) {
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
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
        return response.asDataResult()
    }

    /**
     * Asks the server to send the welcome email again with a POST carrying no body; both sides are
     * Unit, so the result tells only which outcome came back.
     */
    override suspend fun resendWelcomeEmail(): DataResult<Unit, Unit> {
        val apiClient = apiClient
        val method = HttpMethod.POST
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/verification/v1/email/welcome") {}
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // path is declared after the blocking check and serves only as the log tag; the URL above
        // spells the route with a leading slash.
        val path = "verification/v1/email/welcome"
        val response: ApiResponse<Unit, Unit> = try {
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse = when (method) {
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
                // Worked through the mapping: 202 counts as success, 429 gives ServerError(429)
                // with a Unit body, and 302 while online gives ServerError(302, null).
                if (status in 200..205) {
                    // call.body reads through the call behind the response; with Unit the success
                    // holds no data.
                    ApiResponse.Success(httpResponse.call.body<Unit>(), httpResponse.headers)
                } else if (status in 400..500) {
                    ApiResponse.ServerError(status, httpResponse.call.body<Unit?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            apiClient.logbook.d { "Request failed: ${e.message}" }
            apiClient.logbook.d { e.stackTraceToString() }
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                when (e) {
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.call.body<Unit>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.call.body<Unit>())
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
     * Posts the chosen offer ids for a fan, with their email, as one
     * ChooseYourOwnOfferSelectV2Request body and decodes the selection result. offerIds is sent as
     * given, including when it is empty.
     */
    override suspend fun selectWelcomeOffersV2(
        fanId: String,
        email: String,
        offerIds: List<String>,
    ): DataResult<ChooseYourOwnOfferSelectResponse, ErrorResponse> {
        val path = "offers/v2/select-offers"
        val apiClient = apiClient
        val method = HttpMethod.POST
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path") {
            body(ChooseYourOwnOfferSelectV2Request(
                fanId = fanId,
                email = email,
                offerIds = offerIds,
            ))
        }

        // A failing lookup counts as no blocking event
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val response: ApiResponse<ChooseYourOwnOfferSelectResponse, ErrorResponse> = try {
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)

                // The prepareGet, preparePost and other prepare calls only build an HttpStatement;
                // the single execute after the when sends whichever one was chosen.
                val httpResponse = when (method) {
                    HttpMethod.GET -> httpClient.prepareGet(request.url) {
                        with(apiClient) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> httpClient.preparePost(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> httpClient.preparePut(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> httpClient.preparePatch(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> httpClient.prepareDelete(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                }.execute()

                // The string template gives the same text as request.url.toString() used by the
                // other methods.
                apiClient.performanceProcessActions?.stopProcess("${request.url}")

                val status = httpResponse.status.value
                // Worked through the mapping: 201 decodes ChooseYourOwnOfferSelectResponse, 400
                // gives ServerError(400) with a nullable ErrorResponse, and 307 while online gives
                // ServerError(307, null).
                when (status) {
                    in 200 until 206 -> ApiResponse.Success(
                        httpResponse.body<ChooseYourOwnOfferSelectResponse>(),
                        httpResponse.headers,
                    )
                    // Error statuses carry an optional ErrorResponse body
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<ErrorResponse?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            apiClient.logbook.d { "Request failed: $e" }
            apiClient.logbook.d { e.stackTraceToString() }

            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                when (e) {
                    is ServerResponseException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        ApiResponse.ServerError(e.response.status.value, e.response.body<ErrorResponse>())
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

        return response.asDataResult()
    }

    // Sends a fan flow analytics event: builds the request, runs the HTTP call, and maps the outcome
    // (success, server error, client error, or network failure) to a DataResult.
    override suspend fun sendFanFlowAnalyticsEvent(event: PostFanFlowEvent): DataResult<Unit, Unit> {
        // The event object is the body as given; this call adds no query or header in its builder
        // block.
        val apiClient = this.apiClient
        val method = HttpMethod.POST
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/xsell/v1/fan-flow/events") {
            body(event)
        }
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // path holds the same route as the URL above without the leading slash and is used only as
        // the log tag.
        val path = "xsell/v1/fan-flow/events"
        val response: ApiResponse<Unit, Unit> = try {
            if (appBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                // Each branch builds its builder with apply, then wraps and executes it; only the
                // POST branch runs since method is fixed above.
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> {
                        val builder = HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(false, request) }
                            this.method = KtorHttpMethod.Get
                        }
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.POST -> {
                        val builder = HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Post
                        }
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PUT -> {
                        val builder = HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Put
                        }
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.PATCH -> {
                        val builder = HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Patch
                        }
                        HttpStatement(builder, httpClient).execute()
                    }
                    HttpMethod.DELETE -> {
                        val builder = HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Delete
                        }
                        HttpStatement(builder, httpClient).execute()
                    }
                }
                // This runs only when execute returns. If execute throws, the catch block stops
                // the process through stopRequestProcess instead.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                // Worked through the mapping: 204 is a success with no data, 400 gives
                // ServerError(400) with a Unit body, and 502 while online gives ServerError(502,
                // null).
                val status = httpResponse.status.value
                httpResponse.headers
                when (status) {
                    in 200..205 -> ApiResponse.Success(httpResponse.call.body<Unit>(), httpResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.call.body<Unit?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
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
                when (e) {
                    is ServerResponseException -> {
                        val responseException = e as ResponseException
                        try {
                            val status = responseException.response.status.value
                            ApiResponse.ServerError(status, responseException.response.call.body<Unit>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
                    }
                    is ClientRequestException -> {
                        val responseException = e as ResponseException
                        try {
                            val status = responseException.response.status.value
                            ApiResponse.ServerError(status, responseException.response.call.body<Unit>())
                        } catch (bodyError: Throwable) {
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

    // Sends the selected acquisition offer with a PUT and maps the outcome to a result.
    override suspend fun setSelectedAcquisitionOffer(
        body: AcquisitionOfferSelectOfferBody
    ): DataResult<Unit, Unit> {

        // -> call objects
        val client = apiClient
        // Sends the selected acquisition offer body with a PUT; both sides are Unit, so the result
        // carries no payload.
        val httpMethod = HttpMethod.PUT
        val request: ApiRequest = ApiUrlBuilder().invoke(client.requestBaseUrl() + "/offers/v1/select-offer") {
            this.body(body)
        }

        // -> result objects, declare intent, initialize
        val dataResult: DataResult<Unit, Unit>
        // res is assigned on every path, by the blocked early return, by the status mapping in the
        // try, or by the catch, and the compiler checks this before res is read.
        var res: ApiResponse<Unit, Unit>

        // -> blocking action check
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // While blocked this returns at once, before the try, so no client is fetched and no
        // tracking starts.
        if (appBlockingEvent) {
            res = ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            return res.asDataResult()
        }

        try {
            // -> configuration objects
            val call = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
            client.performanceProcessActions?.startNetworkProcess(request.url)

            // -> builder
            val req = with(HttpRequestBuilder()) {
                // with(HttpRequestBuilder()) makes the new builder the receiver, so url and method
                // act on it, and the block's last value, the HttpStatement, becomes req.
                url(request.url)

                // The when runs runBlock inside the chosen branch and then yields the Ktor method,
                // so the method is assigned after runBlock has run. Only the PUT branch is
                // reached.
                method = when (httpMethod) {
                    HttpMethod.GET -> {
                        with(client) { runBlock(false, request) }
                        KtorHttpMethod.Get
                    }
                    HttpMethod.POST -> {
                        with(client) { runBlock(request = request) }
                        KtorHttpMethod.Post
                    }
                    HttpMethod.PUT -> {
                        with(client) { runBlock(request = request) }
                        KtorHttpMethod.Put
                    }
                    HttpMethod.PATCH -> {
                        with(client) { runBlock(request = request) }
                        KtorHttpMethod.Patch
                    }
                    HttpMethod.DELETE -> {
                        with(client) { runBlock(request = request) }
                        KtorHttpMethod.Delete
                    }
                }
                // this is the filled builder; pairing it with the client gives a statement that is
                // executed separately below.
                HttpStatement(this, call)
            }

            // -> execute request
            val httpResponse = req.execute()

            // -> process to interface and terminate tracking before emit next
            client.performanceProcessActions?.stopProcess(request.url.toString())

            val status = httpResponse.status.value
            val headers = httpResponse.headers

            // Worked through the mapping: 200 gives Success with no data, 409 gives
            // ServerError(409) with a Unit body, and 303 while online gives ServerError(303,
            // null).
            res = when (status) {
                in 200..205 -> ApiResponse.Success(httpResponse.body<Unit>(), headers)
                in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                else -> {
                    if (client.httpClientProvider.isClientNetworkNone())
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    else
                        ApiResponse.ServerError(status, null)
                }
            }
        }
        catch (caughtException: Throwable) {
            client.performanceProcessActions?.let { stopRequestProcess(request, it) }
            client.logbook.d { caughtException.toString() }
            client.logbook.d { caughtException.stackTraceToString() }

            res = if (client.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(
                    ClientErrorType.NETWORK,
                    caughtException.toString()
                )
            } else {
                // The log tag is a literal because this method keeps no path variable; it matches
                // the route in the URL above without the leading slash.
                client.logException("offers/v1/select-offer", caughtException)

                when (caughtException) {
                    is ServerResponseException -> {
                        try {
                            val s = caughtException.response.status.value
                            ApiResponse.ServerError(s, caughtException.response.body<Unit>())
                        } catch (bodyException: Throwable) {
                            ApiResponse.ServerError(caughtException.response.status.value, null)
                        }
                    }

                    is ClientRequestException -> {
                        try {
                            val s = caughtException.response.status.value
                            ApiResponse.ServerError(s, caughtException.response.body<Unit>())
                        } catch (bodyException: Throwable) {
                            ApiResponse.ServerError(caughtException.response.status.value, null)
                        }
                    }

                    is SerializationException,
                    is JsonConvertException -> {
                        ApiResponse.ClientError(
                            ClientErrorType.SERIALIZATION,
                            caughtException.toString()
                        )
                    }
                    is SocketTimeoutException -> {
                        ApiResponse.ClientError(
                            ClientErrorType.TIMEOUT,
                            caughtException.toString()
                        )
                    }
                    is CancellationException -> {
                        ApiResponse.ClientError(
                            ClientErrorType.CANCELLATION,
                            caughtException.toString(),
                            caughtException
                        )
                    }
                    else -> ApiResponse.NetworkError
                }
            }
        }

        // -> emit response
        dataResult = res.asDataResult()
        return dataResult
    }

    override suspend fun shouldPresentAcquisitionOffer(
        stateCode: String,
    ): DataResult<AcquisitionOfferShowOfferResponse, Unit> {
        // Asks whether an acquisition offer should be shown for a state; stateCode is part of the
        // path text and so of the log tag too.
        val pathFromUrl = "offers/v1/show-offer?stateCode=$stateCode"
        val client = apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke("${client.requestBaseUrl()}/$pathFromUrl") {}

        // While an app-blocking event is active, the request is answered as cancelled without being sent
        val isAppBlocking = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val response: ApiResponse<AcquisitionOfferShowOfferResponse, Unit> = try {
            if (isAppBlocking) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val httpClient = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
                client.performanceProcessActions?.startNetworkProcess(request.url)
                // Each branch wraps a fresh builder in an HttpStatement and executes it; only GET
                // runs because method is fixed above.
                val httpResponse = when (method) {
                    HttpMethod.GET -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(client) { runBlock(false, request) }
                            this.method = KtorHttpMethod.Get
                        },
                        httpClient,
                    ).execute()

                    HttpMethod.POST -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(client) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Post
                        },
                        httpClient,
                    ).execute()

                    HttpMethod.PUT -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(client) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Put
                        },
                        httpClient,
                    ).execute()

                    HttpMethod.PATCH -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(client) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Patch
                        },
                        httpClient,
                    ).execute()

                    HttpMethod.DELETE -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(client) { runBlock(request = request) }
                            this.method = KtorHttpMethod.Delete
                        },
                        httpClient,
                    ).execute()
                }

                client.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // Worked through the mapping: 200 decodes AcquisitionOfferShowOfferResponse, 404
                // gives ServerError(404) with a Unit body, and 206 while online gives
                // ServerError(206, null).
                when (status) {
                    in 200..205 -> ApiResponse.Success(
                        httpResponse.body<AcquisitionOfferShowOfferResponse>(),
                        httpResponse.headers,
                    )

                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())

                    else -> if (client.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            client.performanceProcessActions?.let { stopRequestProcess(request, it) }
            client.logbook.d { e.toString() }
            client.logbook.d { e.stackTraceToString() }
            if (client.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                client.logException(pathFromUrl, e)
                // Both response exception kinds share one branch; ContentConvertException also
                // covers JsonConvertException as its subclass.
                when (e) {
                    is ServerResponseException, is ClientRequestException -> {
                        val responseException = e as ResponseException
                        try {
                            val status = responseException.response.status.value
                            ApiResponse.ServerError(status, responseException.response.body<Unit>())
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
        return response.asDataResult()
    }

  /**
   * Fetches the response from the what-is-fancash page route for a region; regionCode goes out as
   * a query parameter through the builder.
   */
  override suspend fun whatIsFanCash(regionCode: String): DataResult<WhatIsFanCashResponse, Unit> {
    val apiClient = this.apiClient
    val urlPath = "fancash/v1/page/what-is-fancash"
    // apiUrlBuilder is invoked like a function, with a named url argument and the block passed
    // positionally after it.
    val apiUrlBuilder = ApiUrlBuilder()
    val apiRequest = apiUrlBuilder(
      url = "${apiClient.requestBaseUrl()}/$urlPath",
      {
        query("regionCode", regionCode)
      },
    )
    // A failing lookup of the blocking flag counts as not blocked
    val isAppBlocked = try {
      GetDefaultRequestBuilder.get().appBlockingEvent
    } catch (error: Throwable) {
      false
    }
    // The whole try is the value handed to asDataResult at the end, so the blocked, mapped and
    // caught cases all pass through one conversion.
    return try {
      if (isAppBlocked) {
        ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
      } else {
        val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
        apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
        // method is fixed to GET inside the else branch; the other branches of the when below keep
        // it exhaustive.
        val method = HttpMethod.GET
        val ktorResponse = when (method) {
          HttpMethod.GET -> {
            val builder = HttpRequestBuilder()
            builder.url(apiRequest.url)
            with(apiClient) { builder.runBlock(false, apiRequest) }
            builder.method = KtorHttpMethod.Get
            HttpStatement(builder, client).execute()
          }
          HttpMethod.POST -> {
            val builder = HttpRequestBuilder()
            builder.url(apiRequest.url)
            with(apiClient) { builder.runBlock(request = apiRequest) }
            builder.method = KtorHttpMethod.Post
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
        apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
        // 2xx carries the payload, 4xx and 500 carry an error body, anything else checks connectivity
        if (ktorResponse.status.value in 200..205) {
          ApiResponse.Success(ktorResponse.body<WhatIsFanCashResponse>(), ktorResponse.headers)
        } else if (ktorResponse.status.value in 400..500) {
          // With a Unit error type the 4xx or 500 body adds no data; a read that throws is mapped
          // by the catch below.
          ApiResponse.ServerError(ktorResponse.status.value, ktorResponse.body<Unit>())
        } else {
          if (apiClient.httpClientProvider.isClientNetworkNone()) {
            ApiResponse.ClientError(ClientErrorType.NETWORK, "")
          } else {
            ApiResponse.ServerError(ktorResponse.status.value, null)
          }
        }
      }
    } catch (error: Throwable) {
      apiClient.performanceProcessActions?.let {
        stopRequestProcess(apiRequest, it)
      }
      // This failure path logs the message and a hint about redirected traffic instead of the
      // stack trace logged by the other methods.
      apiClient.logbook.d {
        "Request failed - ${error.message}"
      }
      apiClient.logbook.d {
        "If your internet traffic is being redirected, " +
            "you may need to import the mitmproxy certificate to" +
            " the appropriate emulator/simulator"
      }
      val clientResponse = if (apiClient.httpClientProvider.isClientNetworkNone()) {
        ApiResponse.ClientError(ClientErrorType.NETWORK, error.toString())
      } else {
        apiClient.logException(urlPath, error)
        // An if chain stands in for the when used elsewhere; after the cast line, error is smart
        // cast to ResponseException, so response is reachable in the try.
        if (error is ServerResponseException || error is ClientRequestException) {
          error as ResponseException
          // Falls back to an empty error body when the body cannot be read
          try {
            ApiResponse.ServerError(error.response.status.value, error.response.body<Unit>())
          } catch (bodyError: Throwable) {
            ApiResponse.ServerError(error.response.status.value, null)
          }
        } else if (
          error is SerializationException
          || error is ContentConvertException
        ) {
          ApiResponse.ClientError(ClientErrorType.SERIALIZATION, error.toString())
        } else if (error is SocketTimeoutException) {
          ApiResponse.ClientError(ClientErrorType.TIMEOUT, error.toString())
        } else if (error is CancellationException) {
          ApiResponse.ClientError(ClientErrorType.CANCELLATION, error.toString(), error)
        } else {
          ApiResponse.NetworkError
        }
      }
      clientResponse
    }.asDataResult()
  }

    companion object {
        @JvmStatic
        fun requestFanCashEarnedTransaction(request: FanCashEarnedRequest, builder: ApiUrlBuilder.ApiBuilderContext) {
            // Sets the earned-transaction request as the body, so getFanCashEarnedTransaction adds
            // nothing to the query string.
            builder.body(request)
        }

        /** The sort order, when given, and the comma-joined offer types go out as query parameters. */
        @JvmStatic
        fun requestOffers(sortType: String?, offerTypes: List<*>, builder: ApiUrlBuilder.ApiBuilderContext) {
            sortType?.let { builder.query("sortType", it) }
            // joinToString uses each element's toString; for [CASINO, SPORTS] the value is
            // CASINO,SPORTS, and an empty list passes an empty string to query.
            builder.query("offerTypes", offerTypes.joinToString(","))
        }

        /**
         * Same steps as requestOffers for the v2 route: an optional sortType, then offerTypes
         * joined with commas, for example [A] giving A.
         */
        @JvmStatic
        fun requestOffersV2(sortType: String?, offerTypes: List<*>, builder: ApiUrlBuilder.ApiBuilderContext) {
            sortType?.let { builder.query("sortType", it) }
            builder.query("offerTypes", offerTypes.joinToString(","))
        }

        /** The pair is sent as one query parameter; a null value leaves it out. */
        @JvmStatic
        fun applyPromotionParams(params: Pair<String, String?>, builder: ApiUrlBuilder.ApiBuilderContext) {
            // For (tag, vip) this adds tag=vip; the key is used exactly as the caller gave it.
            params.second?.let { builder.query(params.first, it) }
        }

        /**
         * Adds state first and then voucherCode; both are always passed to query, even when empty.
         */
        @JvmStatic
        fun applyVoucherCodeParams(state: String, voucherCode: String, builder: ApiUrlBuilder.ApiBuilderContext) {
            builder.query("state", state)
            builder.query("voucherCode", voucherCode)
        }
    }
}
