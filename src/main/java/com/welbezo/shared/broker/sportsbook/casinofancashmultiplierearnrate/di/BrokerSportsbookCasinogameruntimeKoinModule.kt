/*
 * Wires the casino game runtime data source into Koin as a singleton bound to its domain
 * interface, built from an API resolved elsewhere and the mappings singleton declared below.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.casinogameruntime.CasinoGameRuntimeDataSourceMappings
import com.welbezo.shared.broker.sportsbook.casinogameruntime.DefaultCasinoGameRuntimeDataSource
import com.welbezo.shared.broker.sportsbook.casinogameruntime.DefaultCasinoGameRuntimeDataSourceMappings
import com.welbezo.shared.casinogameruntime.domain.data.source.CasinoGameRuntimeDataSource
import org.koin.dsl.module

val brokerSportsbookCasinogameruntimeKoinModule = module {
    single<CasinoGameRuntimeDataSource> {
        DefaultCasinoGameRuntimeDataSource(
            casinoGameRuntimeApi = get(),
            mappings = get(),
        )
    }
    // Koin resolves get() lazily, when the data source is first requested, so this declaration can
    // follow the one that consumes it.
    single<CasinoGameRuntimeDataSourceMappings> {
        DefaultCasinoGameRuntimeDataSourceMappings()
    }
}
