/*
 * Supplies a ResponsibleGamingLoginConfig built from its no-argument constructor as the default
 * value that ConfigContributorDelegate requires.
 */
package com.welbezo.shared.authentication.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class RGLoginContributorDelegate :
    ConfigContributorDelegate<ResponsibleGamingLoginConfig> {

    override fun provideDefault(): ResponsibleGamingLoginConfig {
        return ResponsibleGamingLoginConfig()
    }
}
