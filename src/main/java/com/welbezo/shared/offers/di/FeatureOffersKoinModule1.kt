/*
 * Registers two named sandbox group singletons for the offers mock screens, each built by calling
 * provide on its generated provider.
 */
package com.welbezo.shared.offers.di

import com.welbezo.shared.offers.component.generated.BetslipOffersMocksSandboxProvider
import com.welbezo.shared.offers.component.generated.WhatIsBonusBetsMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin module registering the offers mock sandbox providers.
 */
val featureOffersKoinModule1: Module = module {
    // The bind also registers SandboxGroup as a secondary type, and the names keep the two
    // definitions apart.
    single<SandboxGroup>(named("BetslipOffersMocksProvider")) {
        BetslipOffersMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    single<SandboxGroup>(named("WhatIsBonusBetsMocksProvider")) {
        WhatIsBonusBetsMocksSandboxProvider().provide()
    } bind SandboxGroup::class
}
