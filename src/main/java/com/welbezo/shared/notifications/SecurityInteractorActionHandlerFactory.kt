/*
 * Holds the biometrics actions so the interactor can build its handler from only its own refresh
 * callback and action consumer.
 */
package com.welbezo.shared.notifications

import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions

class SecurityInteractorActionHandlerFactory(
    private val biometricsAction: BiometricsDomainActions
) {
    fun create(
        refreshTrigger: () -> Unit,
        delegate: (SecurityInteractorActions) -> Unit
    ): SecurityInteractorActionHandler {
        return SecurityInteractorActionHandler(
            biometricsAction, refreshTrigger, delegate
        )
    }
}
