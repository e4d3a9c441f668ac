/*
 * Registers a Koin singleton so that EventMetadataSource resolves to a
 * LeagueScoreboardConfigProvider, built with the FeatureFlagsDomainActions from the same scope.
 */
package com.welbezo.shared.leaguescoreboardconfigs.usecases.di

import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import unnamed.EventMetadataSource
import unnamed.LeagueScoreboardConfigProvider

val domainLeagueScoreboardConfigsKoinModule0: Module = module {
    single<EventMetadataSource> { createScoreboardConfigs(this, it) }
}

/**
 * The single definition calls this when it first builds the instance, so FeatureFlagsDomainActions
 * must be resolvable by then.
 */
private fun createScoreboardConfigs(scope: Scope, it: ParametersHolder): EventMetadataSource = LeagueScoreboardConfigProvider(
    scope.get<FeatureFlagsDomainActions>()
)
