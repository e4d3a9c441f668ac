/*
 * Registers the account-preferences data source and the deprecated preference default use case as
 * Koin singletons inside a logbook-aware module. The data source resolves the use case from the
 * same scope with get, and because Koin builds singletons lazily on first request, the order of
 * the two definitions does not matter. Both helpers request a logbook using the module's own tag
 * string, so their log output shares one name.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.accountpreferences.domain.AccountPreferencesDataSource
import com.welbezo.shared.accountpreferences.domain.actions.AccountPreferencesAnalyticsDomainActions
import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.broker.sportsbook.accountpreferences.DefaultAccountPreferencesDataSource
import com.welbezo.shared.broker.sportsbook.accountpreferences.DefaultGetDeprecatedAccountPreferenceDefaultUseCase
import com.welbezo.shared.broker.sportsbook.accountpreferences.GetDeprecatedAccountPreferenceDefaultUseCase
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val brokerSportsbookAccountpreferencesKoinModule = logbookModule("brokerSportsbook - Accountpreferences") {
    single<AccountPreferencesDataSource> {
        getOrCreateAccountPreferencesDataSource()
    }
    single<GetDeprecatedAccountPreferenceDefaultUseCase> {
        createGetDeprecatedAccountPreferenceUseCase()
    }
}

/**
 * The tag string here must match the one passed to logbookModule for the logs to carry the same
 * name.
 */
private fun Scope.createGetDeprecatedAccountPreferenceUseCase(): GetDeprecatedAccountPreferenceDefaultUseCase {
    return DefaultGetDeprecatedAccountPreferenceDefaultUseCase(
        this.getLogbook("brokerSportsbook - Accountpreferences")
    )
}

/**
 * Builds the data source from a cache store plus four dependencies resolved through Koin.
 */
private fun Scope.getOrCreateAccountPreferencesDataSource(): AccountPreferencesDataSource {
    return DefaultAccountPreferencesDataSource(
        SettingsCacheStore(
            this.get<com.russhwolf.settings.Settings>(
                qualifier = named("settings")
            ),
            CacheKey("prefs", null),
            this.getLogbook("brokerSportsbook - Accountpreferences")
        ),
        get<AtsApi>(),
        get<GetDeprecatedAccountPreferenceDefaultUseCase>(),
        get<AccountPreferencesAnalyticsDomainActions>(),
        get<FeatureConfigDomainActions>()
    )
}
