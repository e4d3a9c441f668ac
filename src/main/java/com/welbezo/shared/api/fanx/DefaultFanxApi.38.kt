package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.stopFailedNetworkProcess
import com.welbezo.shared.api.fanx.model.WhatIsFanCashResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.g
import io.ktor.client.plugins.r0
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.ContentConvertException
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import com.welbezo.shared.core.api.HttpMethod as KtorHttpMethod

/**
 * Loads the what-is-fancash page for a region; errors thrown while building, sending or decoding
 * the request are returned as ApiResponse values, then converted by asDataResult.
 */
class DefaultFanxApi : ApiInteraction(), FanXApi {
  override suspend fun whatIsFanCash(regionCode: String): DataResult<WhatIsFanCashResponse, Unit> {
    val apiClient = getApiClient()
    val urlPath = "fancash/v1/page/what-is-fancash"
    val apiUrlBuilder = ApiUrlBuilder()
    val apiRequest = apiUrlBuilder(
      url = "${apiClient.requestBaseUrl()}/$urlPath",
      {
        parameter("regionCode", regionCode)
      },
    )
    // A failing lookup of the blocking flag counts as not blocked
    val isAppBlocked = try {
      GetDefaultRequestBuilder.get().getAppBlockingEvent()
    } catch (error: Throwable) {
      false
    }
    return try {
      // A blocked app gets a CANCELLATION client error without touching the client or starting a
      // performance process.
      if (isAppBlocked) {
        ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
      } else {
        val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
        apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
        val method = HttpMethod.GET
        // The when is used as a value, so it must cover every HttpMethod, even though method is
        // fixed to GET here.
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
        // Reached only when execute returns; a request that throws ends its timing through
        // stopFailedNetworkProcess in the catch block instead.
        apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
        // 2xx carries the payload, 4xx and 500 carry an error body, anything else checks connectivity
        if (ktorResponse.status.value in 200..205) {
          ApiResponse.Success(ktorResponse.body<WhatIsFanCashResponse>(), ktorResponse.headers)
        } else if (ktorResponse.status.value in 400..500) {
          ApiResponse.ServerError(ktorResponse.status.value, ktorResponse.body<Unit>())
        } else {
          // Statuses outside both ranges land here, for example 206, 302 or 503; online, a 302
          // gives ServerError(302, null) with no body read.
          if (apiClient.httpClientProvider.isClientNetworkNone()) {
            ApiResponse.ClientError(ClientErrorType.NETWORK, "")
          } else {
            ApiResponse.ServerError(ktorResponse.status.value, null)
          }
        }
      }
    } catch (error: Throwable) {
      apiClient.performanceProcessActions?.let {
        stopFailedNetworkProcess(apiRequest, it)
      }
      apiClient.logbook.d {
        "Request failed - ${error.message}"
      }
      apiClient.logbook.d {
        "If your internet traffic is being redirected, " +
            "you may need to import the mitmproxy certificate to" +
            " the appropriate emulator/simulator"
      }
      // When the device reports no network, every thrown error becomes a NETWORK client error and
      // logException is skipped, whatever the error type.
      val clientResponse = if (apiClient.httpClientProvider.isClientNetworkNone()) {
        ApiResponse.ClientError(ClientErrorType.NETWORK, error.toString())
      } else {
        apiClient.logException(urlPath, error)
        if (error is r0 || error is g) {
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
          // Any other thrown error, including non-timeout socket failures, maps to the generic
          // NetworkError.
          ApiResponse.NetworkError
        }
      }
      clientResponse
    }.asDataResult()
  }

}
