package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.cards.DefaultCardsDataSource
import com.welbezo.shared.broker.sportsbook.cards.DefaultCardsDataSourceMappings
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val brokerSportsbookCardsKoinModule = module { defineCardsKoinModule() }

private fun Module.defineCardsKoinModule() {
    // Registered under CardsDataSource, the declared return type; one instance is shared per Koin
    // container.
    single { createCardsDataSource(this) }
    single { DefaultCardsDataSourceMappings() }
}

/**
 * Each get() resolves by its parameter's type, so all five types must be defined in loaded
 * modules.
 */
private fun createCardsDataSource(scope: Scope): CardsDataSource =
    DefaultCardsDataSource(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
