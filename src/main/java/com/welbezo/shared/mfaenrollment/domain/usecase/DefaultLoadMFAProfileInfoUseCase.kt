/*
 * Fetches account details for an auth id and stores them as the shared profile info.
 */
package com.welbezo.shared.mfaenrollment.domain.usecase

import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.mfaenrollment.domain.data.source.MfaEnrollmentDataSource
import com.welbezo.shared.mfaenrollment.domain.repository.MFAEnrollmentState

internal class DefaultLoadMFAProfileInfoUseCase(
    private val dataSource: MfaEnrollmentDataSource,
    private val state: MFAEnrollmentState
) : LoadMFAProfileInfoUseCase {

    override suspend fun invoke(authId: String) {
        // A failed fetch sets the profile to null rather than keeping the previous value.
        state.profileInfo = dataSource.getAccountDetails(authId).getOrNull()
    }
}
