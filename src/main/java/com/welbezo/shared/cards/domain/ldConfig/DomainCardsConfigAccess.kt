package com.welbezo.shared.cards.domain.ldConfig

import com.welbezo.shared.cards.domain.config.models.EventStatsPageConfig
import com.welbezo.shared.cards.domain.config.models.FairPlayConfig
import com.welbezo.shared.cards.domain.config.models.GolfDataVizConfig
import com.welbezo.shared.cards.domain.config.models.PlayerPagesConfig

/**
 * Interface for obtaining the domain layer configuration values. Implementers
 * should read from a config store such as LaunchDarkly and return default params
 * when not available.
 *
 */
interface DomainCardsConfigAccess {
    /**
     * Determines whether the page vertical scroller will
     * use dynamic height based on content (on) or fixed height (off)
     *
     * @return `true` if dynamic height should be used
     *
     */
    val dynamicHeightMarketPagerEnabled: Boolean
    /**
     * Config for the golf data visualisation. Because it is a val with no setter, an
     * implementation may compute it on each read. The default one goes back to its wrapper on
     * every access.
     */
    val golfDataVizConfig: GolfDataVizConfig

    /**
     * Provides the client config properties for the player pages feature
     */
    val clientSbPlayerPagesConfig: PlayerPagesConfig

    /**
     * Provides the client config for the event stats page
     */
    val clientSbEventStatsPageEnabled: EventStatsPageConfig

    /**
    Fairplay config params
     */
    val fairplayConfig: FairPlayConfig

}
