/*
 * Registers two Koin singletons: a ConfigDefinitionStore and a DefaultConfigSettingFactory bound
 * to the ConfigSettingFactory interface, so consumers ask for the interface type.
 */
package com.welbezo.shared.featureflags.domain.factory.di

import com.welbezo.shared.featureflags.domain.factory.ConfigDefinitionStore
import com.welbezo.shared.featureflags.domain.factory.ConfigSettingFactory
import com.welbezo.shared.featureflags.domain.factory.DefaultConfigSettingFactory
import org.koin.dsl.module

val domainFeatureFlagsKoinModule0 = module {

    single {
        ConfigDefinitionStore(
            get()
        )
    }

    single<ConfigSettingFactory> {
        DefaultConfigSettingFactory(
            get(),
            getAll(),
            get(),
            get()
        )
    }
}
