/*
 * Supplies the contributor's fallback config, a new instance that leaves the feature off with no
 * methods.
 */
package com.welbezo.shared.wallet.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class PopularDepositMethodsContributorDelegate :
    ConfigContributorDelegate<PopularDepositMethodsConfig> {
    override fun provideDefault(): PopularDepositMethodsConfig = PopularDepositMethodsConfig()
}
