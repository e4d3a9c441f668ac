/*
 * Supplies a SingleRegLoginConfig from its no-argument constructor as the default feature config
 * value.
 */
package com.welbezo.shared.authentication.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class SingleRegLoginConfigContributorDelegate : ConfigContributorDelegate<SingleRegLoginConfig> {
    override fun provideDefault() = SingleRegLoginConfig()
}
