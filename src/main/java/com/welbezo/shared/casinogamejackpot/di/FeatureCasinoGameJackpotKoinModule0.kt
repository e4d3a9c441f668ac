/*
 * Registers the jackpot feature's Koin bindings. The interactor is a new instance per request,
 * built from a caller-supplied parameter plus one resolved dependency. The provider, increment use
 * case and manager are single shared instances, with every constructor argument resolved by type.
 */
package com.welbezo.shared.casinogamejackpot.di

import com.welbezo.shared.casinogamejackpot.CasinoGameJackpotInteractor
import com.welbezo.shared.casinogamejackpot.CasinoGameJackpotProvider
import com.welbezo.shared.casinogamejackpot.CasinoJackpotIncrementUsecase
import com.welbezo.shared.casinogamejackpot.CasinoJackpotManager
import com.welbezo.shared.casinogamejackpot.DefaultCasinoGameJackpotProvider
import com.welbezo.shared.casinogamejackpot.DefaultCasinoJackpotIncrementUsecase
import com.welbezo.shared.casinogamejackpot.DefaultCasinoJackpotManager
import org.koin.core.module.Module
import org.koin.dsl.module

private fun Module.registerModule() {
    factory<CasinoGameJackpotInteractor> { params ->
        CasinoGameJackpotInteractor(params.get(), this.get())
    }

    single<CasinoGameJackpotProvider> {
        DefaultCasinoGameJackpotProvider(this.get())
    }

    single<CasinoJackpotIncrementUsecase> {
        DefaultCasinoJackpotIncrementUsecase(this.get())
    }

    single<CasinoJackpotManager> {
        // Because the increment use case is a single, the manager changes the same instance that
        // any other consumer resolves. The CoroutineScope must also be registered in the
        // container.
        DefaultCasinoJackpotManager(this.get(), this.get(), this.get(), this.get())
    }
}

val featureCasinoGameJackpotKoinModule0 = module {
    registerModule()
}
