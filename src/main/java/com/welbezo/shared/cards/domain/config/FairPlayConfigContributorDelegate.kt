/*
 * Contributes a FairPlayConfig entry; provideDefault returns FairPlayConfig constructed with no
 * arguments.
 */
package com.welbezo.shared.cards.domain.config

import com.welbezo.shared.cards.domain.config.models.FairPlayConfig
import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

public class FairPlayConfigContributorDelegate : ConfigContributorDelegate<FairPlayConfig> {
    override fun provideDefault(): FairPlayConfig = FairPlayConfig()
}
