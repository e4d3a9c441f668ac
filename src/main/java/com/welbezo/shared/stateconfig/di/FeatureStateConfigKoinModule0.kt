/*
 * Registers the interactor and its data provider as Koin singletons, so every lookup shares one
 * instance.
 */
package com.welbezo.shared.stateconfig.di

import com.welbezo.shared.stateconfig.StateConfigInteractor
import com.welbezo.shared.stateconfig.interactor.DefaultGetStateConfigUseCase
import com.welbezo.shared.stateconfig.interactor.StateConfigInteractorDataProvider
import org.koin.core.module.Module
import org.koin.dsl.module

public val featureStateConfigKoinModule0: Module = module {

    single {
        StateConfigInteractor(
            dataProvider = get(),
        )
    }

    // Binding to the interface lets the interactor's get() resolve this use case; both constructor
    // arguments are resolved by type.
    single<StateConfigInteractorDataProvider> {
        DefaultGetStateConfigUseCase(
            get(),
            get(),
        )
    }
}
