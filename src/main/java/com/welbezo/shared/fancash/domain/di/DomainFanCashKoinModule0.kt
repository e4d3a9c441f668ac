/*
 * Registers the FanCash domain layer's repository, domain actions, analytics trackers and use
 * cases with Koin, each under its interface type so that consumers receive the Default
 * implementation. Koin fills each constructor argument through get(), matching the parameter's
 * declared type when the instance is created. Any type missing from the loaded modules therefore
 * fails at runtime, not at compile time. Every definition is a single: Koin builds one instance on
 * first request and shares it with all consumers, so the order of the declarations does not
 * matter.
 */
package com.welbezo.shared.fancash.domain.di

import com.welbezo.shared.core.wager.WagerPlacedDelegate
import com.welbezo.shared.fancash.domain.DefaultFanCashUpdatesRepository
import com.welbezo.shared.fancash.domain.FanCashUpdatesRepository
import com.welbezo.shared.fancash.domain.actions.DefaultFanCashUpdatesDomainActions
import com.welbezo.shared.fancash.domain.actions.DefaultTestFunction
import com.welbezo.shared.fancash.domain.actions.DefaultTrackFanCashConvertAnalyticActions
import com.welbezo.shared.fancash.domain.actions.DefaultTrackWhatIsFanCashTappedEventUseCase
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancash.domain.actions.TestFunction
import com.welbezo.shared.fancash.domain.actions.TrackFanCashConvertAnalyticActions
import com.welbezo.shared.fancash.domain.actions.TrackWhatIsFanCashTappedEventUseCase
import com.welbezo.shared.fancash.domain.usecase.DefaultGetFanCashUpdatesUseCase
import com.welbezo.shared.fancash.domain.usecase.DefaultTrackConvertFanCashInitiatedUseCase
import com.welbezo.shared.fancash.domain.usecase.DefaultTrackFancashConvertedUseCase
import com.welbezo.shared.fancash.domain.usecase.DefaultTrackMarketPlaceOfferInitiatedUseCase
import com.welbezo.shared.fancash.domain.usecase.DefaultTrackMarketplaceOfferSubmittedUseCase
import com.welbezo.shared.fancash.domain.usecase.FanCashWagerListener
import com.welbezo.shared.fancash.domain.usecase.GetFanCashUpdatesUseCase
import com.welbezo.shared.fancash.domain.usecase.TrackConvertFanCashInitiatedUseCase
import com.welbezo.shared.fancash.domain.usecase.TrackFanCashConvertedUseCase
import com.welbezo.shared.fancash.domain.usecase.TrackMarketPlaceOfferInitiatedUseCase
import com.welbezo.shared.fancash.domain.usecase.TrackMarketplaceOfferSubmittedUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/** Koin singletons for the FanCash domain layer. */
val domainFanCashKoinModule0: Module = module {
    // Any definition that resolves FanCashUpdatesRepository gets this same object, so any state it
    // keeps is shared across them.
    single<FanCashUpdatesRepository> {
        DefaultFanCashUpdatesRepository(get(), get(), get(), get())
    }
    single<TestFunction> { DefaultTestFunction() }
    single<FanCashUpdatesDomainActions> {
        // There are nine get() calls, one for each constructor parameter. Changing that
        // constructor means updating this list and registering every new parameter type.
        DefaultFanCashUpdatesDomainActions(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    single<TrackFanCashConvertAnalyticActions> {
        DefaultTrackFanCashConvertAnalyticActions(get(), get())
    }
    single<TrackWhatIsFanCashTappedEventUseCase> {
        DefaultTrackWhatIsFanCashTappedEventUseCase(get())
    }
    // Also exposed as a WagerPlacedDelegate so wager placement refreshes FanCash.
    single<FanCashWagerListener> { FanCashWagerListener(get()) } bind WagerPlacedDelegate::class
    single<GetFanCashUpdatesUseCase> {
        // The five dependencies are resolved by type, so two parameters of the same type receive
        // the same registered instance.
        DefaultGetFanCashUpdatesUseCase(get(), get(), get(), get(), get())
    }
    single<TrackConvertFanCashInitiatedUseCase> {
        DefaultTrackConvertFanCashInitiatedUseCase(get())
    }
    single<TrackFanCashConvertedUseCase> { DefaultTrackFancashConvertedUseCase(get()) }
    single<TrackMarketPlaceOfferInitiatedUseCase> {
        DefaultTrackMarketPlaceOfferInitiatedUseCase(get())
    }
    single<TrackMarketplaceOfferSubmittedUseCase> {
        // This is registered under the interface only, so asking for
        // DefaultTrackMarketplaceOfferSubmittedUseCase directly will not resolve.
        DefaultTrackMarketplaceOfferSubmittedUseCase(get())
    }
}
