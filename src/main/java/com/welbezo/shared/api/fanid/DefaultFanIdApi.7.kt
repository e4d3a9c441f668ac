package com.welbezo.shared.api.fanid

import com.welbezo.shared.api.fanid.config.FanIdEnvironmentConfigActions
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.api.fanid.model.NativeReauthRequest
import com.welbezo.shared.api.fanid.model.NativeReauthResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.asDataResult

class DefaultFanIdApi(
  private val configActions: FanIdEnvironmentConfigActions,
):
  ApiInteraction(),
  FanIdApi {

  override suspend fun reAuthenticate(
    request: NativeReauthRequest,
    authHeader: String,
  ): DataResult<NativeReauthResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> {
    // The header is stored before the post and is not rolled back, so it stays set even when the
    // reauth fails.
    configActions.updateAuthHeader(authHeader)
    val response = postAndConvert<NativeReauthResponse, NativeAuthErrorResponses.NativeAuthErrorResponse>(
      "v1/native/reauth",
    ) {
      it.body = request
    }
    // A successful reauth hands back fresh stream and session ids in the response headers
    if (response is ApiResponse.Success) {
      val headers = response.headers
      // A header that is absent leaves the stored id unchanged; an error response touches neither
      // id.
      headers["X-FRG-SI"]?.let {
        configActions.updateStreamId(it)
      }
      headers["X-FRG-SS"]?.let {
        configActions.updateSessionId(it)
      }
    }
    return response.asDataResult()
  }

}
