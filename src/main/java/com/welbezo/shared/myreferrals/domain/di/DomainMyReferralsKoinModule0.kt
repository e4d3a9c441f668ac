/*
 * Binds MyReferralsDomainActions to one shared DefaultMyReferralsDomainActions instance in Koin.
 */
package com.welbezo.shared.myreferrals.domain.di

import com.welbezo.shared.myreferrals.domain.actions.DefaultMyReferralsDomainActions
import com.welbezo.shared.myreferrals.domain.actions.MyReferralsDomainActions
import org.koin.dsl.module

val domainMyReferralsKoinModule0 = module {
    single<MyReferralsDomainActions> {
        // Both get() calls resolve the constructor arguments by type from the Koin graph.
        DefaultMyReferralsDomainActions(get(), get())
    }
}
