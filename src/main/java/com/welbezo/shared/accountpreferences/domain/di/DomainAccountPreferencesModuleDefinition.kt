package com.welbezo.shared.accountpreferences.domain.di

import org.koin.core.module.Module

/** Adds the domain account preferences definitions to [module]. */
fun defineDomainAccountPreferencesModule(module: Module) = module.includes(domainAccountPreferencesKoinModule0)
