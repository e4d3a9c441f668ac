package com.welbezo.shared.w9collection.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

/**
 * ConfigContributorDelegate implementation for W9 config.
 * Provides the default W9Config.
 *
 * Default configuration:
 * - w9Enabled: true (feature enabled by default)
 * - notificationConfigs: empty list
 * - w2gBottomSheetCasino: false
 * - w2gBottomSheetCasinoData: default from W2GBottomSheetCasinoData
 */
public class W9ConfigContributorDelegate : ConfigContributorDelegate<W9Config> {

    /**
     * Returns the default W9Config.
     */
    override fun provideDefault(): W9Config {
        // Builds a fresh instance per call; the casino sheet text is present even though the sheet
        // is off by default.
        return W9Config()
    }
}
