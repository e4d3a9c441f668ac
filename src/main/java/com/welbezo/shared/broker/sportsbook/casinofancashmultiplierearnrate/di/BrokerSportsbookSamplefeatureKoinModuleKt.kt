/*
 * Binds the sample feature data source interface to a default implementation that combines the
 * repository with a mappings object. SampleFeatureRepository is not defined here and has to come
 * from another loaded module.
 */
@file:JvmName("BrokerSportsbookSamplefeatureKoinModuleKt")

package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.samplefeature.DefaultSampleFeatureDataSource
import com.welbezo.shared.broker.sportsbook.samplefeature.SampleFeatureDataSourceMappings
import com.welbezo.shared.samplefeature.api.SampleFeatureRepository
import com.welbezo.shared.samplefeature.domain.data.source.SampleFeatureDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookSamplefeatureKoinModule: Module = module {
    single<SampleFeatureDataSource> {
        DefaultSampleFeatureDataSource(
            get<SampleFeatureRepository>(),
            get<SampleFeatureDataSourceMappings>()
        )
    }
    // As a single, only one mappings instance exists per Koin container.
    single<SampleFeatureDataSourceMappings> { SampleFeatureDataSourceMappings() }
}
