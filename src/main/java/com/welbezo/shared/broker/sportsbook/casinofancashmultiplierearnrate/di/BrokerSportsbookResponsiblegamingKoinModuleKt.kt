/*
 * Registers the responsible gaming data source in Koin, built from the ATS API, its mappings and a
 * black-box repository.
 */
@file:JvmName("BrokerSportsbookResponsiblegamingKoinModuleKt")

package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.broker.sportsbook.responsiblegaming.DefaultResponsibleGamingDataSource
import com.welbezo.shared.broker.sportsbook.responsiblegaming.DefaultResponsibleGamingDataSourceMappings
import com.welbezo.shared.location.domain.repository.BlackBoxRepository
import com.welbezo.shared.responsiblegaming.domain.data.source.ResponsibleGamingDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookResponsiblegamingKoinModule: Module = module {

    single<ResponsibleGamingDataSource> {
        DefaultResponsibleGamingDataSource(
            get<AtsApi>(),
            get<DefaultResponsibleGamingDataSourceMappings>(),
            get<BlackBoxRepository>()
        )
    }

    // This is declared after the data source that uses it, but Koin resolves by type when the data
    // source is first created, so the order does not matter.
    single<DefaultResponsibleGamingDataSourceMappings> { DefaultResponsibleGamingDataSourceMappings() }
}
