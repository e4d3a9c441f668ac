/*
 * Registers the StateConfigDataSource in Koin, built from an atsApi resolved elsewhere and from a
 * mappings singleton declared in this module.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.stateconfig.DefaultStateConfigDataSource
import com.welbezo.shared.broker.sportsbook.stateconfig.DefaultStateConfigDataSourceMappings
import com.welbezo.shared.stateconfig.domain.data.source.StateConfigDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookStateconfigKoinModule: Module =
    module {
        single<StateConfigDataSource> {
            DefaultStateConfigDataSource(
                atsApi = get(),
                stateConfigDataSourceMappings = get(),
            )
        }
        // Registered under its concrete type, which is the type the get() above asks for; Koin
        // resolves lazily, so declaration order is irrelevant.
        single<DefaultStateConfigDataSourceMappings> {
            DefaultStateConfigDataSourceMappings()
        }
    }
