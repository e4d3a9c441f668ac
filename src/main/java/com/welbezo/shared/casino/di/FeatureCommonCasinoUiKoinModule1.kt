/*
 * Registers two mock SandboxGroup singletons, each built by its generated sandbox provider. Each
 * one has its own name qualifier, so both can coexist under the same type.
 */
package com.welbezo.shared.casino.di

import com.welbezo.shared.casino.component.generated.CasinoActionMenuModalViewDataMockSandboxProvider
import com.welbezo.shared.casino.component.generated.CasinoCreditModalViewDataMockSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featureCommonCasinoUiKoinModule1 = module {

    // Mocks
    single<SandboxGroup>(named("CasinoActionMenuModalViewDataMockProvider")) { provideCasinoActionMenuModalMock() } bind SandboxGroup::class
    // The qualifier name must stay unique among SandboxGroup definitions.
    single<SandboxGroup>(named("CasinoCreditModalViewDataMockProvider")) { provideCasinoCreditModalMock() } bind SandboxGroup::class
}

// Mocks

private fun provideCasinoActionMenuModalMock(): SandboxGroup {
    return CasinoActionMenuModalViewDataMockSandboxProvider().provide()
}

private fun provideCasinoCreditModalMock(): SandboxGroup {
    return CasinoCreditModalViewDataMockSandboxProvider().provide()
}
