/*
 * Registers the three KYC sandbox groups in one Koin module, each as a single definition under its
 * own string qualifier.
 */
package com.welbezo.shared.kyc.di

import com.welbezo.shared.kyc.component.generated.KYCMocksSandboxProvider
import com.welbezo.shared.kyc.component.generated.KYCReviewMocksSandboxProvider
import com.welbezo.shared.kyc.component.generated.KYCUnifiedMocksSandboxProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * All three definitions bind the same SandboxGroup type, so consumers must request each one with
 * its matching named qualifier.
 */
val featureKycKoinModule1: Module = module {
    provideReviewMocks()
    provideUnifiedMocks()
    provideKycMocks()
}

private fun Module.provideReviewMocks() {
    // A Koin single is created once and then reused, and unless it is created eagerly, provide()
    // runs on first resolution rather than at module load.
    single(named("KYCReviewMocksProvider")) {
        KYCReviewMocksSandboxProvider().provide()
    }
}

private fun Module.provideUnifiedMocks() {
    single(named("KYCUnifiedMocksProvider")) {
        KYCUnifiedMocksSandboxProvider().provide()
    }
}

private fun Module.provideKycMocks() {
    single(named("KYCMocksProvider")) {
        KYCMocksSandboxProvider().provide()
    }
}
