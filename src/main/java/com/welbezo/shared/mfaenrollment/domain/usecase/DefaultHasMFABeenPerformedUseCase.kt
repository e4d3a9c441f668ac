/*
 * Answers whether MFA has been performed, using the value cached in the shared state first and
 * otherwise asking the data source.
 */
package com.welbezo.shared.mfaenrollment.domain.usecase

import com.welbezo.shared.core.unwrap
import com.welbezo.shared.mfaenrollment.domain.data.source.MfaEnrollmentDataSource
import com.welbezo.shared.mfaenrollment.domain.repository.MFAEnrollmentState

class DefaultHasMFABeenPerformedUseCase(
    private val dataSource: MfaEnrollmentDataSource,
    private val state: MFAEnrollmentState
) : HasMFABeenPerformedUseCase {
    override suspend fun invoke(): Boolean {
        val hasMFABeenPerformed = state.hasMFABeenPerformed
        if (hasMFABeenPerformed != null) {
            return hasMFABeenPerformed
        } else {
            // Only a true result is cached, so a false or failed lookup is asked again on the next
            // call; a failure is reported as false.
            return dataSource.hasPerformedMFA().unwrap(
                success = {
                    if (it) state.hasMFABeenPerformed = true
                    it
                },
                failure = { false }
            )
        }
    }
}
