/*
 * Reports the casino game loading timeout, in seconds, taken directly from the current feature
 * configurations.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

public class DefaultGetGameLoadingTimeoutSeconds(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : GetGameLoadingTimeoutSeconds {

    /**
     * Read on each call; nothing is cached here.
     */
    override operator fun invoke(): Int =
        featureConfigDomainActions.configurations.casinoGameLoadingTimeoutSeconds
}
