/*
 * Registers six authentication sandbox mock groups with Koin. Each entry builds a provider, calls
 * provide() and keeps the result as a singleton. Callers can fetch one group by its string
 * qualifier, or ask for the SandboxGroup type to collect them all.
 */
package com.welbezo.shared.di

import com.welbezo.shared.component.generated.AuthenticationV2MocksSandboxProvider
import com.welbezo.shared.component.generated.CreatePasswordMocksSandboxProvider
import com.welbezo.shared.component.generated.ForgotPasswordMocksSandboxProvider
import com.welbezo.shared.component.generated.MFAMocksSandboxProvider
import com.welbezo.shared.component.generated.NativeAuthMocksSandboxProvider
import com.welbezo.shared.component.generated.OutOfCountryMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

// Named singletons of the authentication sandbox mock providers, each also bound as SandboxGroup.
val featureAuthenticationKoinModule1: Module = module {
    // Koin runs this lambda only when the definition is first resolved, so provide() runs at most
    // once per container. Name lookups must match this string exactly.
    single(named("OutOfCountryMocksProvider")) { OutOfCountryMocksSandboxProvider().provide() } bind SandboxGroup::class

    single(named("ForgotPasswordMocksProvider")) { ForgotPasswordMocksSandboxProvider().provide() } bind SandboxGroup::class

    single(named("CreatePasswordMocksProvider")) { CreatePasswordMocksSandboxProvider().provide() } bind SandboxGroup::class

    single(named("NativeAuthMocksProvider")) { NativeAuthMocksSandboxProvider().provide() } bind SandboxGroup::class

    single(named("AuthenticationV2MocksProvider")) { AuthenticationV2MocksSandboxProvider().provide() } bind SandboxGroup::class

    // The qualifier leaves "Sandbox" out of the class name, so looking up by the class name will
    // not find this definition.
    single(named("MFAMocksProvider")) { MFAMocksSandboxProvider().provide() } bind SandboxGroup::class
}
