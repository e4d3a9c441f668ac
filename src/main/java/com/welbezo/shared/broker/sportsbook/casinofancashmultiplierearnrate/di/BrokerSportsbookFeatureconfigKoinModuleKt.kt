/*
 * Registers the feature-configuration contract as a Koin singleton. The contract is whatever the
 * binding's provide() returns, built from a darkly configuration and a settings-backed cache
 * store.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.featureconfig.FeatureConfigurationContractBinding
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.FeatureConfigurationContract
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.core.qualifier.named

public val brokerSportsbookFeatureconfigKoinModule: Module = logbookModule("brokerSportsbook - Featureconfig") { this.configureModule() }

private fun Module.configureModule() {
    this.single<FeatureConfigurationContract> {
        // The cache store reads the Settings registered under the "settings" qualifier, so that
        // definition must exist under exactly that name. Both logbooks use the same label as the
        // module declaration above.
        FeatureConfigurationContractBinding(
            logbook = getLogbook("brokerSportsbook - Featureconfig"),
            darklyConfiguration = get(),
            cacheStore = SettingsCacheStore(
                settings = get<Settings>(named("settings")),
                cacheKey = CacheKey("launch-darkly", null),
                logbook = getLogbook("brokerSportsbook - Featureconfig"),
            ),
        ).provide()
    }
}
