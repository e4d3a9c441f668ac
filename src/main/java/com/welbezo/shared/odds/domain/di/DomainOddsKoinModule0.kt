/*
 * Registers the odds domain services as Koin singletons, each exposed under its interface type so
 * callers depend on the contract rather than the Default class. Constructor arguments come from
 * get(), which Koin resolves by parameter type when a singleton is first requested, so modules
 * providing those types must be loaded too.
 */
package com.welbezo.shared.odds.domain.di

import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate
import com.welbezo.shared.odds.domain.DefaultMostRecentOddsTracker
import com.welbezo.shared.odds.domain.DefaultOddsActions
import com.welbezo.shared.odds.domain.DefaultProfitBoostOddsCalculator
import com.welbezo.shared.odds.domain.LoadOddsLadderBootstrapDelegate
import com.welbezo.shared.odds.domain.MostRecentOddsTracker
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.odds.domain.ProfitBoostOddsCalculator
import com.welbezo.shared.odds.domain.usecase.CalculateStakeAmountUseCase
import com.welbezo.shared.odds.domain.usecase.ConvertOddsUseCase
import com.welbezo.shared.odds.domain.usecase.DefaultCalculateStakeAmountUseCase
import com.welbezo.shared.odds.domain.usecase.DefaultConvertOddsUseCase
import com.welbezo.shared.odds.domain.usecase.DefaultTrackInvalidOddsUseCase
import com.welbezo.shared.odds.domain.usecase.TrackInvalidOddsUseCase

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * A missing definition for any get() throws when that singleton is resolved, not when this module
 * is declared.
 */
public val domainOddsKoinModule0: Module = module {
    // Registered also as a bootstrap delegate so the odds ladder loads after bootstrap succeeds
    single { LoadOddsLadderBootstrapDelegate(get()) } bind BootstrapSuccessDelegate::class
    // Bound only to the interface, so asking Koin for DefaultMostRecentOddsTracker by its concrete
    // type would not resolve.
    single<MostRecentOddsTracker> { DefaultMostRecentOddsTracker(get(), get()) }
    // Each of the six get() calls is resolved by its constructor parameter type, so a new
    // parameter on DefaultOddsActions needs another get() here.
    single<OddsActions> { DefaultOddsActions(get(), get(), get(), get(), get(), get()) }
    single<ProfitBoostOddsCalculator> { DefaultProfitBoostOddsCalculator(get()) }
    single<CalculateStakeAmountUseCase> { DefaultCalculateStakeAmountUseCase(get(), get()) }
    single<ConvertOddsUseCase> { DefaultConvertOddsUseCase(get()) }
    // Every consumer shares this one instance within the Koin container.
    single<TrackInvalidOddsUseCase> { DefaultTrackInvalidOddsUseCase(get(), get()) }
}
