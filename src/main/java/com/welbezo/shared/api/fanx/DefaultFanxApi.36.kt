package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.PerformanceTracking
import com.welbezo.shared.api.fanx.model.AcquisitionOfferSelectOfferBody
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiRequest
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
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod
import io.ktor.serialization.JsonConvertException

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import kotlinx.serialization.SerializationException

class DefaultFanxApi :  ApiInteraction(), FanXApi {

    // Sends the selected acquisition offer with a PUT and maps the outcome to a result.
    override suspend fun setSelectedAcquisitionOffer(
        body: AcquisitionOfferSelectOfferBody
    ): DataResult<Unit, Unit> {

        // -> call objects
        val client = apiClient
        val httpMethod = HttpMethod.PUT
        val request: ApiRequest = ApiUrlBuilder().invoke(client.requestBaseUrl() + "/offers/v1/select-offer") { context ->
            context.setBody(body)
        }

        // -> result objects, declare intent, initialize
        val dataResult: DataResult<Unit, Unit>
        // Declared as var so the try and the catch can each assign it; it is always set before the
        // result is built.
        var res: ApiResponse<Unit, Unit>

        // -> blocking action check
        val appBlockingEvent = try {
            // If the blocking flag can't be read, the request goes ahead as if nothing were
            // blocking.
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        if (appBlockingEvent) {
            // Returns before tracking starts or any connection is made, so there is nothing to
            // stop or log here.
            res = ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            return res.asDataResult()
        }

        try {
            // -> configuration objects
            val call = client.httpClientProvider.getOrCreate(client.requestBaseUrl())
            // Tracking started here is closed by stopProcess on the normal path or by
            // endRequestProcess in the catch.
            client.performanceProcessActions?.startNetworkProcess(request.url)

            // -> builder
            val req = with(HttpRequestBuilder()) {
                url(request.url)

                // The when must cover every HttpMethod. Only the GET branch passes false as
                // runBlock's first argument.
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
                // Only wraps the builder and client. Nothing is sent until execute is called.
                HttpStatement(this, call)
            }

            // -> execute request
            val httpResponse = req.execute()

            // -> process to interface and terminate tracking before emit next
            client.performanceProcessActions?.stopProcess(request.url.toString())

            val status = httpResponse.status.value
            val headers = httpResponse.headers

            // Status ranges are inclusive: 204 gives Success, 500 gives ServerError with a parsed
            // body, and 206, 3xx or 503 fall to the else branch.
            res = when (status) {
                in 200..205 -> ApiResponse.Success(httpResponse.body<Unit>(), headers)
                in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                else -> {
                    // Outside both ranges, having no network overrides the status code and returns
                    // a NETWORK client error.
                    if (client.httpClientProvider.isClientNetworkNone())
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    else
                        ApiResponse.ServerError(status, null)
                }
            }
        }
        catch (caughtException: Throwable) {
            client.performanceProcessActions?.let { PerformanceTracking.endRequestProcess(request, it) }
            client.logbook.d { caughtException.toString() }
            client.logbook.d { caughtException.stackTraceToString() }

            // Connectivity is checked before the exception type, so any failure while offline
            // becomes a NETWORK error and is not passed to logException.
            res = if (client.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(
                    ClientErrorType.NETWORK,
                    caughtException.toString()
                )
            } else {
                client.logException("offers/v1/select-offer", caughtException)

                when (caughtException) {
                    is ServerResponseException -> {
                        // Reading the error body can throw as well, so the status is kept and the
                        // body falls back to null.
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
                        // Cancellation also passes the exception itself, unlike the other client
                        // errors.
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

}
