/*
 * Tells whether the casino Fancash balance display is enabled, taken directly from the current
 * feature configurations.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

public class DefaultIsCasinoFancashBalanceDisplayEnabled(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : IsCasinoFancashBalanceDisplayEnabled {

    /**
     * The flag is read anew on every call.
     */
    override operator fun invoke(): Boolean =
        featureConfigDomainActions.configurations.casinoFancashBalanceDisplayEnabled
}
