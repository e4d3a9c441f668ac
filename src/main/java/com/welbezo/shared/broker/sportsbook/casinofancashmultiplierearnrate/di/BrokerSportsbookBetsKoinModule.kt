/*
 * Registers the bet mapping use cases as Koin singletons: MapMyBetsDataUseCase is built from five
 * collaborators, one of which, StatTrackerResponseToStatTrackerDataUseCase, is defined in this
 * same module with no dependencies of its own.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.bets.usecase.DefaultMapMyBetsDataUseCase
import com.welbezo.shared.broker.sportsbook.bets.usecase.DefaultStatTrackerResponseToStatTrackerDataUseCase
import com.welbezo.shared.broker.sportsbook.bets.usecase.MapMyBetsDataUseCase
import com.welbezo.shared.broker.sportsbook.bets.usecase.StatTrackerResponseToStatTrackerDataUseCase
import com.welbezo.shared.broker.sportsbook.cashout.MapCashoutResponseToResultUseCase
import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSportingEventDataUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookBetsKoinModule = module {
    defineBetsModule(this)
}

private fun defineBetsModule(module: Module) {
    // The cashout, sporting event, feature config and cards config dependencies come from other
    // modules, which must be loaded into the same Koin container before this is first resolved.
    module.single<MapMyBetsDataUseCase> {
        DefaultMapMyBetsDataUseCase(
            mapCashoutToResult = get<MapCashoutResponseToResultUseCase>(),
            statTrackerResponseToStatTrackerDataUseCase = get<StatTrackerResponseToStatTrackerDataUseCase>(),
            mapSportingEventDataUseCase = get<MapSportingEventDataUseCase>(),
            featureConfigDomainActions = get<FeatureConfigDomainActions>(),
            domainCardsConfigAccess = get<DomainCardsConfigAccess>()
        )
    }
    // Declaring this after its consumer works because Koin runs the get calls when an instance is
    // created, not when definitions are read.
    module.single<StatTrackerResponseToStatTrackerDataUseCase> {
        DefaultStatTrackerResponseToStatTrackerDataUseCase()
    }
}
