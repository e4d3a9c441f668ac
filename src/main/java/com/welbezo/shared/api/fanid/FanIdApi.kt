/*
 * Declares suspending calls that each take a request model and return a DataResult holding either
 * a response model or an error model. All calls except initializeLogin take a header string. The
 * five calls after loginEmail report the nested NativeAuthErrorResponse type, while
 * initializeLogin and loginEmail report the outer NativeAuthErrorResponses type.
 */
package com.welbezo.shared.api.fanid

import com.welbezo.shared.api.fanid.model.NativeAuthEmailRequest
import com.welbezo.shared.api.fanid.model.NativeAuthEmailResponse
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.api.fanid.model.NativeAuthForgotPasswordRequest
import com.welbezo.shared.api.fanid.model.NativeAuthInitializeRequest
import com.welbezo.shared.api.fanid.model.NativeAuthInitializeResponse
import com.welbezo.shared.api.fanid.model.NativeAuthMFARequest
import com.welbezo.shared.api.fanid.model.NativeAuthMFAResponse
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordRequest
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordResponse
import com.welbezo.shared.api.fanid.model.NativeCreateAccountRequest
import com.welbezo.shared.api.fanid.model.NativeReauthRequest
import com.welbezo.shared.api.fanid.model.NativeReauthResponse
import com.welbezo.shared.core.DataResult

interface FanIdApi {
    fun clearAuthHeader() {
        TODO()
    }

    suspend fun initializeLogin(
        request: NativeAuthInitializeRequest,
    ): DataResult<NativeAuthInitializeResponse, NativeAuthErrorResponses> = TODO()

    /**
     * The header string is passed separately from the request model, and the same pattern holds
     * for the four calls below that also take it.
     */
    suspend fun loginEmail(
        request: NativeAuthEmailRequest,
        akamaiHeader: String,
    ): DataResult<NativeAuthEmailResponse, NativeAuthErrorResponses> = TODO()

    suspend fun loginPassword(
        request: NativeAuthPasswordRequest,
        akamaiHeader: String,
    ): DataResult<NativeAuthPasswordResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> = TODO()

    /**
     * The success type is Unit, so callers learn only whether the call succeeded or failed.
     */
    suspend fun forgotPassword(
        request: NativeAuthForgotPasswordRequest,
        akamaiHeader: String,
    ): DataResult<Unit, NativeAuthErrorResponses.NativeAuthErrorResponse> = TODO()

    suspend fun requestMFACode(
        request: NativeAuthMFARequest,
        akamaiHeader: String,
    ): DataResult<NativeAuthMFAResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> = TODO()

    /**
     * Returns the same success type as loginPassword, so both results can be handled by one path.
     */
    suspend fun createAccount(
        request: NativeCreateAccountRequest,
        akamaiHeader: String,
    ): DataResult<NativeAuthPasswordResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> = TODO()

    /**
     * Takes authHeader rather than akamaiHeader.
     */
    suspend fun reAuthenticate(
        request: NativeReauthRequest,
        authHeader: String,
    ): DataResult<NativeReauthResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> = TODO()
}
