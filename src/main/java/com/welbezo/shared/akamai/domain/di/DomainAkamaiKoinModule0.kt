/*
 * Registers the default actions as a Koin singleton, which is built on first request.
 */
package com.welbezo.shared.akamai.domain.di

import com.welbezo.shared.akamai.domain.actions.AkamaiDomainActions
import com.welbezo.shared.akamai.domain.actions.DefaultAkamaiDomainActions
import org.koin.core.module.Module
import org.koin.dsl.module

private fun defineAkamaiDomainModule(module: Module) {
    with(module) {
        // get() needs an AkamaiDataSource binding in some loaded module, or resolution fails when
        // the singleton is first created.
        single<AkamaiDomainActions> { DefaultAkamaiDomainActions(get()) }
    }
}

val domainAkamaiKoinModule0 = module { defineAkamaiDomainModule(this) }
