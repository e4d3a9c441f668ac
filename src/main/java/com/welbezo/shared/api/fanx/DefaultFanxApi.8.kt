package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.AvailableFanCashConversionsResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.g
import io.ktor.client.plugins.r0
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod
import io.ktor.serialization.JsonConvertException
import io.ktor.util.reflect.typeInfo
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException

class DefaultFanxApi : ApiInteraction(), FanXApi {
  /**
   * Fetches conversion types for the given state. Every outcome, including blocking and failures,
   * is returned as a DataResult rather than thrown.
   */
  override suspend fun getAvailableFanCashConversionTypes(state: String): DataResult<List<AvailableFanCashConversionsResponse>, Unit> {
    val path = "reward/v2/conversionTypes"
    val apiClient = this.apiClient
    val method = HttpMethod.GET
    val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/reward/v2/conversionTypes") {
      addParameter("state", state)
    }
    val response: ApiResponse<List<AvailableFanCashConversionsResponse>, Unit> = try {
      // If reading the blocking flag throws, the request still goes ahead as if no blocking event
      // were active.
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
        // Method is fixed to GET above, so only the first branch runs for this call.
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
        // Reached only after a response arrives. Failures instead go through stopFailedProcess in
        // the catch block.
        apiClient.performanceProcessActions?.stopProcess(request.url.toString())
        val status = httpResponse.status.value
        httpResponse.headers
        // Only 200 to 205 count as success and have their body decoded into the list.
        if (status in 200..205) {
          val body = httpResponse.call.body(typeInfo<List<AvailableFanCashConversionsResponse>>()) as List<AvailableFanCashConversionsResponse>
          ApiResponse.Success(body, httpResponse.headers)
        } else if (status in 400..500) {
          ApiResponse.ServerError(status, httpResponse.call.body(typeInfo<Unit>()) as Unit)
        } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
          ApiResponse.ClientError(ClientErrorType.NETWORK, "")
        } else {
          ApiResponse.ServerError(status, null)
        }
      }
    } catch (e: Throwable) {
      apiClient.performanceProcessActions?.let { BetslipStringHelpers.stopFailedProcess(request, it) }
      apiClient.logbook.d { e.toString() }
      apiClient.logbook.d { e.stackTraceToString() }
      // Offline is checked before the exception type, so any failure while there is no network
      // becomes a NETWORK client error, and logException is skipped.
      if (apiClient.httpClientProvider.isClientNetworkNone()) {
        ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
      } else {
        apiClient.logException(path, e)
        when (e) {
          is r0, is g -> {
            // The cast assumes both matched types are ResponseException. If the error body cannot
            // be read, the status alone is kept.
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
}
