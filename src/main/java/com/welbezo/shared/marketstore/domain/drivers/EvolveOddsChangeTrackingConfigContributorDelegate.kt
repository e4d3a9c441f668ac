/*
 * Gives the config system a default EvolveOddsChangeTracking, in which tracking is disabled until
 * config turns it on.
 */
package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class EvolveOddsChangeTrackingConfigContributorDelegate : ConfigContributorDelegate<EvolveOddsChangeTracking> {
    override fun provideDefault(): EvolveOddsChangeTracking = EvolveOddsChangeTracking()
}
