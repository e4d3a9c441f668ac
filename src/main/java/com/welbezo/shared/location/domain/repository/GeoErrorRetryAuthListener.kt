/*
 * Acts as a high-priority authentication update delegate that clears the geo retry count when the
 * update is Anonymous. Every other kind of update leaves the count unchanged.
 */
package com.welbezo.shared.location.domain.repository

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority

class GeoErrorRetryAuthListener(
    private val retryCountRepository: GeoRetryCountRepository,
) : AuthenticationUpdateDelegate {
    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.HIGH

    override fun invoke(update: AuthenticationUpdate) {
        if (update is AuthenticationUpdate.Anonymous) {
            retryCountRepository.clear()
        }
    }
}
