/*
 * Registers one named singleton built from the MFA enrollment mock sandbox provider, which can be
 * looked up as a SandboxGroup.
 */
package com.welbezo.shared.mfaenrollment.di

import com.welbezo.shared.mfaenrollment.component.generated.MfaEnrollmentMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

val featureMfaEnrollmentKoinModule1 = module {
    populateMfaEnrollmentMocksModule(this)
}

private fun populateMfaEnrollmentMocksModule(module: Module) {
    module.apply {
        // provide() runs once, on first resolution, and the result is reused; lookups by the
        // SandboxGroup type still have to match this name qualifier.
        single(named("MfaEnrollmentMocksProvider")) {
            MfaEnrollmentMocksSandboxProvider().provide()
        } binds arrayOf(SandboxGroup::class)
    }
}
