/*
 * Exposes the hide-promos-from-feed setting by building one config wrapper at construction and
 * reading from it on demand. The delegate supplies the fallback value and serializer, and the
 * factory ties them to a fixed key.
 */
package com.welbezo.shared.promotions.domain.ldConfig

import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapper
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import com.welbezo.shared.promotions.domain.config.HidePromosConfig
import com.welbezo.shared.promotions.domain.config.HidePromosContributorDelegate

class DefaultDomainPromotionsConfigAccess(
    creator: LaunchDarklyConfigWrapperFactory,
    hidePromosContributorDelegate: HidePromosContributorDelegate,
) : DomainPromotionsConfigAccess {

    /**
     * Built once per instance, so its key, default and serializer stay fixed for this object's
     * lifetime.
     */
    private val clientCatHidePromosFromFeedConfigWrapper: LaunchDarklyConfigWrapper<HidePromosConfig> =
        creator.createWrapper(
            "client-cat-hide-promos-from-feed-config",
            hidePromosContributorDelegate.provideDefault(),
            hidePromosContributorDelegate.provideSerializer()
        )

    /**
     * This is a getter, so each read returns the wrapper's current value rather than a cached
     * copy.
     */
    override val clientCatHidePromosFromFeedConfig: HidePromosConfig get() = clientCatHidePromosFromFeedConfigWrapper.value
}
