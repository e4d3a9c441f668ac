/*
 * Registers the FanCash feature's Koin bindings: the two interactors are factories, so each
 * resolution builds a new instance, while the three providers and handler factory are singles
 * created once and reused. Every constructor argument comes from get(), so each dependency type
 * must be bound in some loaded module before these definitions are resolved.
 */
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
    factory<FanCashInteractor> {
        FanCashInteractor(
            fanXApi = get(),
            provider = get(),
            fanCashDomainActions = get(),
            offerDomainActions = get(),
            geoStateUpdateHandler = get(),
        )
    }
    single<FanCashDataProvider> {
        DefaultFanCashDataProviderUseCase(
            authDomainActions = get(),
            domainActions = get(),
            accountDetailsV2DomainActions = get()
        )
    }
    single<WhatIsFanCashActionHandlerFactory> {
        WhatIsFanCashActionHandlerFactory(featureConfigDomainActions = get())
    }
    // The caller must pass a WhatIsFanCashInteractorArgs when resolving, for example get {
    // parametersOf(args) }; without it, params.get fails and no interactor is built.
    factory<WhatIsFanCashInteractor> { params ->
        WhatIsFanCashInteractor(
            input = params.get<WhatIsFanCashInteractorArgs>(),
            provider = get(),
            featureConfigDomainActions = get(),
            handlerFactory = get()
        )
    }
    single<WhatIsFanCashViewDataProvider> {
        DefaultWhatIsFanCashViewDataProvider(
            featureConfigDomainActions = get(),
            fanCashUpdatesDomainActions = get()
        )
    }
}
