/*
 * Contract for shared MFA state: an observable profile, a required flag, withdrawal details, a
 * nullable performed flag, and resetState.
 */
package com.welbezo.shared.mfaenrollment.domain.repository

import com.welbezo.shared.mfaenrollment.domain.model.MFAProfileInfo
import com.welbezo.shared.mfaenrollment.domain.model.MFAWithdrawalInfo

import kotlinx.coroutines.flow.StateFlow

interface MFAEnrollmentDataRepository {
    fun observeMFAEnrollmentState(): StateFlow<MFAProfileInfo?> = TODO()
    var profileInfo: MFAProfileInfo?
        get() = TODO()
        set(value) {
            TODO()
        }
    var mfaRequired: Boolean
    var mfaWithdrawalInfo: MFAWithdrawalInfo
    /**
     * In DefaultMFAEnrollmentDataRepository, null is both the starting value and the value that
     * resetState leaves.
     */
    var hasMFABeenPerformed: Boolean?
    fun resetState(): Unit = TODO()
}
