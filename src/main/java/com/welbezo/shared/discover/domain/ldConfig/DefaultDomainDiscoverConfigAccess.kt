/*
 * Exposes one boolean discover flag by building a single LaunchDarkly config wrapper at
 * construction, keyed by a fixed flag name with the default and serializer from the contributors.
 */
package com.welbezo.shared.discover.domain.ldConfig

import com.welbezo.shared.discover.domain.config.DiscoverDomainConfigContributors
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapper
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory

internal class DefaultDomainDiscoverConfigAccess(
    creator: LaunchDarklyConfigWrapperFactory,
    discoverDomainConfigContributors: DiscoverDomainConfigContributors
) : DomainDiscoverConfigAccess {

    /**
     * provideDefault and provideSerializer are called only once, here, when the instance is built.
     */
    private val clientSbDiscoverParlayCalculateOptimizationWrapper: LaunchDarklyConfigWrapper<Boolean> =
        creator.createWrapper(
            "client-sb-discover-parlay-calculate-optimization",
            discoverDomainConfigContributors.provideDefault(),
            discoverDomainConfigContributors.provideSerializer()
        )

    /**
     * The custom getter reads wrapper.value on every access instead of storing it.
     */
    override val clientSbDiscoverParlayCalculateOptimization: Boolean
        get() = clientSbDiscoverParlayCalculateOptimizationWrapper.value
}
