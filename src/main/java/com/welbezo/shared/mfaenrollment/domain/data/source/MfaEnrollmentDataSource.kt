/*
 * Declares the suspending operations behind MFA enrollment: requesting and submitting a
 * verification code, loading account profile details, enabling MFA for an account, and checking
 * whether MFA has been performed. Apart from requestCode, each returns a DataResult pairing a
 * success value with an error type.
 */
package com.welbezo.shared.mfaenrollment.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.mfaenrollment.domain.model.MFAEnrollmentType
import com.welbezo.shared.mfaenrollment.domain.model.MFAErrorResponse
import com.welbezo.shared.mfaenrollment.domain.model.MFAProfileInfo

interface MfaEnrollmentDataSource {

    suspend fun requestCode(type: String): Boolean = TODO()

    /**
     * Failures carry an MFAErrorResponse, unlike the other results, whose error type is Unit.
     */
    suspend fun submitCode(type: String, code: String): DataResult<Unit, MFAErrorResponse> = TODO()

    suspend fun getAccountDetails(accountId: String): DataResult<MFAProfileInfo, Unit> = TODO()

    /**
     * The enrollment type is nullable, so callers may enable MFA without naming a type.
     */
    suspend fun enableMFA(accountId: String, type: MFAEnrollmentType?) : DataResult<Unit, Unit> = TODO()

    suspend fun hasPerformedMFA(): DataResult<Boolean, Unit> = TODO()
}
