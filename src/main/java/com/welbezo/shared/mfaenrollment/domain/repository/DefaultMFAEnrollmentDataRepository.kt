/*
 * Keeps MFA state in memory. The profile lives in a StateFlow, so setting profileInfo notifies its
 * collectors, while the other fields are plain properties. resetState puts every field back to its
 * initial value.
 */
package com.welbezo.shared.mfaenrollment.domain.repository

import com.welbezo.shared.mfaenrollment.domain.model.MFAProfileInfo
import com.welbezo.shared.mfaenrollment.domain.model.MFAWithdrawalInfo

import kotlinx.coroutines.flow.MutableStateFlow

class DefaultMFAEnrollmentDataRepository : MFAEnrollmentDataRepository {
    private var mfaFlow = MutableStateFlow<MFAProfileInfo?>(null)
    /**
     * Returns the mutable flow itself, so a caller holding it can also write the profile.
     */
    override fun observeMFAEnrollmentState(): MutableStateFlow<MFAProfileInfo?> {
        return mfaFlow
    }

    override var profileInfo: MFAProfileInfo?
        get() {
           return mfaFlow.value
        }
        set(value) {
            mfaFlow.value = value
        }

    override var mfaRequired: Boolean = false

    override var mfaWithdrawalInfo: MFAWithdrawalInfo = MFAWithdrawalInfo("", false, null)

    override var hasMFABeenPerformed: Boolean? = null

    override fun resetState() {
        profileInfo = null
        mfaRequired = false
        mfaWithdrawalInfo = MFAWithdrawalInfo("", false, null)
        hasMFABeenPerformed = null
    }
}
