/*
 * After bootstrap succeeds, clears the geo retry count when no persisted user exists. When a
 * persisted user exists, the count is kept.
 */
package com.welbezo.shared.location.domain.repository

import com.welbezo.shared.authentication.domain.repository.AuthenticationRepository
import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate

class GeoErrorRetryBootstrapListener(
    private val authRepository: AuthenticationRepository,
    private val retryCountRepository: GeoRetryCountRepository,
) : BootstrapSuccessDelegate {
    override suspend fun invoke() {
        if (authRepository.persistedUser == null) {
            retryCountRepository.clear()
        }
    }
}
