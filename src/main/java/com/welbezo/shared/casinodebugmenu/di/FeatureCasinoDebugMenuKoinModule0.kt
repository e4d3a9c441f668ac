/*
 * Registers the casino debug menu's Koin bindings: one shared geo-state delegate, also resolvable
 * as GeoStateUpdateDelegate, and one shared configuration.
 */
package com.welbezo.shared.casinodebugmenu.di

import com.welbezo.shared.casinodebugmenu.CasinoDebugGeoStateDelegate
import com.welbezo.shared.casinodebugmenu.CasinoDebugMenuConfiguration
import com.welbezo.shared.casinodebugmenu.CasinoDebugMenuInteractor
import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import org.koin.dsl.bind
import org.koin.dsl.module

val featureCasinoDebugMenuKoinModule0 = module {
    single { CasinoDebugGeoStateDelegate(get()) } bind GeoStateUpdateDelegate::class
    single { CasinoDebugMenuConfiguration() }
    // factory creates a new interactor on each injection, resolving its four arguments by type.
    factory {
        CasinoDebugMenuInteractor(
            get(),
            get(),
            get(),
            get(),
        )
    }
}
