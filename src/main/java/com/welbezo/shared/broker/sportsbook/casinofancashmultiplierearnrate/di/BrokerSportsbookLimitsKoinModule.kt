/*
 * Registers the Koin singletons for sportsbook limits: a LimitsDataSource built on AtsApi, its
 * mapping helper, feature config and customer conditions, plus a RealityCheckIntervalTimeProvider
 * built from reality check and authentication actions. Koin singles are created lazily on first
 * lookup, so the order of definitions in this block does not matter.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.broker.sportsbook.customerconditions.CustomerConditionsDataSource
import com.welbezo.shared.broker.sportsbook.limits.DefaultLimitsDataSource
import com.welbezo.shared.broker.sportsbook.limits.DefaultLimitsDataSourceMappings
import com.welbezo.shared.broker.sportsbook.limits.DefaultRealityCheckIntervalTimeProvider
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.limits.domain.actions.RealityCheckDomainActions
import com.welbezo.shared.limits.domain.data.source.LimitsDataSource
import com.welbezo.shared.sessiontime.domain.usecase.RealityCheckIntervalTimeProvider
import org.koin.core.module.Module

public val brokerSportsbookLimitsKoinModule: Module = logbookModule("brokerSportsbook - Limits") {
    // Bound to the LimitsDataSource interface so callers depend on the abstraction. The mappings
    // come from the single below; the other four types must be registered by other modules, or get
    // fails when this instance is first created.
    single<LimitsDataSource> {
        DefaultLimitsDataSource(
            get<AtsApi>(),
            get<DefaultLimitsDataSourceMappings>(),
            getLogbook("brokerSportsbook - Limits"),
            get<FeatureConfigDomainActions>(),
            get<CustomerConditionsDataSource>(),
        )
    }

    // Registered under its concrete type only, which matches the
    // get<DefaultLimitsDataSourceMappings>() lookup above.
    single {
        DefaultLimitsDataSourceMappings()
    }

    // Callers asking for RealityCheckIntervalTimeProvider receive this one shared instance.
    single<RealityCheckIntervalTimeProvider> {
        DefaultRealityCheckIntervalTimeProvider(
            get<RealityCheckDomainActions>(),
            get<AuthenticationDomainActions>()
        )
    }
}
