/*
 * Gives the feature-config contract a default CasinoFanCashMultiplierEarnRateConfig that leaves
 * the feature disabled.
 */
package com.welbezo.shared.casinocommon.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class CasinoFancashMultiplierEarnRateConfigContributorDelegate :
    ConfigContributorDelegate<CasinoFanCashMultiplierEarnRateConfig> {
    /**
     * Yields the same value as the no-argument constructor, since enabled also defaults to false.
     */
    override fun provideDefault(): CasinoFanCashMultiplierEarnRateConfig =
        CasinoFanCashMultiplierEarnRateConfig(false)
}
