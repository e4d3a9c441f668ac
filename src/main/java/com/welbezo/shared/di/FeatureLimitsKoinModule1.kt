/*
 * Registers seven sandbox groups with Koin as singletons, each under its own string qualifier and
 * also bound to SandboxGroup. Every definition follows one pattern: build a generated provider and
 * return the group from its provide() call.
 */
package com.welbezo.shared.di

import com.welbezo.shared.component.generated.DepositMethodLimitMocksSandboxProvider
import com.welbezo.shared.component.generated.EditRealityCheckTemplateProviderSandboxProvider
import com.welbezo.shared.component.generated.LimitsHistoryMocksSandboxProvider
import com.welbezo.shared.component.generated.LimitsV2MocksSandboxProvider
import com.welbezo.shared.component.generated.RestrictWithdrawalCancellationsMocksSandboxProvider
import com.welbezo.shared.component.generated.TimeoutAcknowledgementMocksSandboxProvider
import com.welbezo.shared.component.generated.TimeoutMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Definitions are lazy: a provider is built and provide() runs only when its group is first
 * resolved, and that same instance is reused afterwards.
 */
val featureLimitsKoinModule1 = module {
        // The qualifier is the lookup key for one group, so each name must stay distinct for a
        // named lookup to reach a single definition.
        single<SandboxGroup>(named("EditRealityCheckTemplateProviderProvider")) {
                EditRealityCheckTemplateProviderSandboxProvider().provide()
        } bind SandboxGroup::class
        single<SandboxGroup>(named("TimeoutAcknowledgementMocksProvider")) {
                TimeoutAcknowledgementMocksSandboxProvider().provide()
        } bind SandboxGroup::class
        single<SandboxGroup>(named("LimitsHistoryMocksProvider")) {
                LimitsHistoryMocksSandboxProvider().provide()
        } bind SandboxGroup::class
        single<SandboxGroup>(named("DepositMethodLimitMocksProvider")) {
                DepositMethodLimitMocksSandboxProvider().provide()
        } bind SandboxGroup::class
        single<SandboxGroup>(named("TimeoutMocksProvider")) {
                TimeoutMocksSandboxProvider().provide()
        } bind SandboxGroup::class
        single<SandboxGroup>(named("LimitsV2MocksProvider")) {
                LimitsV2MocksSandboxProvider().provide()
        } bind SandboxGroup::class
        // Adding another group means repeating this three-line pattern with a new qualifier and
        // provider.
        single<SandboxGroup>(named("RestrictWithdrawalCancellationsMocksProvider")) {
                RestrictWithdrawalCancellationsMocksSandboxProvider().provide()
        } bind SandboxGroup::class
}
