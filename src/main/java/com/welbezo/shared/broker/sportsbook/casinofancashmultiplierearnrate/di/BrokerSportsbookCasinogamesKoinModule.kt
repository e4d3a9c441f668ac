/*
 * Registers the casino games data source, bound to its domain interface, and its mappings as Koin
 * singletons; the image URL builder comes from another module.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.casinogames.DefaultCasinoGamesDataSource
import com.welbezo.shared.broker.sportsbook.casinogames.DefaultCasinoGamesDataSourceMappings
import com.welbezo.shared.casinogames.domain.data.source.CasinoGamesDataSource
import org.koin.dsl.module

val brokerSportsbookCasinogamesKoinModule = module {
    single<CasinoGamesDataSource> {
        DefaultCasinoGamesDataSource(
            mappings = get(),
            casinoGamesApi = get(),
        )
    }

    // Registered under the concrete class, so only requests for that exact type resolve to this
    // instance.
    single<DefaultCasinoGamesDataSourceMappings> {
        DefaultCasinoGamesDataSourceMappings(
            imageUrlBuilder = get(),
        )
    }
}
