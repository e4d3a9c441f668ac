/*
 * Registers the my-bets display helpers as Koin singletons, each bound to its interface so callers
 * depend only on the abstraction. DefaultMyBetsItemViewDataProvider sits at the top of this graph
 * and receives the cashout button, item header, wager footer, promos and event-chip providers
 * declared here. Koin builds each single lazily on first lookup and then reuses it, so declaration
 * order inside the block does not matter.
 */
package com.welbezo.shared.mybets.model.di

import com.welbezo.shared.commonmarketui.model.betleg.providers.BetLegItemViewDataProvider
import com.welbezo.shared.commonmarketui.model.display.EventHeaderCreator
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.mybets.domain.usecase.ShowCashoutUseCase
import com.welbezo.shared.mybets.model.DefaultPromosAppliedDisplayCreator
import com.welbezo.shared.mybets.model.PromosAppliedDisplayCreator
import com.welbezo.shared.mybets.model.mock.MyBetsTemplateSandboxProvider
import com.welbezo.shared.mybets.model.provider.CashoutButtonProvider
import com.welbezo.shared.mybets.model.provider.DefaultCashoutButtonProvider
import com.welbezo.shared.mybets.model.provider.DefaultMakeEventChipHeaderUseCase
import com.welbezo.shared.mybets.model.provider.DefaultMyBetsItemHeaderProvider
import com.welbezo.shared.mybets.model.provider.DefaultMyBetsItemViewDataProvider
import com.welbezo.shared.mybets.model.provider.DefaultMyBetsWagerFooterViewDataProvider
import com.welbezo.shared.mybets.model.provider.MakeEventChipHeaderUseCase
import com.welbezo.shared.mybets.model.provider.MyBetsItemHeaderProvider
import com.welbezo.shared.mybets.model.provider.MyBetsItemViewDataProvider
import com.welbezo.shared.mybets.model.provider.MyBetsWagerFooterViewDataProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Types not declared here, such as FeatureFlagsDomainActions or EventHeaderCreator, are resolved
 * from the rest of the loaded Koin graph when a single is first created, so a missing binding
 * fails at that lookup rather than at module load.
 */
val featureMyBetsKoinModule0: Module = module {

    single<PromosAppliedDisplayCreator> {
        DefaultPromosAppliedDisplayCreator(
            featureFlagsDomainActions = get<FeatureFlagsDomainActions>()
        )
    }

    // The "mybets" qualifier keeps this SandboxGroup apart from other SandboxGroup definitions,
    // and provide() runs once because the result is cached as a single.
    single<SandboxGroup>(named("mybets")) {
        MyBetsTemplateSandboxProvider().provide()
    } bind SandboxGroup::class

    single<CashoutButtonProvider> {
        DefaultCashoutButtonProvider()
    }

    single<MakeEventChipHeaderUseCase> {
        DefaultMakeEventChipHeaderUseCase(
            featureConfigDomainActions = get<FeatureConfigDomainActions>(),
            eventHeaderCreator = get<EventHeaderCreator>()
        )
    }

    single<MyBetsItemHeaderProvider> { DefaultMyBetsItemHeaderProvider() }

    // Untyped get() calls infer the requested type from each constructor parameter, so changing a
    // parameter's type changes which binding is looked up.
    single<MyBetsItemViewDataProvider> {
        DefaultMyBetsItemViewDataProvider(
            cashoutButtonProvider = get<CashoutButtonProvider>(),
            betLegItemViewDataProvider = get<BetLegItemViewDataProvider>(),
            showCashoutUseCase = get<ShowCashoutUseCase>(),
            featureConfigDomainActions = get<FeatureConfigDomainActions>(),
            fancashModalCreator = get(),
            eventHeaderCreator = get<EventHeaderCreator>(),
            promosAppliedDisplayCreator = get(),
            myBetsItemHeaderProvider = get(),
            myBetsWagerFooterViewDataProvider = get(),
            makeEventChipHeaderUseCase = get(),
            tieredFancashModalCreator = get()
        )
    }

    // Declared after its consumer above, which works because resolution waits until the first
    // request.
    single<MyBetsWagerFooterViewDataProvider> { DefaultMyBetsWagerFooterViewDataProvider() }
}
