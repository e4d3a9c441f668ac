/*
 * Returns an all-default CashAtRetailConfig as this delegate's default value.
 */
package com.welbezo.shared.wallet.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class CashAtRetailConfigContributorDelegate : ConfigContributorDelegate<CashAtRetailConfig> {

    override fun provideDefault(): CashAtRetailConfig {
        // So the default is disabled with empty texts.
        return CashAtRetailConfig()
    }
}
