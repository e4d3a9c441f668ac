/*
 * Registers the casino UI singletons in a Koin module. Each one is built by a private provide
 * function the first time it is requested, and the same instance is reused afterwards. The game
 * view data use case depends on the min-max bet, styled title and styled description use cases
 * declared in this module. Koin resolves them lazily when first requested, so the order of
 * declarations here does not matter.
 */
package com.welbezo.shared.casino.di

import com.welbezo.shared.casino.domain.usecase.CreateCasinoActionMenuDomainItemUseCase
import com.welbezo.shared.casino.model.CreateGameViewDataUseCase
import com.welbezo.shared.casino.model.DefaultCreateGameViewDataUseCase
import com.welbezo.shared.casino.model.mock.CasinoTemplateSandboxProvider
import com.welbezo.shared.casino.providers.CasinoActionMenuProvider
import com.welbezo.shared.casino.providers.CasinoAppStateProvider
import com.welbezo.shared.casino.providers.DefaultCasinoActionMenuProvider
import com.welbezo.shared.casino.providers.DefaultCasinoAppStateProvider
import com.welbezo.shared.casino.usecase.DefaultGetMinMaxBetViewDataUseCase
import com.welbezo.shared.casino.usecase.DefaultGetStyledDescriptionUseCase
import com.welbezo.shared.casino.usecase.DefaultGetStyledGameTitleUseCase
import com.welbezo.shared.casino.usecase.GetMinMaxBetViewDataUseCase
import com.welbezo.shared.casino.usecase.GetStyledDescriptionUseCase
import com.welbezo.shared.casino.usecase.GetStyledGameTitleUseCase
import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

val featureCommonCasinoUiKoinModule0 = module {
    // FeatureConfigDomainActions and CasinoImageUrlBuilder are not declared here, so another
    // loaded module must provide them. Otherwise the first request for this use case fails during
    // resolution.
    single<CreateGameViewDataUseCase> { provideCreateGameViewDataUseCase(this, it) }

    // The "casino" qualifier keeps this SandboxGroup apart from the other SandboxGroup singletons,
    // such as the two named mock groups in the sibling module. Without a distinct qualifier,
    // definitions of the same type would collide.
    single<SandboxGroup>(qualifier = named("casino")) { CasinoTemplateSandboxProvider().provide() } bind SandboxGroup::class

    // Common bindings
    single<CasinoActionMenuProvider> { provideCasinoActionMenuProvider(this, it) }
    single<CasinoAppStateProvider> { provideCasinoAppStateProvider(this, it) }
    single<GetMinMaxBetViewDataUseCase> { provideMinMaxBetViewDataUseCase(this, it) }
    single<GetStyledDescriptionUseCase> { provideStyledDescriptionUseCase(this, it) }
    single<GetStyledGameTitleUseCase> { provideStyledGameTitleUseCase(this, it) }
}

/**
 * The parameters holder is ignored, and all five dependencies are fetched from the scope at
 * creation time.
 */
private fun provideCreateGameViewDataUseCase(scope: Scope, params: ParametersHolder): CreateGameViewDataUseCase {
    return DefaultCreateGameViewDataUseCase(
        featureConfigDomainActions = scope.get<FeatureConfigDomainActions>(),
        casinoImageUrlBuilder = scope.get<CasinoImageUrlBuilder>(),
        getMinMaxBetViewDataUseCase = scope.get<GetMinMaxBetViewDataUseCase>(),
        getStyledGameTitleUseCase = scope.get<GetStyledGameTitleUseCase>(),
        getStyledDescriptionUseCase = scope.get<GetStyledDescriptionUseCase>(),
    )
}

/**
 * CasinoGamesDomainActions and CreateCasinoActionMenuDomainItemUseCase are resolved from the scope
 * when this singleton is first created. Another loaded module must declare them.
 */
private fun provideCasinoActionMenuProvider(scope: Scope, params: ParametersHolder): CasinoActionMenuProvider {
    return DefaultCasinoActionMenuProvider(
        casinoGamesDomainActions = scope.get<CasinoGamesDomainActions>(),
        actionMenuUseCase = scope.get<CreateCasinoActionMenuDomainItemUseCase>(),
    )
}

/**
 * The app state provider reads only feature configuration.
 */
private fun provideCasinoAppStateProvider(scope: Scope, params: ParametersHolder): CasinoAppStateProvider {
    return DefaultCasinoAppStateProvider(
        featureConfigDomainActions = scope.get<FeatureConfigDomainActions>(),
    )
}

/**
 * This provider takes no dependencies and ignores both arguments. The signature matches the other
 * provide functions so every definition can call it the same way.
 */
private fun provideMinMaxBetViewDataUseCase(scope: Scope, params: ParametersHolder): GetMinMaxBetViewDataUseCase {
    return DefaultGetMinMaxBetViewDataUseCase()
}

private fun provideStyledDescriptionUseCase(scope: Scope, params: ParametersHolder): GetStyledDescriptionUseCase {
    return DefaultGetStyledDescriptionUseCase()
}

private fun provideStyledGameTitleUseCase(scope: Scope, params: ParametersHolder): GetStyledGameTitleUseCase {
    return DefaultGetStyledGameTitleUseCase()
}
