package com.welbezo.shared.fancash.di

import com.welbezo.shared.fancash.FanCashInteractor
import com.welbezo.shared.fancash.provider.DefaultFanCashDataProviderUseCase
import com.welbezo.shared.fancash.provider.FanCashDataProvider
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashActionHandlerFactory
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashInteractor
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashInteractorArgs
import com.welbezo.shared.fancash.whatIsFanCash.provider.DefaultWhatIsFanCashViewDataProvider
import com.welbezo.shared.fancash.whatIsFanCash.provider.WhatIsFanCashViewDataProvider
import org.koin.core.module.Module
import org.koin.dsl.module

public val featureFanCashKoinModule0: Module = module {
    // Each injection builds its own interactor; only the providers declared with single below are
    // shared.
    factory<FanCashInteractor> {
        FanCashInteractor(
            fanXApi = get(),
            fanCashDataProviderUseCase = get(),
            fanCashUpdatesDomainActions = get(),
            offersDomainActions = get(),
            geoStateUpdateWorker = get(),
        )
    }
    // One instance per Koin container, so every FanCashInteractor reads the same provider.
    single<FanCashDataProvider> {
        DefaultFanCashDataProviderUseCase(
            authenticationDomainActions = get(),
            fanCashUpdatesDomainActions = get(),
            accountDetailsV2DomainActions = get()
        )
    }
    single<WhatIsFanCashActionHandlerFactory> {
        WhatIsFanCashActionHandlerFactory(featureConfigDomainActions = get())
    }
    // A new interactor per request. Callers must pass WhatIsFanCashInteractorArgs as a parameter,
    // or the params.get lookup fails.
    factory<WhatIsFanCashInteractor> { params ->
        WhatIsFanCashInteractor(
            args = params.get<WhatIsFanCashInteractorArgs>(),
            viewDataProvider = get(),
            featureConfigDomainActions = get(),
            actionHandlerFactory = get()
        )
    }
    // Shared by every WhatIsFanCashInteractor, since the interactor is a factory but this is a
    // single.
    single<WhatIsFanCashViewDataProvider> {
        DefaultWhatIsFanCashViewDataProvider(
            featureConfigDomainActions = get(),
            fanCashUpdatesDomainActions = get()
        )
    }
}
