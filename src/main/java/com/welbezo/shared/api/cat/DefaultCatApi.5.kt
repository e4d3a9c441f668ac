package com.welbezo.shared.api.cat

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.cat.model.AccountDetailsResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.g
import io.ktor.client.plugins.r0
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.statement.HttpResponse
import io.ktor.serialization.h
import kotlinx.serialization.k
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class DefaultCatApi : ApiInteraction(), CatApi {

    override suspend fun getAccountDetails(
        accountId: String
    ): DataResult<AccountDetailsResponse, Unit> {
        // This path is only the label passed to logException; the request URL is built separately
        // below.
        val path = "fanid-customer-gateway/profile/v1/{{accountId}}"
        val apiClient = getApiClient()
        val method = HttpMethod.GET
        val request =
            ApiUrlBuilder()("${apiClient.requestBaseUrl()}/fanid-customer-gateway/profile/v1/{{accountId}}") {
                // Replaces the {{accountId}} placeholder in the template URL.
                pathParam("accountId", accountId)
            }

        val response: ApiResponse<AccountDetailsResponse, Unit> =
            try {
                // No request is sent while an app blocking event is active.
                val isAppBlocked =
                    try {
                        GetDefaultRequestBuilder.get().appBlockingEvent
                    } catch (e: Throwable) {
                        // If the blocking flag cannot be read, the request proceeds as if the app
                        // were not blocked.
                        false
                    }
                if (isAppBlocked) {
                    // Reported as a cancellation, so the caller sees it the same way as a
                    // cancelled request.
                    ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
                } else {
                    val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                    apiClient.performanceProcessActions?.startNetworkProcess(request.url)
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
                    // Status 200 through 205 decodes the account body; 400 through 500 keeps the
                    // status with a Unit error body; any other status, such as 206 or 503, becomes
                    // a NETWORK client error when the device has no network, otherwise a
                    // ServerError with no body.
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
                // The stop call below is skipped when the request throws, so the network process
                // is ended here instead.
                apiClient.performanceProcessActions?.let { BetslipStringHelpers.endNetworkProcess(request, it) }
                apiClient.logbook.d { e.toString() }
                apiClient.logbook.d { e.stackTraceToString() }
                // With no network, every exception maps to NETWORK and logException is skipped, so
                // offline failures are not reported as server errors.
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    apiClient.logException(path, e)
                    when (e) {
                        is r0 ->
                            try {
                                // Reading the error body can itself throw; the fallback below
                                // still keeps the status code with a null body.
                                ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                            } catch (bodyError: Throwable) {
                                ApiResponse.ServerError(e.response.status.value, null)
                            }
                        is g ->
                            try {
                                ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                            } catch (bodyError: Throwable) {
                                ApiResponse.ServerError(e.response.status.value, null)
                            }
                        is k, is h ->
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
