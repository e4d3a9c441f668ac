/*
 * Listens for authentication changes at high priority and sets the geo terms trigger to true
 * whenever an Authenticated update arrives. Every other kind of update is ignored.
 */
package com.welbezo.shared.responsiblegaming.domain.usecase

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.location.domain.repository.GeoTermsRepository

/**
 * Triggers a terms check when the user becomes authenticated.
 */
internal class TermsCheckOnAuthDelegate(
    private val repository: GeoTermsRepository,
): AuthenticationUpdateDelegate {
    
    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.HIGH
    
    override fun invoke(update: AuthenticationUpdate) {
        when (update) {
            is AuthenticationUpdate.Authenticated -> {
                // Passes true on each Authenticated update, so a repeated login sets the trigger
                // again.
                repository.updateTermsTrigger(true)
            }
            else -> {} // Only act on successful login
        }
    }
}
