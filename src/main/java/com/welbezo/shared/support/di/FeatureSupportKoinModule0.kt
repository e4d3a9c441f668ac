/*
 * Registers CustomerSupportService as a single Koin instance.
 */
package com.welbezo.shared.support.di

import com.welbezo.shared.support.CustomerSupportService
import com.welbezo.shared.support.domain.actions.SupportDomainActions
import org.koin.core.module.Module
import org.koin.dsl.module

val featureSupportKoinModule0: Module = module {
    // Resolution fails unless a loaded module provides SupportDomainActions.
    single { CustomerSupportService(get<SupportDomainActions>()) }
}
