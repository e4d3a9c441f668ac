/*
 * Turns each emitted set of feature configurations into exactly one app event, with force upgrade
 * taking precedence over maintenance mode.
 */
package com.welbezo.shared.appevents.domain.usecase

import com.welbezo.shared.appevents.domain.actions.DomainAppEvents
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DefaultCreateDomainAppEventsUseCase(
    private val configActions: FeatureConfigDomainActions
) : CreateDomainAppEventsUseCase {
    /**
     * The call to availableConfigurations sits inside a cold flow builder, so it runs again for
     * each new collector rather than once at creation.
     */
    override fun invoke(): Flow<DomainAppEvents> = flow {
        emitAll(configActions.availableConfigurations())
    }.map { configurations ->
        val isForceUpgrade = configurations.forceAppUpgradeConfig.enabled &&
            configurations.forceAppUpgradeConfig.content != null

        // Order decides the result: if both configs are enabled with content, only AppUpgrade is
        // emitted. A config that is enabled but has null content falls through to the next case.
        when {
            isForceUpgrade -> DomainAppEvents.AppUpgrade(
                configurations.forceAppUpgradeConfig.content ?: ""
            )
            configurations.maintenanceModeConfig.enabled &&
                configurations.maintenanceModeConfig.content != null -> DomainAppEvents.MaintenanceMode(
                configurations.maintenanceModeConfig.content ?: ""
            )
            else -> DomainAppEvents.NoEvent
        }
    }
}
