/*
 * Registers the cross-sell promotion domain layer with Koin, binding a repository, a
 * domain-actions object and four use cases to their interfaces as singletons. Koin builds each
 * default implementation on first request and reuses it, resolving every get() by the constructor
 * parameter's type.
 */
package com.welbezo.shared.xsellpromotion.domain.di

import com.welbezo.shared.xsellpromotion.domain.DefaultXSellRepository
import com.welbezo.shared.xsellpromotion.domain.XSellRepository
import com.welbezo.shared.xsellpromotion.domain.actions.DefaultXSellPromotionDomainActions
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions
import com.welbezo.shared.xsellpromotion.domain.usecase.ClaimXSellOfferUseCase
import com.welbezo.shared.xsellpromotion.domain.usecase.DefaultClaimXSellOfferUseCase
import com.welbezo.shared.xsellpromotion.domain.usecase.DefaultGetCustomerInfoCacheUseCase
import com.welbezo.shared.xsellpromotion.domain.usecase.DefaultGetCustomerInfoUseCase
import com.welbezo.shared.xsellpromotion.domain.usecase.DefaultGetXSellOfferUseCase
import com.welbezo.shared.xsellpromotion.domain.usecase.GetCustomerInfoCacheUseCase
import com.welbezo.shared.xsellpromotion.domain.usecase.GetCustomerInfoUseCase
import com.welbezo.shared.xsellpromotion.domain.usecase.GetXSellOfferUseCase

import org.koin.core.module.Module
import org.koin.dsl.module

val domainXSellPromotionKoinModule0: Module = module {
    // Every consumer that resolves XSellRepository shares this one instance and any state it
    // holds.
    single<XSellRepository> { DefaultXSellRepository() }
    single<XSellPromotionDomainActions> {
        // Each get() is matched by parameter type, so a change to this constructor needs the same
        // number of get() calls here.
        DefaultXSellPromotionDomainActions(get(), get(), get(), get(), get(), get(), get())
    }
    single<ClaimXSellOfferUseCase> { DefaultClaimXSellOfferUseCase(get(), get()) }
    single<GetCustomerInfoCacheUseCase> { DefaultGetCustomerInfoCacheUseCase(get()) }
    single<GetCustomerInfoUseCase> { DefaultGetCustomerInfoUseCase(get(), get()) }
    single<GetXSellOfferUseCase> { DefaultGetXSellOfferUseCase(get(), get()) }
}
