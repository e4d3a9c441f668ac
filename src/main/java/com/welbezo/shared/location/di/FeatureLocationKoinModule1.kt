/*
 * Registers two Koin singletons of type SandboxGroup, each built once by its own generated mocks
 * provider and bound under a distinct string qualifier.
 */
package com.welbezo.shared.location.di

import com.welbezo.shared.location.component.generated.GeoLocationErrorScreenMocksSandboxProvider
import com.welbezo.shared.location.component.generated.LocationSyncMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val featureLocationKoinModule1: Module = module {
    // Both bindings share the SandboxGroup type, so lookups must pass the matching qualifier
    // string to pick one.
    single<SandboxGroup>(
        named("GeoLocationErrorScreenMocksProvider")
    ) {
        GeoLocationErrorScreenMocksSandboxProvider().provideSandboxGroup()
    }
    single<SandboxGroup>(
        named("LocationSyncMocksProvider")
    ) {
        LocationSyncMocksSandboxProvider().provideSandboxGroup()
    }
}
