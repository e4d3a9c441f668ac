/*
 * Exposes the client-cat-recent-searches-count flag as a typed RecentSearchesCountConfig: the
 * constructor builds one wrapper from the factory, with default and serializer taken from the
 * delegate, and the property reads through it.
 */
package com.welbezo.shared.sportsbooksearch.domain.ldConfig

import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapper
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import com.welbezo.shared.sportsbooksearch.domain.RecentSearchesCountConfig
import com.welbezo.shared.sportsbooksearch.domain.RecentSearchesCountConfigContributorDelegate

class DefaultDomainSportsbookSearchConfigAccess(
    creator: LaunchDarklyConfigWrapperFactory,
    recentSearchesCountConfigContributorDelegate: RecentSearchesCountConfigContributorDelegate
): DomainSportsbookSearchConfigAccess {

    /**
     * Built once at construction, with the delegate's default and serializer passed to the wrapper
     * factory.
     */
    private val clientCatRecentSearchesCountWrapper: LaunchDarklyConfigWrapper<RecentSearchesCountConfig> = creator.createWrapper<RecentSearchesCountConfig>(
        key = "client-cat-recent-searches-count",
        default = recentSearchesCountConfigContributorDelegate.provideDefault(),
        serializer = recentSearchesCountConfigContributorDelegate.provideSerializer()
    )

    /**
     * Nothing is cached here, so each read asks the wrapper for its value again.
     */
    override val clientCatRecentSearchesCount: RecentSearchesCountConfig
        get() = clientCatRecentSearchesCountWrapper.value

}
