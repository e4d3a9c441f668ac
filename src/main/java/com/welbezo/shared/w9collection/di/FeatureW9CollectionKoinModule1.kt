/*
 * Registers in Koin a single SandboxGroup under the qualifier W9CollectionMocksProvider, built by
 * W9CollectionMocksSandboxProvider, and binds it so lookups by the SandboxGroup type also resolve
 * it.
 */
package com.welbezo.shared.w9collection.di

import com.welbezo.shared.w9collection.component.generated.W9CollectionMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featureW9CollectionKoinModule1: Module = module {
    single<SandboxGroup>(named("W9CollectionMocksProvider")) {
        W9CollectionMocksSandboxProvider().provide()
    } bind SandboxGroup::class
}
