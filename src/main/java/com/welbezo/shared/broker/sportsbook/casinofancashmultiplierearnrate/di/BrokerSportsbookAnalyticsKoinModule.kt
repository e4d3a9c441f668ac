/*
 * Declares two Koin singletons: one AnalyticsDataSourceMappings, and a DefaultAnalyticsDataSource
 * bound as AnalyticsDataSource that receives that same mappings instance plus the FanXApi from the
 * graph.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.analytics.domain.fanflow.data.source.AnalyticsDataSource
import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.broker.sportsbook.analytics.AnalyticsDataSourceMappings
import com.welbezo.shared.broker.sportsbook.analytics.DefaultAnalyticsDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

internal val brokerSportsbookAnalyticsKoinModule = module {
    defineAnalyticsModule(this)
}

private fun defineAnalyticsModule(module: Module) {
    module.single<AnalyticsDataSourceMappings>() {
        AnalyticsDataSourceMappings()
    }

    // Both dependencies are resolved when this singleton is first requested, so FanXApi must be
    // defined in a loaded module by then.
    module.single<AnalyticsDataSource>() {
        DefaultAnalyticsDataSource(
            get<AnalyticsDataSourceMappings>(),
            get<FanXApi>()
        )
    }
}
