/*
 * Koin module that registers the state interstitial domain layer as five singletons. Each
 * singleton is built by a private provider that receives the Koin scope and the parameters holder.
 * Dependencies are resolved by type through scope.get() when a definition is first requested, not
 * when it is declared, so the order of the single blocks does not matter. If a required type is
 * missing from every loaded module, Koin throws at resolution time.
 */
package com.welbezo.shared.stateinterstitial.domain.di

import com.welbezo.shared.stateinterstitial.domain.actions.DefaultStateInterstitialDomainActions
import com.welbezo.shared.stateinterstitial.domain.actions.DefaultUserAppLocationDomainActions
import com.welbezo.shared.stateinterstitial.domain.actions.StateInterstitialDomainActions
import com.welbezo.shared.stateinterstitial.domain.actions.UserAppLocationDomainActions
import com.welbezo.shared.stateinterstitial.domain.repository.DefaultStateInterstitialRepository
import com.welbezo.shared.stateinterstitial.domain.repository.StateInterstitialRepository
import com.welbezo.shared.stateinterstitial.domain.usecase.DefaultListenForStateInterstitialPromptsUseCase
import com.welbezo.shared.stateinterstitial.domain.usecase.DefaultListenForUserAppLocationUseCase
import com.welbezo.shared.stateinterstitial.domain.usecase.ListenForStateInterstitialPromptsUseCase
import com.welbezo.shared.stateinterstitial.domain.usecase.ListenForUserAppLocationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Both arguments come from the scope. The repository resolves to the single
 * StateInterstitialRepository registered below.
 */
private fun provideStateInterstitialDomainActions(scope: Scope, parameters: ParametersHolder): StateInterstitialDomainActions =
    DefaultStateInterstitialDomainActions(
        repository = scope.get(),
        listenForStateInterstitialPromptsUseCase = scope.get()
    )

private fun provideUserAppLocationDomainActions(scope: Scope, parameters: ParametersHolder): UserAppLocationDomainActions =
    DefaultUserAppLocationDomainActions(
        listenForUserAppLocationUseCase = scope.get()
    )

/**
 * Both constructor arguments are resolved by the parameter types the constructor declares. The
 * parameters holder is not used.
 */
private fun provideListenForStateInterstitialPromptsUseCase(scope: Scope,parameters: ParametersHolder):
        ListenForStateInterstitialPromptsUseCase {
    return DefaultListenForStateInterstitialPromptsUseCase(
        scope.get(),
        scope.get()
    )
}

/**
 * Has no dependencies, so resolving it never pulls in other definitions.
 */
private fun provideStateInterstitialRepository(scope: Scope, parameters: ParametersHolder):
        StateInterstitialRepository {
    return DefaultStateInterstitialRepository()
}

/**
 * The single argument is resolved by the constructor's declared parameter type.
 */
private fun provideListenForUserAppLocationUseCase(scope: Scope,parameters: ParametersHolder):
        ListenForUserAppLocationUseCase {
    return DefaultListenForUserAppLocationUseCase(
        scope.get()
    )
}


/**
 * Inside each block, this is the resolving Scope and it is the ParametersHolder. Each single is
 * created on first request and then cached, so every consumer shares that one instance.
 */
val domainStateInterstitialKoinModule0 = module {
    single<StateInterstitialDomainActions>{
        provideStateInterstitialDomainActions(this ,it)
    }
    single<UserAppLocationDomainActions>{
        provideUserAppLocationDomainActions(this ,it)
    }
    single<StateInterstitialRepository>{
        provideStateInterstitialRepository(this ,it)
    }
    single<ListenForStateInterstitialPromptsUseCase>{
        provideListenForStateInterstitialPromptsUseCase(this ,it)
    }
    single<ListenForUserAppLocationUseCase>{
        provideListenForUserAppLocationUseCase(this ,it)
    }
}
