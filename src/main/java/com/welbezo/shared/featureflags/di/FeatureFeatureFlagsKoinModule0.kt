/*
 * Registers in Koin a factory that builds a new FeatureFlagsInteractor on each request from the
 * flags and config domain actions, both of which must already be resolvable from the same
 * container.
 */
package com.welbezo.shared.featureflags.di

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import org.koin.core.module.Module
import org.koin.dsl.module

val featureFeatureFlagsKoinModule0 = module {
    declareFeatureFlagsModule(this)
}

private fun declareFeatureFlagsModule(module: Module) {
    module.factory<FeatureFlagsInteractor> {
        FeatureFlagsInteractor(
            get<FeatureFlagsDomainActions>(),
            get<FeatureConfigDomainActions>()
        )
    }
}
