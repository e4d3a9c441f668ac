/*
 * Falls back to RefundsConfig with its declared defaults: disabled, initialCount 5, minimum
 * "$0.01".
 */
package com.welbezo.shared.wallet.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class RefundsConfigContributorDelegate : ConfigContributorDelegate<RefundsConfig> {
    override fun provideDefault(): RefundsConfig = RefundsConfig()
}
