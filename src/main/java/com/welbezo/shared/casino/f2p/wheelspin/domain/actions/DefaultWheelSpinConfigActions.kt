/*
 * Supplies the wheel-spin section of the feature configuration, both as a current value and as a
 * flow. get reads it from the feature-flag snapshot, while observe reads it through the config
 * actions, so the two come from separate sources.
 */
package com.welbezo.shared.casino.f2p.wheelspin.domain.actions

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.featureconfig.domain.model.CasinoF2pWheelSpinConfig
import kotlinx.coroutines.flow.Flow

class DefaultWheelSpinConfigActions(
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
    private val configDomainActions: FeatureConfigDomainActions,
) : WheelSpinConfigActions {

    override fun get(): CasinoF2pWheelSpinConfig {
        return featureFlagsDomainActions.featureFlags.casinoF2pWheelSpinConfig
    }

    override fun observe(): Flow<CasinoF2pWheelSpinConfig> {
        // The selector picks the wheel-spin section out of each AvailableConfigurations value the
        // config actions deliver.
        return configDomainActions.listenForDistinctConfig { configurations ->
            selectWheelSpinConfig(configurations)
        }
    }

    companion object {
        private fun selectWheelSpinConfig(configurations: AvailableConfigurations): CasinoF2pWheelSpinConfig {
            return configurations.casinoF2pWheelSpinConfig
        }
    }
}
