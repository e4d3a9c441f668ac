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

/**
 * Client for the native-login endpoints. Each call POSTs its request as the body and types its
 * errors as FanIdApiError.
 */
class DefaultFanIdApi(
    apiClient: ApiClient,
    private val configActions: FanIdEnvironmentConfigActions
) : FanIdApi, ApiInteraction(apiClient) {

    /**
     * The header is cleared through configActions by passing null; this class keeps no header of
     * its own.
     */
    override fun clearAuthHeader() {
        configActions.updateAuthHeader(null)
    }

    override suspend fun reAuthenticate(
        request: NativeReauthRequest
    ): ApiResult<NativeLoginResponse> {
        return postAndConvert<NativeLoginResponse, FanIdApiError>(
            url = buildUrl {
                path(NATIVE_LOGIN_PREFIX, "reauthenticate")
            }
        ) {
            body(request)
        }
    }

    override suspend fun loginPassword(
        request: NativeAuthPasswordRequest,
        generateSensorPayload: String
    ): ApiResult<NativeLoginResponse> {
        return post<NativeLoginResponse, FanIdApiError>(
            url = buildUrl {
                path(NATIVE_LOGIN_PREFIX, "login-password")
            }
        ) {
            body(request)
            // The caller's sensor payload is sent unchanged in this header. reAuthenticate and
            // initializeLogin never send it.
            header(HEADER_AKAMAI, generateSensorPayload)
        }
    }

    override suspend fun initializeLogin(
        request: NativeAuthInitializeRequest
    ): ApiResult<String> {
        return postAndConvert<String, FanIdApiError>(
            url = buildUrl {
                path(NATIVE_LOGIN_PREFIX, "initialize-login")
            }
        ) {
            body(request)
            // Only this request drops these two headers; every other call here leaves them on.
            ignoreHeaders(
                listOf(
                    "X-FRG-SI",
                    "X-FRG-SS"
                )
            )
        }
    }

    override suspend fun createAccount(
        request: NativeCreateAccountRequest,
        generateSensorPayload: String
    ): ApiResult<NativeAuthWaiverResponse> {
        return post<NativeAuthWaiverResponse, FanIdApiError>(
            url = buildUrl {
                path(NATIVE_LOGIN_PREFIX, "create-account")
            }
        ) {
            body(request)
            header(HEADER_AKAMAI, generateSensorPayload)
        }
    }

    override suspend fun forgotPassword(
        request: NativeAuthForgotPasswordRequest,
        generateSensorPayload: String
    ): ApiResult<Unit> {
        return post<Unit, FanIdApiError>(
            url = buildUrl {
                path(NATIVE_LOGIN_PREFIX, "forgot-password")
            }
        ) {
            body(request)
            header(HEADER_AKAMAI, generateSensorPayload)
        }
    }

    override suspend fun requestMFACode(
        request: NativeAuthMFARequest,
        generateSensorPayload: String
    ): ApiResult<Unit> {
        return post<Unit, FanIdApiError>(
            url = buildUrl {
                path(NATIVE_LOGIN_PREFIX, "request-mfa-code")
            }
        ) {
            body(request)
            header(HEADER_AKAMAI, generateSensorPayload)
        }
    }

    override suspend fun loginEmail(
        request: NativeAuthEmailRequest,
        generateSensorPayload: String
    ): ApiResult<NativeLoginResponse> {
        return postAndConvert<NativeLoginResponse, FanIdApiError>(
            url = buildUrl {
                path(NATIVE_LOGIN_PREFIX, "login-email")
            }
        ) {
            body(request)
            header(HEADER_AKAMAI, generateSensorPayload)
        }
    }

    companion object {
        /**
         * Four calls share this name; renaming it changes the header on all of them at once.
         */
        const val HEADER_AKAMAI = "X-acf-sensor-data"
        /**
         * Every path here is this prefix plus one segment, e.g. v1/native with login-email gives
         * v1/native/login-email.
         */
        const val NATIVE_LOGIN_PREFIX = "v1/native"
    }
}
