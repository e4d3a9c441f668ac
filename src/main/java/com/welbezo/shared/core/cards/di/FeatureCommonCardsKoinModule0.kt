/*
 * Koin definitions for this feature's card objects: the action serializer and the stats
 * entry-point use case, both created lazily on first request.
 */
package com.welbezo.shared.core.cards.di

import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.core.SerializerModuleProvider
import com.welbezo.shared.core.cards.ScreenInputActionSerializer
import com.welbezo.shared.core.cards.usecase.stats.DefaultStatsEntryPointUseCase
import com.welbezo.shared.core.cards.usecase.stats.StatsEntryPointUseCase

import org.koin.dsl.bind
import org.koin.dsl.module

val featureCommonCardsKoinModule0 = module {
    // `bind` adds SerializerModuleProvider as a second lookup type for this singleton, so it is
    // found when providers are collected by that interface.
    single<ScreenInputActionSerializer>(createdAtStart = false) { ScreenInputActionSerializer() } bind SerializerModuleProvider::class
    single<StatsEntryPointUseCase>(createdAtStart = false) {
        // DomainCardsConfigAccess must be defined in a loaded module, otherwise resolution fails.
        DefaultStatsEntryPointUseCase(
            get<DomainCardsConfigAccess>(),
        )
    }
}
