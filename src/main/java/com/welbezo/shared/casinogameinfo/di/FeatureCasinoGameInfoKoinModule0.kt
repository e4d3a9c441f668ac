/*
 * Registers the casino game info feature with Koin. The action handler factory and the provider
 * are singletons shared by every interactor, while each interactor request builds a new instance
 * from caller-supplied CasinoGameInfoArgs. The provider's four domain dependencies must be
 * resolvable from the Koin graph when it is first requested, or resolution throws.
 */
package com.welbezo.shared.casinogameinfo.di

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.casino.model.CreateGameViewDataUseCase
import com.welbezo.shared.casinogameinfo.CasinoGameInfoActionHandlerFactory
import com.welbezo.shared.casinogameinfo.CasinoGameInfoArgs
import com.welbezo.shared.casinogameinfo.CasinoGameInfoInteractor
import com.welbezo.shared.casinogameinfo.CasinoGameInfoProvider
import com.welbezo.shared.casinogameinfo.DefaultCasinoGameInfoProvider
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.casinorecentgames.domain.actions.RecentlyPlayedDomainActions
import org.koin.dsl.module

val featureCasinoGameInfoKoinModule0 = module {
    // One shared instance with no constructor dependencies, created lazily on first request.
    single {
        CasinoGameInfoActionHandlerFactory()
    }

    // The interactor needs the game arguments passed in as a parameter at injection time
    factory { params ->
        CasinoGameInfoInteractor(
            params.get<CasinoGameInfoArgs>(),
            get<CasinoGameInfoProvider>(),
            get<CasinoGameInfoActionHandlerFactory>()
        )
    }

    // Bound to the CasinoGameInfoProvider type, so the interactor's get<CasinoGameInfoProvider>()
    // receives this one DefaultCasinoGameInfoProvider; lookup happens at resolution time, so
    // declaration order in the module does not matter.
    single<CasinoGameInfoProvider> {
        DefaultCasinoGameInfoProvider(
            get<CasinoGamesDomainActions>(),
            get<RecentlyPlayedDomainActions>(),
            get<CreateGameViewDataUseCase>(),
            get<AuthenticationDomainActions>(),
        )
    }
}
