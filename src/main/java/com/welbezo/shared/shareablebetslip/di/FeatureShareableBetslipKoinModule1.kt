/*
 * Registers a Koin singleton SandboxGroup built by ShareableBetslipMocksSandboxProvider, under a
 * string qualifier and also bound to the SandboxGroup type.
 */
package com.welbezo.shared.shareablebetslip.di

import com.welbezo.shared.shareablebetslip.component.generated.ShareableBetslipMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featureShareableBetslipKoinModule1 =
    module {

        single<SandboxGroup>(named("ShareableBetslipMocksProvider")) {
            // Because this is a single definition, provide() runs once, when the definition is
            // first resolved, and the result is then reused.
            ShareableBetslipMocksSandboxProvider().provide()
        } bind SandboxGroup::class
    }
