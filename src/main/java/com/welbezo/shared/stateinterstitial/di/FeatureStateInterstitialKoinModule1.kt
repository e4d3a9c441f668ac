/*
 * Registers the market access sandbox group in Koin under a name qualifier, so it can sit beside
 * other SandboxGroup definitions; as a single, provide() runs once on first resolution.
 */
package com.welbezo.shared.stateinterstitial.di

import com.welbezo.shared.stateinterstitial.component.generated.MarketAccessModalViewDataMockSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.qualifier.qualifier
import org.koin.dsl.bind
import org.koin.dsl.module

internal val featureStateInterstitialKoinModule1 =
    module {
        single<SandboxGroup>(
            qualifier = qualifier("MarketAccessModalViewDataMockProvider"),
        ) { MarketAccessModalViewDataMockSandboxProvider().provide() } bind SandboxGroup::class
    }
