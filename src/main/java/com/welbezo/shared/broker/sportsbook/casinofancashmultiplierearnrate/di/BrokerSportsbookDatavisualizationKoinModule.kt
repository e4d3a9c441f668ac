/*
 * Answers requests for DataVisualizationSource with a singleton DefaultTrackerDataSource, built
 * from a tracker API and a config resolved from other Koin modules.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.domain.datavisualization.data.DataVisualizationSource
import com.welbezo.shared.broker.sportsbook.datavisualization.DefaultTrackerDataSource
import org.koin.dsl.module

val brokerSportsbookDatavisualizationKoinModule = module {
    single<DataVisualizationSource> {
        DefaultTrackerDataSource(
            trackerApi = get(),
            config = get(),
        )
    }
}
