/*
 * Contributes a GolfDataVizConfig entry whose default is assembled from the models' own
 * constructor values.
 */
package com.welbezo.shared.cards.domain.config

import com.welbezo.shared.cards.domain.config.models.GolfDataVizConfig
import com.welbezo.shared.cards.domain.config.models.GolfDataVizCta
import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

public class GolfDataVizConfigConfigContributorDelegate :
  ConfigContributorDelegate<GolfDataVizConfig> {
    /**
     * The cta is passed explicitly as a GolfDataVizCta constructed with no arguments.
     */
    override fun provideDefault(): GolfDataVizConfig = GolfDataVizConfig(cta = GolfDataVizCta())
}
