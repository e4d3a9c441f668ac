/*
 * Adapts two remote APIs to the MFA enrollment data source: CatApi handles enrollment, account
 * details and one-time codes, while AtsApi reports whether the current session passed MFA. Each
 * method forwards to one API call and reshapes its DataResult, mapping success payloads into
 * domain values and errors into Unit or MFAErrorResponse. No state is kept beyond the two injected
 * APIs.
 */
package com.welbezo.shared.broker.sportsbook.mfaenrollment

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.cat.CatApi
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.mfaenrollment.domain.data.source.MfaEnrollmentDataSource
import com.welbezo.shared.mfaenrollment.domain.model.MFAEnrollmentType
import com.welbezo.shared.mfaenrollment.domain.model.MFAErrorResponse
import com.welbezo.shared.mfaenrollment.domain.model.MFAProfileInfo

class DefaultMfaEnrollmentDataSource(private val catApi: CatApi, private val atsApi: AtsApi) : MfaEnrollmentDataSource {

    override suspend fun enableMFA(accountId: String, type: MFAEnrollmentType?): DataResult<Unit, Unit> {
        // A null type sends a null path, and any error payload is collapsed to Unit.
        return catApi.enableMFA(accountId, type?.path).mapError {
            return@mapError
        }
    }

    override suspend fun getAccountDetails(accountId: String): DataResult<MFAProfileInfo, Unit> {
        return catApi.getAccountDetails(accountId).mapSuccess {
            // Missing flags default to false, while a missing phone leaves the number null.
            MFAProfileInfo(it.phone?.number, it.mfaEnabled ?: false, it.hasDefaultFactor ?: false)
        }
    }

    override suspend fun hasPerformedMFA(): DataResult<Boolean, Unit> {
        return atsApi.hasPerformedMFA().mapSuccess {
            it.isActiveSession2fa
        }
    }

    override suspend fun requestCode(type: String): Boolean {
        // Any result other than Success, including a failure, yields false, and the response body
        // is discarded.
        return catApi.getOTP(type) is DataResult.Success<*, *>
    }

    override suspend fun submitCode(type: String, code: String): DataResult<Unit, MFAErrorResponse> {
        return catApi.sendOTP(type, code).mapError {
            val message = it?.errors?.firstOrNull()?.message
            // Only the first error's message is checked, so a null body, empty list or any other
            // message becomes SERVER_ERROR.
            if (message == INVALID_VALUE) MFAErrorResponse.WRONG_CODE else MFAErrorResponse.SERVER_ERROR
        }
    }

    companion object {
        private const val INVALID_VALUE = "invalid value"
    }
}
