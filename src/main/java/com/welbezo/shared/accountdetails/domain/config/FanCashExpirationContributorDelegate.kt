/*
 * Supplies the default FanCashExpirationConfig to the contributor interface; each call builds a
 * new instance with enabled false.
 */
package com.welbezo.shared.accountdetails.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class FanCashExpirationContributorDelegate : ConfigContributorDelegate<FanCashExpirationConfig> {

    override fun provideDefault(): FanCashExpirationConfig =
        FanCashExpirationConfig()
}
