/*
 * Sets up betslip persistence across sessions in Koin. A SettingsCacheStore built on the named
 * "settings" store feeds the cross-session persistence data source. A separate singleton provides
 * the use case that fills the betslip at app start. Both are singletons that Koin builds the first
 * time they are requested.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.betslippersistence.domain.BetslipCrossSessionPersistenceDataSource
import com.welbezo.shared.broker.sportsbook.betslippersistence.DefaultBetslipCrossSessionPersistenceDataSource
import com.welbezo.shared.broker.sportsbook.betslippersistence.DefaultPopulateBetslipOnAppStartUseCase
import com.welbezo.shared.broker.sportsbook.betslippersistence.PopulateBetslipOnAppStartUseCase
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.Module
import org.koin.core.qualifier.named

public val brokerSportsbookBetslippersistenceKoinModule: Module = logbookModule("brokerSportsbook - Betslippersistence") {
    single<BetslipCrossSessionPersistenceDataSource> {
        // This key is passed only to the SettingsCacheStore below; its second part is null.
        val key = CacheKey("betcache", null)
        val logbook: Logbook = getLogbook("brokerSportsbook - Betslippersistence")
        // Bet cache is persisted in the "settings" key-value store
        val store = SettingsCacheStore(get(named("settings")), key, logbook)
        // The data source gets its own logbook, fetched again with the same tag rather than
        // reusing the local one.
        DefaultBetslipCrossSessionPersistenceDataSource(store, getLogbook("brokerSportsbook - Betslippersistence"))
    }
    single<PopulateBetslipOnAppStartUseCase> {
        // Eleven arguments come from the graph by type, with the logbook ninth. A type missing
        // from the graph fails only when this use case is first resolved.
        DefaultPopulateBetslipOnAppStartUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            getLogbook("brokerSportsbook - Betslippersistence"),
            get(),
            get(),
            get()
        )
    }
}
