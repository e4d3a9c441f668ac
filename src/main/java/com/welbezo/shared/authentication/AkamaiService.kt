/*
 * Passes reads of the Akamai configuration URL and the sensor data delegate straight through to
 * the Akamai domain actions. The companion object supplies the interactor instance.
 */
package com.welbezo.shared.authentication

import com.welbezo.shared.akamai.domain.actions.AkamaiDomainActions
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider

class AkamaiService(
    private val actions: AkamaiDomainActions,
) : CoreInteractor(), AkamaiServiceContract {
    override val akamaiConfigurationBaseURL: String get() = actions.akamaiConfigurationURL
    override fun setSensorDataDelegate(delegate: () -> String) {
        actions.setDelegate(delegate)
    }

    companion object : CoreInteractorProvider<AkamaiService>(AkamaiService::class)
}
