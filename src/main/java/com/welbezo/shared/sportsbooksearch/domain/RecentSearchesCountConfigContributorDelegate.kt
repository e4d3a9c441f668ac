/*
 * Implements the delegate's default hook by returning a config built only from constructor
 * defaults: count 3, no page entries.
 */
package com.welbezo.shared.sportsbooksearch.domain

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class RecentSearchesCountConfigContributorDelegate : ConfigContributorDelegate<RecentSearchesCountConfig> {
    override fun provideDefault(): RecentSearchesCountConfig =
        RecentSearchesCountConfig()
}
