/*
 * Wires the authentication data source into Koin as a singleton behind AuthenticationDataSource,
 * with a singleton mapper beside it. The definition pulls ten collaborators from the graph and
 * builds a settings-backed cache store itself, so that store exists only inside this data source
 * and is not registered for anything else to resolve.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.akamai.domain.actions.AkamaiDomainActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.fanid.FanIdApi
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.broker.sportsbook.authentication.source.AuthenticationDataSourceMapper
import com.welbezo.shared.broker.sportsbook.authentication.source.DefaultAuthenticationDataSource
import com.welbezo.shared.core.GetNativePlatformUseCase
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.location.domain.repository.BlackBoxRepository
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.core.qualifier.qualifier

internal val brokerSportsbookAuthenticationKoinModule = logbookModule("brokerSportsbook - Authentication") {
    defineAuthenticationModule(this)
}

private fun defineAuthenticationModule(module: Module) {
    module.single<AuthenticationDataSourceMapper>() {
        AuthenticationDataSourceMapper()
    }

    // Each get call runs when this singleton is first requested, so a collaborator missing from
    // the loaded modules makes that first request fail rather than module loading.
    module.single<AuthenticationDataSource>() {
        DefaultAuthenticationDataSource(
            atsApi = get<AtsApi>(),
            fanIdApi = get<FanIdApi>(),
            mapper = get<AuthenticationDataSourceMapper>(),
            actions = get<AkamaiDomainActions>(),
            appConfig = get<AppConfig>(),
            geoStateUpdateHandler = get<IGeoStateUpdateHandler>(),
            blackBoxRepository = get<BlackBoxRepository>(),
            analyticsActions = get<AnalyticsActions>(),
            platformUseCase = get<GetNativePlatformUseCase>(),
            configAccess = get<DomainAuthenticationConfigAccess>(),
            cache = SettingsCacheStore(
                settings = get<Settings>(qualifier = qualifier("settings")),
                cacheKey = CacheKey("auth_id", null),
                logbook = getLogbook("brokerSportsbook - Authentication")
            ),
        )
    }
}
