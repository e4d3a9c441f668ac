/*
 * Contributes an EventStatsPageConfig entry to feature config, defaulting to the model constructed
 * with no arguments.
 */
package com.welbezo.shared.cards.domain.config

import com.welbezo.shared.cards.domain.config.models.EventStatsPageConfig
import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

public class EventStatsPageEnabledConfigContributorDelegate :
  ConfigContributorDelegate<EventStatsPageConfig> {
    /**
     * Builds a new instance on each call.
     */
    override fun provideDefault(): EventStatsPageConfig = EventStatsPageConfig()
}
