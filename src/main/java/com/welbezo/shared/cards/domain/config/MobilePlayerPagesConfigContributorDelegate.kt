/*
 * Contributes a PlayerPagesConfig entry to feature config; provideDefault returns
 * PlayerPagesConfig constructed with no arguments.
 */
package com.welbezo.shared.cards.domain.config

import com.welbezo.shared.cards.domain.config.models.PlayerPagesConfig
import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

public class MobilePlayerPagesConfigContributorDelegate :
  ConfigContributorDelegate<PlayerPagesConfig> {
    override fun provideDefault(): PlayerPagesConfig = PlayerPagesConfig()
}
