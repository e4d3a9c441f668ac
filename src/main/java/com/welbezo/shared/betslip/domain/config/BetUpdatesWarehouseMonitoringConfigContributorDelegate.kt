package com.welbezo.shared.betslip.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

/** Default set of configs provided initially */
class BetUpdatesWarehouseMonitoringConfigContributorDelegate : ConfigContributorDelegate<BetUpdatesWarehouseMonitoringConfig> {
    /** Default value of the config */
    override fun provideDefault() = BetUpdatesWarehouseMonitoringConfig()
}
