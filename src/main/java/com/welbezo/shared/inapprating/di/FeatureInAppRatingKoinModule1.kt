/*
 * Registers the empty in-app rating mocks sandbox group in Koin.
 */
package com.welbezo.shared.inapprating.di

import com.welbezo.shared.inapprating.component.generated.InAppRatingMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featureInAppRatingKoinModule1: Module = module {
    // The named qualifier lets callers request this group specifically, and the single is built
    // once on first resolution.
    single<SandboxGroup>(named("InAppRatingMocksProvider")) {
        InAppRatingMocksSandboxProvider().createSandboxGroup()
    } bind SandboxGroup::class
    
}
