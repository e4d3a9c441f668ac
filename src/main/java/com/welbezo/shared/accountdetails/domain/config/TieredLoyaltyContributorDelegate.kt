/*
 * Supplies the fallback loyalty config through the feature-config contributor interface.
 */
package com.welbezo.shared.accountdetails.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class TieredLoyaltyContributorDelegate : ConfigContributorDelegate<TieredLoyaltyConfig> {
    /**
     * Builds a new all-default config each call: disabled, with no tiers.
     */
    override fun provideDefault(): TieredLoyaltyConfig = TieredLoyaltyConfig()
}
