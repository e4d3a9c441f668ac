/*
 * Supplies the default LiveActivityConfig through provideDefault, which builds a new instance on
 * each call.
 */
package com.welbezo.shared.commonflags.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class LiveActivityConfigContributorDelegate : ConfigContributorDelegate<LiveActivityConfig> {
    override fun provideDefault(): LiveActivityConfig {
        // Defaults keep the feature off and marked beta, with a 10-minute lead time, at most 2
        // notifications, and an empty league list.
        return LiveActivityConfig(
            enabled = false,
            isBeta = true,
            showMinsBeforeStart = 10,
            notificationTitle = "Live Activity",
            notificationDescription = "Description",
            showNotificationMaxTimes = 2,
            leagueNames = emptyList(),
        )
    }
}
