package com.welbezo.shared.api.cat

import com.welbezo.android.betslip.components.BetslipStringHelpers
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
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.serialization.ContentConvertException

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import kotlinx.serialization.SerializationException

class DefaultCatApi : ApiInteraction(), CatApi {

  /**
   * Requests an OTP of the given type and maps every outcome, including exceptions, to a
   * DataResult.
   */
  override suspend fun getOTP(type: String): DataResult<Unit, Unit> {
    return with(getApiClient()) {
      val path = "fanid-customer-gateway/profile/v1/otp/{{type}}"
      val method = HttpMethod.GET
      // The type argument fills the {{type}} placeholder in the path.
      val request = ApiUrlBuilder().invoke("${requestBaseUrl()}/$path") { routeParams("type" to type) }

      // Block the request
      val appBlockingEvent = try {
        // Any failure while reading the blocking flag counts as "not blocked", so the request
        // still goes out.
        GetDefaultRequestBuilder.get().getAppBlockingEvent()
      } catch (e: Throwable) {
        false
      }
      // A blocked app gets a CANCELLATION client error without touching the network or the
      // performance tracker.
      if (appBlockingEvent) return ApiResponse.ClientError<Unit, Unit>(
        errorType = ClientErrorType.CANCELLATION,
        errorBodyString = "App Blocking Event"
      ).asDataResult()

      // Build and run the request
      runCatching {
        val httpClient = httpClientProvider.getOrCreate(requestBaseUrl())
        performanceProcessActions?.startNetworkProcess(request.url)
        // Method is always GET here, so only the first branch runs. The others keep the when
        // exhaustive over HttpMethod.
        val response = when (method) {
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
        // The tracker is stopped here only on the normal path. The exception path stops it through
        // BetslipStringHelpers.
        performanceProcessActions?.stopProcess(request.url.toString())
        // Status 200 to 205 counts as success, so 204 succeeds but 206 falls to the else branch.
        // The 400 to 500 range includes 500, while 501 and above go to else.
        when (response.status.value) {
          // Success
          in 200..205 -> ApiResponse.Success(response.body<Unit>(), response.headers)
          // Error response with body
          in 400..500 -> ApiResponse.ServerError(
            responseStatusCode = response.status.value,
            details = response.body<Unit?>()
          )
          // Let's figure out why this failed
          else ->
            if (httpClientProvider.isClientNetworkNone()) ApiResponse.ClientError<Unit, Unit>(
              errorType = ClientErrorType.NETWORK,
              errorBodyString = ""
            )
            else ApiResponse.ServerError<Unit, Nothing>(responseStatusCode = response.status.value, details = null)
        }
      }.getOrElse { t: Throwable ->
        // There was some exception
        performanceProcessActions?.let { BetslipStringHelpers.stopRequestProcess(request, it) }
        logbook.d { t.message ?: "" }
        logbook.d { t.stackTraceToString() }

        // An offline device is reported as NETWORK before the exception type is checked, and
        // logException is skipped for it.
        if (httpClientProvider.isClientNetworkNone()) ApiResponse.ClientError<Unit, Unit>(
          errorType = ClientErrorType.NETWORK,
          errorBodyString = t.toString()
        )
        else {
          logException(path, t)
          when (t) {
            is ServerResponseException -> try {
              // Reading the error body can itself throw. The fallback keeps the status code with
              // null details.
              ApiResponse.ServerError<Unit, Unit>(
                responseStatusCode = t.response.status.value,
                details = t.response.body<Unit>()
              )
            } catch (e: Throwable) {
              ApiResponse.ServerError<Unit, Unit>(
                responseStatusCode = t.response.status.value,
                details = null
              )
            }
            is ClientRequestException -> try {
              ApiResponse.ServerError<Unit, Unit>(
                responseStatusCode = t.response.status.value,
                details = t.response.body<Unit>()
              )
            } catch (e: Throwable) {
              ApiResponse.ServerError<Unit, Unit>(
                responseStatusCode = t.response.status.value,
                details = null
              )
            }
            is SerializationException,
            is ContentConvertException -> ApiResponse.ClientError<Unit, Unit>(
              errorType = ClientErrorType.SERIALIZATION,
              errorBodyString = t.toString()
            )
            is SocketTimeoutException -> ApiResponse.ClientError<Unit, Unit>(
              errorType = ClientErrorType.TIMEOUT,
              errorBodyString = t.toString()
            )
            is CancellationException -> ApiResponse.ClientError<Unit, Unit>(
              errorType = ClientErrorType.CANCELLATION,
              errorBodyString = t.toString(),
              error = t
            )
            else -> ApiResponse.NetworkError
          }
        }
      }.asDataResult()
    }
  }
}
