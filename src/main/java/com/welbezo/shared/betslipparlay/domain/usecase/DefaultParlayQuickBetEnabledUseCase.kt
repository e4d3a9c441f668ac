/*
 * Reports whether quick bet is on for parlays, reading the enabled flag from the feature
 * configuration on every call.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

internal class DefaultParlayQuickBetEnabledUseCase(
    val featureConfigDomainActions: FeatureConfigDomainActions,
) : ParlayQuickBetEnabledUseCase {
    override fun invoke(): Boolean {
        return featureConfigDomainActions.configurations
            .quickBetParlayConfig
            .enabled
    }
}
