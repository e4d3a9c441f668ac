/*
 * Registers the game history domain objects with Koin. The domain actions are a singleton over
 * whatever CasinoGameHistoryDataSource the graph provides. The bootstrap delegate is a singleton
 * that is also exposed as a BootstrapSuccessDelegate. Each factory resolves its dependencies from
 * the scope when its singleton is first created. The data source, update delegate and feature
 * config must therefore be defined in modules loaded alongside this one.
 */
package com.welbezo.shared.casinogamehistory.domain.data.source.di

import com.welbezo.shared.casino.data.config.CasinoGameHistoryUpdateDelegate
import com.welbezo.shared.casinogamehistory.domain.data.source.CasinoGameHistoryDataSource
import com.welbezo.shared.casinogamehistory.domain.data.source.CasinoGameHistoryDomainActions
import com.welbezo.shared.casinogamehistory.domain.data.source.DefaultCasinoGameHistoryDomainActions
import com.welbezo.shared.casinogamehistory.domain.data.source.bootstrap.UpdateCasinoGameHistoryDomainMapBootstrapSuccessDelegate
import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

val domainCasinoGameHistoryKoinModule0 = module { defineDomainModule() }

private fun createCasinoGameHistoryDomainActions(scope: Scope, parametersHolder: ParametersHolder) =
    DefaultCasinoGameHistoryDomainActions(scope.get<CasinoGameHistoryDataSource>())

private fun createBootstrapSuccessDelegate(scope: Scope, parametersHolder: ParametersHolder) =
    UpdateCasinoGameHistoryDomainMapBootstrapSuccessDelegate(
        scope.get<CasinoGameHistoryUpdateDelegate>(),
        scope.get<FeatureConfigDomainActions>()
    )

private fun Module.defineDomainModule() {
    single<CasinoGameHistoryDomainActions> { createCasinoGameHistoryDomainActions(this, it) }
    // The bind call lets this delegate be found among BootstrapSuccessDelegate instances as well
    // as by its concrete type.
    single<UpdateCasinoGameHistoryDomainMapBootstrapSuccessDelegate> {
        createBootstrapSuccessDelegate(this, it)
    } bind BootstrapSuccessDelegate::class
}
