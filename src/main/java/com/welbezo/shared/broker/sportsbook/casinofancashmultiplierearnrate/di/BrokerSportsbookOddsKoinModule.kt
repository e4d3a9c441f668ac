/*
 * Binds OddsRepository to a single DefaultOddsRepository whose odds-ladder cache is a
 * SettingsCacheStore keyed "odds_ladder", created together with the repository.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.odds.DefaultOddsRepository
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.odds.domain.OddsRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val brokerSportsbookOddsKoinModule: Module = logbookModule("brokerSportsbook - Odds") {
    // Odds
    single<OddsRepository> {
        DefaultOddsRepository(
            oddsLadderCache = SettingsCacheStore(
                settings = get(qualifier = named(name = "settings")),
                cacheKey = CacheKey("odds_ladder", null),
                logbook = getLogbook("brokerSportsbook - Odds")
            ),
            atsApi = get(),
            logbook = getLogbook("brokerSportsbook - Odds"),
            featureConfigDomainActions = get()
        )
    }
}
