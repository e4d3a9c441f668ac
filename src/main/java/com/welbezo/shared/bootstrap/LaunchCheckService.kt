/*
 * Reports whether bootstrap passed before by asking the bootstrap domain actions, without starting
 * a new bootstrap; the companion supplies the instance provider.
 */
package com.welbezo.shared.bootstrap

import com.welbezo.shared.bootstrap.domain.actions.BootstrapDomainActions
import com.welbezo.shared.core.CoreInteractorProvider

class LaunchCheckService(
    private val domainActions: BootstrapDomainActions
) {
    fun hasBootstrapSucceeded(): Boolean {
        return domainActions.hasBootstrapPreviouslyPassed()
    }

    companion object : CoreInteractorProvider<LaunchCheckService>(LaunchCheckService::class)
}
