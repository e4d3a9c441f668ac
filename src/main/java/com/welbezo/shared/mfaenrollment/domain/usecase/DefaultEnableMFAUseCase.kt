/*
 * Enables MFA for the signed-in user through the data source, sending the chosen type only while
 * the cached profile has no default factor. After success it marks the cached profile as having a
 * default factor.
 */
package com.welbezo.shared.mfaenrollment.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.mfaenrollment.domain.data.source.MfaEnrollmentDataSource
import com.welbezo.shared.mfaenrollment.domain.model.MFAEnrollmentType
import com.welbezo.shared.mfaenrollment.domain.repository.MFAEnrollmentState

internal class DefaultEnableMFAUseCase(
    private val authActions: AuthenticationDomainActions,
    private val dataSource: MfaEnrollmentDataSource,
    private val state: MFAEnrollmentState
) : EnableMFAUseCase {

    override suspend fun invoke(type: MFAEnrollmentType): DataResult<Unit, Unit> {
        // Without an authenticated user the call fails with Unit, and the data source is never
        // reached.
        val authedUserId = authActions.authenticatedUser?.thirdPartyAuthId
            ?: return DataResult.Error(Unit)
        // No enrollment type is sent once the profile already has a default factor
        val type = if (state.profileInfo?.hasDefaultFactor == true) {
            null
        } else {
            type
        }
        return dataSource.enableMFA(authedUserId, type).onSuccess {
            // Stays null if no profile was loaded; otherwise later calls send no type.
            state.profileInfo = state.profileInfo?.copy(hasDefaultFactor = true)
        }
    }
}
