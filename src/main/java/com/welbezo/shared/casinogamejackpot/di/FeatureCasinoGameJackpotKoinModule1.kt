/*
 * Registers the jackpot mocks sandbox group as a singleton SandboxGroup under a fixed name. It is
 * also bound to the SandboxGroup type.
 */
package com.welbezo.shared.casinogamejackpot.di

import com.welbezo.shared.casinogamejackpot.component.generated.CasinoGameJackpotMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

private fun Module.registerModule() {
    single<SandboxGroup>(named("CasinoGameJackpotMocksProvider")) {
        CasinoGameJackpotMocksSandboxProvider().provide()
    } bind SandboxGroup::class
}

val featureCasinoGameJackpotKoinModule1 = module {
    registerModule()
}
