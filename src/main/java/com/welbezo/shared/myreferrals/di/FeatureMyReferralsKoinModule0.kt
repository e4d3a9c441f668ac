/*
 * A Koin module that wires the referrals feature. A single entry gives one shared instance to
 * every consumer, and a factory entry builds a new instance on each request. Each get() resolves
 * one constructor argument from the container.
 */
package com.welbezo.shared.myreferrals.di

import com.welbezo.shared.myreferrals.MyReferralsHistoryHandlerFactory
import com.welbezo.shared.myreferrals.MyReferralsHistoryInteractor
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import com.welbezo.shared.myreferrals.provider.DefaultMyReferralsHistoryProvider
import com.welbezo.shared.myreferrals.provider.DefaultMyReferralsProvider
import com.welbezo.shared.myreferrals.provider.MyReferralsHistoryProvider
import com.welbezo.shared.myreferrals.provider.MyReferralsProvider
import org.koin.dsl.module

val featureMyReferralsKoinModule0 = module {
    single { MyReferralsHistoryHandlerFactory(get()) }

    factory { MyReferralsHistoryInteractor(get(), get()) }

    factory { MyReferralsInteractor(get(), get(), get(), get()) }

    // The provider is registered under its interface type, so anything asking for
    // MyReferralsHistoryProvider receives this default implementation.
    single<MyReferralsHistoryProvider> { DefaultMyReferralsHistoryProvider(get()) }

    single<MyReferralsProvider> { DefaultMyReferralsProvider(get(), get(), get()) }
}
