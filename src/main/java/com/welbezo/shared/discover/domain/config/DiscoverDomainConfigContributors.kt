/*
 * Supplies the discover domain's Boolean config contributor, whose default value is false.
 */
package com.welbezo.shared.discover.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class DiscoverDomainConfigContributors :
    ConfigContributorDelegate<Boolean> {
    override fun provideDefault(): Boolean = false
}
