/*
 * Exposes the casino lobby interactor to JavaScript through a wrapper.
 */
package com.welbezo.shared.casino.di

import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.casino.CasinoLobbyInteractorJs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val jsFeatureCasinoLobbyModule = module {
    // A factory builds a new wrapper on every request, so the caller's parameters reach each
    // resolution.
    factory<CasinoLobbyInteractorJs> { params -> provideCasinoLobbyInteractorJs(this, params) }
}

// The factory's parameters are passed on unchanged to the wrapped interactor.
private fun provideCasinoLobbyInteractorJs(scope: Scope, params: ParametersHolder): CasinoLobbyInteractorJs {
    return CasinoLobbyInteractorJs(
        interactor = scope.get<CasinoLobbyInteractor> { params },
    )
}
