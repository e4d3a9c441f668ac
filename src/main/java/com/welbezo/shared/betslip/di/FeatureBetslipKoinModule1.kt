/*
 * Registers in Koin a single SandboxGroup, built once from BetPlacedScreenDataMocksSandboxProvider
 * and stored under a named qualifier.
 */
package com.welbezo.shared.betslip.di

import com.welbezo.shared.betslip.component.generated.BetPlacedScreenDataMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featureBetslipKoinModule1 = module {
    // The qualifier lets this group be resolved apart from any other SandboxGroup definitions.
    single<SandboxGroup>(named("BetPlacedScreenDataMocksProvider")) {
        BetPlacedScreenDataMocksSandboxProvider().provide()
    } bind SandboxGroup::class
}
