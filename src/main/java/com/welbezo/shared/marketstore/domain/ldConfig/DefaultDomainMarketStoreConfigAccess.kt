/*
 * Builds two config wrappers from a key, a default and a serializer. The two values come from
 * separate contributor sources. Both wrappers are created once at construction, and the properties
 * read the wrapper's current value on every access rather than caching it.
 */
package com.welbezo.shared.marketstore.domain.ldConfig

import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapper
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import com.welbezo.shared.marketstore.domain.contributors.MarketStoreConfigContributors
import com.welbezo.shared.marketstore.domain.drivers.EvolveOddsChangeTracking
import com.welbezo.shared.marketstore.domain.drivers.EvolveOddsChangeTrackingConfigContributorDelegate

internal class DefaultDomainMarketStoreConfigAccess(
    creator: LaunchDarklyConfigWrapperFactory,
    marketStoreConfigContributors: MarketStoreConfigContributors,
    evolveOddsChangeTrackingConfigContributorDelegate: EvolveOddsChangeTrackingConfigContributorDelegate,
) : DomainMarketStoreConfigAccess {

    /**
     * Default and serializer come from the market store contributors and determine the Boolean
     * flag's fallback and decoding.
     */
    private val clientSbTrackMissingMarketWrapper: LaunchDarklyConfigWrapper<Boolean> = creator.createWrapper(
        "client-sb-track-missing-market",
        marketStoreConfigContributors.provideDefault(),
        marketStoreConfigContributors.provideSerializer(),
    )

    /**
     * This wrapper uses the tracking delegate's default and serializer, so its value is an
     * EvolveOddsChangeTracking object rather than a flag.
     */
    private val clientSbEvolveOddsChangeTrackingWrapper: LaunchDarklyConfigWrapper<EvolveOddsChangeTracking> = creator.createWrapper(
        "client-sb-evolve-odds-change-tracking",
        evolveOddsChangeTrackingConfigContributorDelegate.provideDefault(),
        evolveOddsChangeTrackingConfigContributorDelegate.provideSerializer(),
    )

    override val clientSbTrackMissingMarket: Boolean
        get() = clientSbTrackMissingMarketWrapper.value

    override val clientSbEvolveOddsChangeTracking: EvolveOddsChangeTracking
        get() = clientSbEvolveOddsChangeTrackingWrapper.value
}
