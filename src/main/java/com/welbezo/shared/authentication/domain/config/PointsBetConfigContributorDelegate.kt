/*
 * Provides a fresh all-defaults PointsBetAuthConfig, which is disabled with empty text, as its
 * delegate's default value.
 */
package com.welbezo.shared.authentication.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class PointsBetConfigContributorDelegate : ConfigContributorDelegate<PointsBetAuthConfig> {
    override fun provideDefault(): PointsBetAuthConfig = PointsBetAuthConfig()
}
