/*
 * Binds KeepAliveDataSource to DefaultKeepAliveDataSource as a single, lazily created Koin
 * singleton. All six dependencies come from other modules. Those modules must be loaded alongside
 * this one, or resolution fails when the source is first requested.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.broker.sportsbook.keepalive.DefaultKeepAliveDataSource
import com.welbezo.shared.casinogameruntime.domain.repository.CasinoGameSystemStateRepository
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.keepalive.domain.data.source.KeepAliveDataSource
import com.welbezo.shared.location.domain.repository.BlackBoxRepository
import com.welbezo.shared.stateconfig.domain.data.actions.StateConfigDomainActions
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookKeepaliveKoinModule: Module = module {
    single<KeepAliveDataSource> {
        // Each get runs once, when this singleton is first created. The same dependency instances
        // then stay with it for the life of the Koin context.
        DefaultKeepAliveDataSource(
            get<AtsApi>(),
            get<StateConfigDomainActions>(),
            get<AppConfig>(),
            get<CasinoGameSystemStateRepository>(),
            get<FeatureConfigDomainActions>(),
            get<BlackBoxRepository>(),
        )
    }
}
