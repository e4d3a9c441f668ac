/*
 * Registers the state-config domain objects in Koin. One repository receives every
 * StateConfigUpdatedDelegate, one StateConfigurationState wraps that repository, and both
 * delegates and the domain actions share that single state instance. The two delegates are also
 * bound as GeoStateUpdateDelegate and BootstrapDelegate, so code that resolves those interfaces
 * reaches them. The order of the definitions doesn't matter, because Koin resolves each get only
 * when an instance is first created.
 */
package com.welbezo.shared.stateconfig.domain.data.di

import com.welbezo.shared.core.bootstrap.BootstrapDelegate
import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate
import com.welbezo.shared.stateconfig.domain.data.actions.DefaultStateConfigDomainActions
import com.welbezo.shared.stateconfig.domain.data.actions.StateConfigDomainActions
import com.welbezo.shared.stateconfig.domain.data.delegates.StateChangeConfigDelegate
import com.welbezo.shared.stateconfig.domain.data.delegates.StateConfigBootstrapDelegate
import com.welbezo.shared.stateconfig.domain.data.repository.DefaultStateConfigState
import com.welbezo.shared.stateconfig.domain.data.repository.StateConfigRepository
import com.welbezo.shared.stateconfig.domain.data.repository.StateConfigurationState
import com.welbezo.shared.stateconfig.domain.data.source.StateConfigDataSource

import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Uses the same "domainStateConfig" tag that the bootstrap delegate passes to getLogbook.
 */
val domainStateConfigKoinModule0: Module = logbookModule("domainStateConfig", Module::defineDomainStateConfigModule)

private fun Module.defineDomainStateConfigModule() {
    // Bound as GeoStateUpdateDelegate, it works on the same state and data source as the bootstrap
    // delegate.
    single<StateChangeConfigDelegate> {
        StateChangeConfigDelegate(
            get<StateConfigurationState>(),
            get<StateConfigDataSource>()
        )
    }.bind<GeoStateUpdateDelegate>()

    single<StateConfigurationState> {
        StateConfigurationState(
            get<StateConfigRepository>()
        )
    }

    single<StateConfigBootstrapDelegate> {
        StateConfigBootstrapDelegate(
            get<StateConfigurationState>(),
            get<StateConfigDataSource>(),
            getLogbook("domainStateConfig")
        )
    }.bind<BootstrapDelegate>()

    // The repository notifies every registered StateConfigUpdatedDelegate
    single<StateConfigRepository> {
        // getAll gathers every StateConfigUpdatedDelegate definition in the loaded modules, and no
        // definition here is bound to that type.
        DefaultStateConfigState(getAll<StateConfigUpdatedDelegate>())
    }

    single<StateConfigDomainActions> {
        DefaultStateConfigDomainActions(
            state = get<StateConfigurationState>()
        )
    }


}
