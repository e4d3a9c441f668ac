/*
 * Binds BetslipParlayDataSource to a single shared DefaultBetslipParlayDataSource in Koin, so
 * every request for the interface gets that one instance.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.betslipparlay.domain.source.BetslipParlayDataSource
import com.welbezo.shared.broker.sportsbook.betslipparlay.DefaultBetslipParlayDataSource
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.Module

public val brokerSportsbookBetslipparlayKoinModule: Module = logbookModule("brokerSportsbook - Betslipparlay") {
    single<BetslipParlayDataSource> {
        // Eleven arguments are resolved by type from the Koin graph. The eighth is a logbook under
        // this module's tag, so the order must match the constructor's parameters.
        DefaultBetslipParlayDataSource(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            getLogbook("brokerSportsbook - Betslipparlay"),
            get(),
            get(),
            get(),
            get()
        )
    }
}
