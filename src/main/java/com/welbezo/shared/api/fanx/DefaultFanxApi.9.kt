package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.BonusRewardResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.ContentConvertException
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod

class DefaultFanxApi : ApiInteraction(), FanXApi {

    /**
     * Every outcome, including exceptions, is converted into a DataResult, so this method does not
     * throw for request failures.
     */
    override suspend fun getBonusReward(): DataResult<BonusRewardResponse, Unit> {
        val path = "offers/v1/selected-offer"
        val apiClient = apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/offers/v1/selected-offer") {}
        // Any failure reading the blocking flag counts as not blocked, so the request still goes
        // out.
        val appBlocked = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        val response: ApiResponse<BonusRewardResponse, Unit> = try {
            // While blocked, no network call or performance tracking happens and the caller sees a
            // CANCELLATION client error.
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
                // This is only reached when execute returns; failures are reported through
                // onRequestFailed in the catch block instead.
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
            apiClient.performanceProcessActions?.let { BetslipStringHelpers.onRequestFailed(request, it) }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // A missing connection takes precedence over the exception type, and the exception is
            // then not passed to logException.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                // On the JVM, coroutine cancellation is this same CancellationException, so it is
                // returned as a CANCELLATION result rather than rethrown.
                when (e) {
                    is ClientRequestException -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(status, e.response.body<Unit?>() as Unit)
                    } catch (bodyError: Throwable) {
                        // If the error body cannot be read as Unit, the status is still kept with
                        // a null body.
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

}
