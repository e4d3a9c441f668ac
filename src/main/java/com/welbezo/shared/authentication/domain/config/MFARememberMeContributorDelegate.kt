/*
 * Gives the ConfigContributorDelegate contract a default MFARememberMeConfig, built fresh from its
 * no-argument constructor on each call.
 */
package com.welbezo.shared.authentication.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class MFARememberMeContributorDelegate: ConfigContributorDelegate<MFARememberMeConfig> {
    override fun provideDefault(): MFARememberMeConfig {
        return MFARememberMeConfig()
    }
}
