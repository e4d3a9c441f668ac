/*
 * Registers the Koin bindings for the fan cash conversion feature: the original interactor and its
 * provider, plus the V2 flow's interactors, view-data providers, action-handler factories and use
 * cases. Bindings declared with factory build a new instance on each injection, while those
 * declared with single are created once and shared for the life of the container. Almost every
 * constructor argument is resolved with get() by its declared type, so each such type must be
 * bound in some loaded module. Koin resolves definitions lazily, so the order of declarations here
 * does not matter.
 */
package com.welbezo.shared.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.fancashconvert.FanCashConvertInteractor
import com.welbezo.shared.fancashconvert.provider.DefaultFanCashConvertProviderUseCase
import com.welbezo.shared.fancashconvert.provider.FanCashConvertProvider
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationInteractor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Interactor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultInteractor
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ActionHandlerFactory
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ConfirmationActionHandlerFactory
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultActionHandlerFactory
import com.welbezo.shared.fancashconvertv2.providers.DefaultFanCashConvertV2ConfirmationViewDataProvider
import com.welbezo.shared.fancashconvertv2.providers.DefaultFanCashConvertV2LoadingViewDataProvider
import com.welbezo.shared.fancashconvertv2.providers.DefaultFanCashConvertV2ResultViewDataProvider
import com.welbezo.shared.fancashconvertv2.providers.DefaultFanCashConvertV2ViewDataProvider
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2ConfirmationViewDataProvider
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2LoadingViewDataProvider
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2ResultViewDataProvider
import com.welbezo.shared.fancashconvertv2.providers.FanCashConvertV2ViewDataProvider
import com.welbezo.shared.fancashconvertv2.usecase.ConvertFanCashToRewardUseCase
import com.welbezo.shared.fancashconvertv2.usecase.DefaultConvertFanCashToRewardUseCase
import com.welbezo.shared.fancashconvertv2.usecase.DefaultGetFanCashConvertExternalErrorUseCase
import com.welbezo.shared.fancashconvertv2.usecase.DefaultGetFanCashConvertPreExpandDropdownUseCase
import com.welbezo.shared.fancashconvertv2.usecase.GetFanCashConvertExternalErrorUseCase
import com.welbezo.shared.fancashconvertv2.usecase.GetFanCashConvertPreExpandDropdownUseCase
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/** Configuration for the FanCashConvertFeature module. */
val featureFanCashConvertKoinModule0: Module = logbookModule("featureFanCashConvert") {
    // A new interactor is built on every injection; each get() is typed by the constructor
    // parameter at its position, so reordering that constructor's parameters changes which binding
    // fills each slot.
    factory<FanCashConvertInteractor> {
        FanCashConvertInteractor(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    // Convert Provider
    single<FanCashConvertProvider> { DefaultFanCashConvertProviderUseCase(get()) }

    // Interactors (V2)
    factory<FanCashConvertV2ConfirmationInteractor> { FanCashConvertV2ConfirmationInteractor(get(), get(), get()) }
    // The second argument is taken from the injection parameters, so callers must supply it, for
    // example with parametersOf(value); resolving this interactor without a parameter fails, while
    // the other eight arguments come from the container.
    factory<FanCashConvertV2Interactor> { params ->
        FanCashConvertV2Interactor(
            get(),
            params.get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    factory<FanCashConvertV2ResultInteractor> { FanCashConvertV2ResultInteractor(get(), get()) }

    // ViewData Providers & ActionHandlerFactories
    single<FanCashConvertV2ActionHandlerFactory> {
        // Held as single, so every consumer receives the same factory instance and therefore the
        // same two dependencies captured at its first creation.
        FanCashConvertV2ActionHandlerFactory(
            get(),
            get(),
        )
    }
    single<FanCashConvertV2ConfirmationActionHandlerFactory> {
        FanCashConvertV2ConfirmationActionHandlerFactory(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    single<FanCashConvertV2ResultActionHandlerFactory> {
        FanCashConvertV2ResultActionHandlerFactory(
            get(),
        )
    }
    single<FanCashConvertV2ConfirmationViewDataProvider> {
        DefaultFanCashConvertV2ConfirmationViewDataProvider(
            get(),
        )
    }
    single<FanCashConvertV2LoadingViewDataProvider> {
        DefaultFanCashConvertV2LoadingViewDataProvider(
            get(),
        )
    }
    single<FanCashConvertV2ResultViewDataProvider> {
        DefaultFanCashConvertV2ResultViewDataProvider(
            get(),
            get(),
        )
    }
    // Unlike the other view-data providers, this one is a factory, so each resolution gets a fresh
    // instance rather than a shared one.
    factory<FanCashConvertV2ViewDataProvider> {
        DefaultFanCashConvertV2ViewDataProvider(
            get(),
            get(),
            get(),
        )
    }

    // Use cases
    single<ConvertFanCashToRewardUseCase> {
        // Shared single instance; all three dependencies are resolved once, when it is first
        // requested, and are then reused for every call.
        DefaultConvertFanCashToRewardUseCase(
            get(),
            get(),
            get(),
        )
    }

    single<GetFanCashConvertExternalErrorUseCase> {
        DefaultGetFanCashConvertExternalErrorUseCase(
            get(),
            get(),
        )
    }

    // The SettingsCacheStore is constructed inline rather than bound, so only this use case uses
    // it and it is created exactly once with the single. It requires a Settings bound under the
    // "settings" qualifier, and it logs under the same tag that is passed to logbookModule.
    single<GetFanCashConvertPreExpandDropdownUseCase> {
        DefaultGetFanCashConvertPreExpandDropdownUseCase(
            get(),
            SettingsCacheStore(
                get<Settings>(named("settings")),
                CacheKey("fancash_convert_v2", null),
                getLogbook("featureFanCashConvert"),
            )
        )
    }
}
