/*
 * Registers a Koin singleton SessionTimeInteractor, resolving its SessionTimeDomainActions through
 * get().
 */
package com.welbezo.shared.sessiontime.di

import com.welbezo.shared.sessiontime.SessionTimeInteractor
import org.koin.dsl.module

val featureSessionTimeKoinModule0 = module {
    single { SessionTimeInteractor(get()) }
}
