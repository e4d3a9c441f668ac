/*
 * Tells whether casino quick deposit is enabled, taken directly from the current feature
 * configurations.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

public class DefaultIsCasinoQuickDepositEnabled(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : IsCasinoQuickDepositEnabled {

    /**
     * The flag is read anew on every call.
     */
    override operator fun invoke(): Boolean =
        featureConfigDomainActions.configurations.casinoQuickDepositEnabled
}
