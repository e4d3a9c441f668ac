/*
 * Binds the session time data source interface to its default implementation, whose only
 * dependency is the mappings single registered below.
 */
@file:JvmName("BrokerSportsbookSessiontimeKoinModuleKt")

package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.sessiontime.DefaultSessionTimeDataSource
import com.welbezo.shared.broker.sportsbook.sessiontime.DefaultSessionTimeDataSourceMappings
import com.welbezo.shared.sessiontime.domain.data.source.SessionTimeDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookSessiontimeKoinModule: Module = module {
    single<SessionTimeDataSource> {
        DefaultSessionTimeDataSource(
            get<DefaultSessionTimeDataSourceMappings>()
        )
    }

    // The data source definition resolves this by type, so placing it after that definition is
    // harmless.
    single<DefaultSessionTimeDataSourceMappings> { DefaultSessionTimeDataSourceMappings() }
}
