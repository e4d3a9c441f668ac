/*
 * Registers the wheel-spin domain singletons with Koin: config actions built from feature flags
 * and feature config, a reset fuzzer that reads that config, and domain actions combining the
 * settings data source, shared F2P actions, the fuzzer and the config. Koin resolves each get()
 * when the singleton is first created, so declaration order inside the module does not matter.
 */
package com.welbezo.shared.casino.f2p.wheelspin.domain.di

import com.welbezo.shared.casino.f2p.domain.actions.F2pDomainActions
import com.welbezo.shared.casino.f2p.wheelspin.domain.actions.DefaultWheelSpinConfigActions
import com.welbezo.shared.casino.f2p.wheelspin.domain.actions.DefaultWheelSpinDomainActions
import com.welbezo.shared.casino.f2p.wheelspin.domain.actions.WheelSpinConfigActions
import com.welbezo.shared.casino.f2p.wheelspin.domain.actions.WheelSpinDomainActions
import com.welbezo.shared.casino.f2p.wheelspin.domain.data.source.WheelSpinSettingsDataSource
import com.welbezo.shared.casino.f2p.wheelspin.domain.usecase.DefaultFuzzNextReset
import com.welbezo.shared.casino.f2p.wheelspin.domain.usecase.FuzzNextReset
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import org.koin.core.module.Module
import org.koin.dsl.module

val domainCasinoF2pWheelspinKoinModule0: Module = module {

    single<WheelSpinConfigActions> {DefaultWheelSpinConfigActions(
        get<FeatureFlagsDomainActions>(),
        get<FeatureConfigDomainActions>()
    )}

    single<WheelSpinDomainActions> {DefaultWheelSpinDomainActions(
        get<WheelSpinSettingsDataSource>(),
        get<F2pDomainActions>(),
        get<FuzzNextReset>(),
        get<WheelSpinConfigActions>()
    )}

    // Receives the same WheelSpinConfigActions singleton that DefaultWheelSpinDomainActions gets,
    // so both read one config source.
    single<FuzzNextReset> {
        DefaultFuzzNextReset(wheelSpinConfigActions = get())
    }
}
