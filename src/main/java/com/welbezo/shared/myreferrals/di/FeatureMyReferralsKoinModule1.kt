/*
 * Registers the two generated mock groups with Koin as SandboxGroup singletons. Koin builds each
 * one lazily, so provide() runs when the group is first resolved.
 */
package com.welbezo.shared.myreferrals.di

import com.welbezo.shared.myreferrals.component.generated.MyReferralHistoryMocksSandboxProvider
import com.welbezo.shared.myreferrals.component.generated.MyReferralsMocksMocksSandboxProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val featureMyReferralsKoinModule1 = module {
    // Both definitions share the SandboxGroup type, so the distinct names are what let Koin keep
    // them apart and let callers request a specific one.
    single<SandboxGroup>(named("MyReferralHistoryMocksProvider")) {
        MyReferralHistoryMocksSandboxProvider().provide()
    } bind SandboxGroup::class
    
    single<SandboxGroup>(named("MyReferralsMocksMocksProvider")) {
        MyReferralsMocksMocksSandboxProvider().provide()
    } bind SandboxGroup::class
}
