/*
 * Wires the stats domain into Koin. Each binding hands construction to a private builder, and the
 * builder pulls its collaborators from the resolving scope with get. Koin singles are created on
 * first request, so the order of the single entries does not matter. The graph must stay free of
 * cycles, though. StatUpdateCheckUseCase needs nothing, both merge use cases depend on it, the
 * keyed factory builds on the stat merge use case, and StatsDomainActions sits on top.
 * DataSocketDomainActions and FeatureConfigDomainActions are not declared here, so resolving them
 * fails unless another loaded module declares them.
 */
package com.welbezo.shared.stats.domain.di

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.actions.DataSocketDomainActions
import com.welbezo.shared.stats.domain.actions.DefaultStatsDomainAction
import com.welbezo.shared.stats.domain.actions.StatsDomainActions
import com.welbezo.shared.stats.domain.repo.DefaultMergeStatUpdatesUseCase
import com.welbezo.shared.stats.domain.repo.MergeStatUpdatesUseCase
import com.welbezo.shared.stats.domain.repo.StatsOperatorKeyedFactory
import com.welbezo.shared.stats.domain.usecase.DefaultMergeStatTrackerUpdatesUseCase
import com.welbezo.shared.stats.domain.usecase.DefaultSetupMarketStatsUseCase
import com.welbezo.shared.stats.domain.usecase.DefaultStatBetTrackerUseCase
import com.welbezo.shared.stats.domain.usecase.DefaultStatUpdateCheckUseCase
import com.welbezo.shared.stats.domain.usecase.MergeStatTrackerUpdatesUseCase
import com.welbezo.shared.stats.domain.usecase.SetupMarketStatsUseCase
import com.welbezo.shared.stats.domain.usecase.StatBetTrackerUseCase
import com.welbezo.shared.stats.domain.usecase.StatUpdateCheckUseCase
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Registers the stats domain dependencies as singletons.
val domainStatsKoinModule0: Module = module {
    // Passing this gives the builder the Scope of the current resolution, so its get calls can
    // reach definitions from every module loaded into the same Koin application.
    single<StatsDomainActions> { createStatsDomainActions(this) }
    single<MergeStatUpdatesUseCase> { createMergeStatUpdatesUseCase(this) }
    single<StatsOperatorKeyedFactory> { createStatsOperatorKeyedFactory(this) }
    single<MergeStatTrackerUpdatesUseCase> { createMergeStatTrackerUpdatesUseCase(this) }
    single<SetupMarketStatsUseCase> { createSetupMarketStatsUseCase(this) }
    single<StatBetTrackerUseCase> { createStatBetTrackerUseCase(this) }
    single<StatUpdateCheckUseCase> { createStatUpdateCheckUseCase() }
}

/**
 * Resolving this pulls in four singletons and, through them, every other binding in this module.
 */
private fun createStatsDomainActions(scope: Scope): StatsDomainActions {
    return DefaultStatsDomainAction(
        scope.get<StatsOperatorKeyedFactory>(),
        scope.get<MergeStatTrackerUpdatesUseCase>(),
        scope.get<StatBetTrackerUseCase>(),
        scope.get<SetupMarketStatsUseCase>()
    )
}

private fun createMergeStatUpdatesUseCase(scope: Scope): MergeStatUpdatesUseCase {
    return DefaultMergeStatUpdatesUseCase(
        scope.get<StatUpdateCheckUseCase>()
    )
}

/**
 * Bound and built as the concrete StatsOperatorKeyedFactory class, so callers must request that
 * exact type.
 */
private fun createStatsOperatorKeyedFactory(scope: Scope): StatsOperatorKeyedFactory {
    return StatsOperatorKeyedFactory(
        scope.get<MergeStatUpdatesUseCase>(),
        scope.get<DataSocketDomainActions>(),
        scope.get<FeatureConfigDomainActions>()
    )
}

/**
 * Shares the same StatUpdateCheckUseCase singleton that createMergeStatUpdatesUseCase receives.
 */
private fun createMergeStatTrackerUpdatesUseCase(scope: Scope): MergeStatTrackerUpdatesUseCase {
    return DefaultMergeStatTrackerUpdatesUseCase(
        scope.get<StatUpdateCheckUseCase>()
    )
}

private fun createSetupMarketStatsUseCase(scope: Scope): SetupMarketStatsUseCase {
    return DefaultSetupMarketStatsUseCase(
        scope.get<FeatureConfigDomainActions>()
    )
}

private fun createStatBetTrackerUseCase(scope: Scope): StatBetTrackerUseCase {
    return DefaultStatBetTrackerUseCase(
        scope.get<DataSocketDomainActions>()
    )
}

/**
 * Takes no scope because the default check use case has no constructor dependencies.
 */
private fun createStatUpdateCheckUseCase(): StatUpdateCheckUseCase {
    return DefaultStatUpdateCheckUseCase()
}
