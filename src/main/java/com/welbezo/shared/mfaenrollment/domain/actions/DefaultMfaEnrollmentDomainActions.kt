/*
 * Implements the MFA enrollment actions by passing each call to one of its collaborators instead
 * of doing the work itself. Code requests and code submissions go to the data source, keyed by the
 * factor's path. Enabling MFA and checking whether it was performed go to use cases. The required
 * flag, withdrawal info and profile info are read from and written to the shared enrollment state.
 * The last-used prompt factor and the withdrawal attempt id are kept in the cache store instead,
 * apart from that state. Loading profile info only works when the authentication actions have a
 * signed-in user.
 */
package com.welbezo.shared.mfaenrollment.domain.actions

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.mfaenrollment.domain.data.source.MfaEnrollmentDataSource
import com.welbezo.shared.mfaenrollment.domain.model.MFAEnrollmentType
import com.welbezo.shared.mfaenrollment.domain.model.MFAErrorResponse
import com.welbezo.shared.mfaenrollment.domain.model.MFAProfileInfo
import com.welbezo.shared.mfaenrollment.domain.model.MFAWithdrawalInfo
import com.welbezo.shared.mfaenrollment.domain.repository.MFAEnrollmentState
import com.welbezo.shared.mfaenrollment.domain.usecase.EnableMFAUseCase
import com.welbezo.shared.mfaenrollment.domain.usecase.HasMFABeenPerformedUseCase
import com.welbezo.shared.mfaenrollment.domain.usecase.LoadMFAProfileInfoUseCase

import kotlinx.coroutines.flow.StateFlow

class DefaultMfaEnrollmentDomainActions(
    private val state: MFAEnrollmentState,
    private val dataSource: MfaEnrollmentDataSource,
    private val enableMFAUseCase: EnableMFAUseCase,
    private val loadMFAProfileInfoUseCase: LoadMFAProfileInfoUseCase,
    private val authActions: AuthenticationDomainActions,
    private val hasMFABeenPerformedUseCase: HasMFABeenPerformedUseCase,
    private val cache: CacheStore,
) : MfaEnrollmentDomainActions {
    /**
     * Taken directly from the enrollment state, so collectors see whatever profile info that state
     * emits, null included.
     */
    override val mfaState: StateFlow<MFAProfileInfo?> = state.observeMFAEnrollmentState()

    companion object {
        // Cache keys; entries are stored without expiry.
        const val LAST_USED_MFA_PROMPT_FACTOR = "last_used_mfa_factor"
        const val WITHDRAW_MFA_ATTEMPT = "withdraw_mfa_attempt"
    }

    override fun setLastUsedMFAPromptFactor(type: MFAEnrollmentType) {
        // Long.MAX_VALUE is the lifetime argument. A later call under the same key replaces the
        // stored factor.
        cache.putItem(type, LAST_USED_MFA_PROMPT_FACTOR, Long.MAX_VALUE)
    }

    override suspend fun enableMFA(type: MFAEnrollmentType): DataResult<Unit, Unit> {
        return enableMFAUseCase(type)
    }

    override suspend fun getCode(type: MFAEnrollmentType): Boolean {
        // The data source receives only the factor's path, and its Boolean result is returned
        // unchanged.
        return dataSource.requestCode(type.path)
    }

    override suspend fun submitCode(type: MFAEnrollmentType, code: String): DataResult<Unit, MFAErrorResponse> {
        return dataSource.submitCode(type.path, code)
    }

    override fun getLastUsedMFAPromptFactor(): MFAEnrollmentType? {
        // Returns null when nothing has been cached under this key yet.
        return cache.getItemOrNull(MFAEnrollmentType::class, LAST_USED_MFA_PROMPT_FACTOR)
    }

    override fun getMFAWithdrawalInfo(): MFAWithdrawalInfo {
        return state.mfaWithdrawalInfo
    }

    override fun setMFAWithdrawalInfo(info: MFAWithdrawalInfo) {
        state.mfaWithdrawalInfo = info
    }

    override fun setMFAWithdrawAttemptId(value: String) {
        cache.putItem(value, WITHDRAW_MFA_ATTEMPT, Long.MAX_VALUE)
    }

    override fun getMFAWithdrawAttemptId(): String {
        // Returns an empty string when no attempt id has been stored.
        return cache.getItemOrNull<String>(String::class, WITHDRAW_MFA_ATTEMPT).orEmpty()
    }

    override suspend fun hasPerformedMFA(): Boolean {
        return hasMFABeenPerformedUseCase()
    }

    override fun getProfileInfo(): MFAProfileInfo? {
        return state.profileInfo
    }

    override fun isMFARequired(): Boolean {
        return state.mfaRequired
    }

    override fun setMFARequired(value: Boolean) {
        state.mfaRequired = value
    }

    override suspend fun loadProfileInfo() {
        // Does nothing if there is no authenticated user, or if that user has no third-party auth
        // id.
        authActions.authenticatedUser?.thirdPartyAuthId?.let { id ->
            loadMFAProfileInfoUseCase(id)
        }
    }
}
