package com.welbezo.shared.accountdetails.domain.di

import org.koin.core.module.Module

/** Adds the domain account details definitions to [module]. */
fun defineDomainAccountDetailsModule0(module: Module) = module.includes(domainAccountDetailsKoinModule0)

/** Adds the domain account details config access definition to [module]. */
fun defineDomainAccountDetailsModule1(module: Module) = module.includes(domainAccountDetailsKoinModule1)
