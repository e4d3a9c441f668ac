/*
 * Declares the MFA enrollment operations: requesting and submitting codes, enabling MFA,
 * remembering the last prompt factor, keeping withdrawal details and the required flag, and
 * exposing profile info. mfaState is the only member without a default body, so every
 * implementation must supply it. DefaultMfaEnrollmentDomainActions overrides it with a StateFlow,
 * which a Flow-typed property allows.
 */
package com.welbezo.shared.mfaenrollment.domain.actions

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.mfaenrollment.domain.model.MFAEnrollmentType
import com.welbezo.shared.mfaenrollment.domain.model.MFAErrorResponse
import com.welbezo.shared.mfaenrollment.domain.model.MFAProfileInfo
import com.welbezo.shared.mfaenrollment.domain.model.MFAWithdrawalInfo
import com.welbezo.shared.mfaenrollment.domain.repository.MFAEnrollmentState

import kotlinx.coroutines.flow.Flow

// Default bodies are placeholders that implementations are expected to override.
interface MfaEnrollmentDomainActions {
    val mfaState: Flow<MFAProfileInfo?>
    suspend fun enableMFA(type: MFAEnrollmentType): DataResult<Unit, Unit> = TODO()
    suspend fun getCode(type: MFAEnrollmentType): Boolean = TODO()
    suspend fun submitCode(type: MFAEnrollmentType, code: String): DataResult<Unit, MFAErrorResponse> = TODO()
    fun setLastUsedMFAPromptFactor(type: MFAEnrollmentType): Unit = TODO()
    fun getLastUsedMFAPromptFactor(): MFAEnrollmentType? = TODO()
    fun setMFAWithdrawalInfo(info: MFAWithdrawalInfo): Unit = TODO()
    fun getMFAWithdrawalInfo(): MFAWithdrawalInfo = TODO()
    fun setMFAWithdrawAttemptId(value: String): Unit = TODO()
    fun getMFAWithdrawAttemptId(): String = TODO()
    suspend fun hasPerformedMFA(): Boolean = TODO()
    fun getProfileInfo(): MFAProfileInfo? = TODO()
    fun isMFARequired(): Boolean = TODO()
    fun setMFARequired(value: Boolean): Unit = TODO()
    suspend fun loadProfileInfo(): Unit = TODO()

}
