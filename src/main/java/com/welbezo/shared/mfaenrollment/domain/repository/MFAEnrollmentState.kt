/*
 * Wrapper that holds no state of its own and forwards every read, write, observation and reset to
 * the injected repository. Wrappers built around one repository therefore share its state. With
 * DefaultMFAEnrollmentDataRepository, a profileInfo write made through this wrapper reaches
 * collectors of observeMFAEnrollmentState.
 */
package com.welbezo.shared.mfaenrollment.domain.repository

import com.welbezo.shared.mfaenrollment.domain.model.MFAProfileInfo
import com.welbezo.shared.mfaenrollment.domain.model.MFAWithdrawalInfo

import kotlinx.coroutines.flow.StateFlow

class MFAEnrollmentState(private val repository: MFAEnrollmentDataRepository) :
    MFAEnrollmentDataRepository {
    override fun observeMFAEnrollmentState(): StateFlow<MFAProfileInfo?> {
        return repository.observeMFAEnrollmentState()
    }

    override var profileInfo: MFAProfileInfo?
        get() = repository.profileInfo
        set(value) {
            repository.profileInfo = value
        }
    override var mfaRequired: Boolean
        get() = repository.mfaRequired
        set(value) {
            repository.mfaRequired = value
        }
    override var mfaWithdrawalInfo: MFAWithdrawalInfo
        get() = repository.mfaWithdrawalInfo
        set(value) {
            repository.mfaWithdrawalInfo = value
        }
    override var hasMFABeenPerformed: Boolean?
        get() = repository.hasMFABeenPerformed
        set(value) {
            repository.hasMFABeenPerformed = value
        }

    /**
     * The reset is delegated in full, so the wrapped repository decides what the cleared values
     * are.
     */
    override fun resetState() {
        repository.resetState()
    }
}
