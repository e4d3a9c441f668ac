package com.welbezo.shared.api.cat

import com.welbezo.shared.api.cat.model.BigWinSource
import com.welbezo.shared.api.cat.model.OTPSubmitRequest
import com.welbezo.shared.api.cat.model.ProfilePatchRequest
import com.welbezo.shared.api.cat.model.PutInviteCodeRequest
import com.welbezo.shared.api.cat.model.SubmitWaitlistRequest
import com.welbezo.shared.api.cat.model.W9FormSubmission
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiUrlBuilder.ApiBuilderContext

public class DefaultCatApi(apiClient: ApiClient) : ApiInteraction(apiClient), CatApi {
    public companion object {
        /**
         * These are standard HTTP status codes: 409 Conflict, 429 Too Many Requests, 406 Not
         * Acceptable, 404 Not Found.
         */
        private const val ERROR_ALREADY_COMPLETED: Int = 409

        private const val ERROR_TOO_MANY_SUBMISSIONS: Int = 429

        private const val ERROR_INVALID_SSN: Int = 406

        private const val ERROR_ACCOUNT_NOT_FOUND: Int = 404

        private fun waitListUser(
            request: SubmitWaitlistRequest,
            builder: ApiBuilderContext
        ) {
            builder.body(request)
        }

        private fun sendOTP(type: String, otp: String, builder: ApiBuilderContext) {
            builder.path("type", type)
            builder.body(OTPSubmitRequest(otp))
        }

        private fun getAccountDetails(accountId: String, builder: ApiBuilderContext) {
            builder.path("accountId", accountId)
        }

        private fun enableMFA(accountId: String, profileValue: String, builder: ApiBuilderContext) {
            builder.path("accountId", accountId)
            // This body always passes true as its first argument, so this call never sends false
            // for that field.
            builder.body(ProfilePatchRequest(true, profileValue))
        }

        private fun getOTP(type: String, builder: ApiBuilderContext) {
            builder.path("type", type)
        }

        private fun submitW9FormData(
            submission: W9FormSubmission,
            builder: ApiBuilderContext
        ) {
            builder.body(submission)
        }

        private fun getSyncStatus(stateCode: String, isCapitolUser: Boolean, builder: ApiBuilderContext) {
            builder.query(STATE_CODE, stateCode)
            // The alias account parameter is sent only for Capitol users; all other requests carry
            // the state code alone.
            if (isCapitolUser) {
                builder.query("aliasAccountId", "111")
            }
        }

        private fun processInviteCode(builder: ApiBuilderContext) {
            // The body is always built with true; no caller-supplied value reaches it.
            builder.body(
                PutInviteCodeRequest(true)
            )
        }

        private fun getW2gSettlement(source: BigWinSource, id: String, builder: ApiBuilderContext) {
            // The enum constant's declared name becomes the path segment, so renaming a
            // BigWinSource constant changes the request URL.
            builder.path("transactionSource", source.name)
            builder.path("transactionId", id)
        }

        private fun getLatestBigWin(accountId: String, builder: ApiBuilderContext) {
            builder.path("accountId", accountId)
        }

        private fun fetchW9FormData(accountId: String, builder: ApiBuilderContext) {
            builder.path("accountId", accountId)
        }

        private const val STATE_CODE = "stateCode"
    }
}
