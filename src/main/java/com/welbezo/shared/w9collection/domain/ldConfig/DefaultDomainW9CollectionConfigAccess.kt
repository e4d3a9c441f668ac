/*
 * Exposes a W9Config read through a LaunchDarkly config wrapper that is created once, at
 * construction, under the "w9-config" key.
 */
package com.welbezo.shared.w9collection.domain.ldConfig

import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapper
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import com.welbezo.shared.w9collection.domain.config.W9Config
import com.welbezo.shared.w9collection.domain.config.W9ConfigContributorDelegate

class DefaultDomainW9CollectionConfigAccess(
    creator: LaunchDarklyConfigWrapperFactory,
    w9ConfigContributorDelegate: W9ConfigContributorDelegate
): DomainW9CollectionConfigAccess {

    /**
     * The wrapper is built from the delegate's default and serializer. getW9Config reads its
     * current value on every call rather than keeping a copy.
     */
    private val w9ConfigWrapper: LaunchDarklyConfigWrapper<W9Config> = creator.createWrapper(
        "w9-config",
        w9ConfigContributorDelegate.provideDefault(),
        w9ConfigContributorDelegate.provideSerializer()
    )

    override fun getW9Config(): W9Config {
        return w9ConfigWrapper.value
    }
}
