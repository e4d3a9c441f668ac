/*
 * Registers the promotions config access with Koin as one shared instance.
 */
package com.welbezo.shared.promotions.domain.di

import com.welbezo.shared.promotions.domain.ldConfig.DefaultDomainPromotionsConfigAccess
import com.welbezo.shared.promotions.domain.ldConfig.DomainPromotionsConfigAccess
import org.koin.dsl.module

val domainPromotionsKoinModule1 = module {

    single<DomainPromotionsConfigAccess> {
        // Both get() calls resolve by constructor parameter type.
        DefaultDomainPromotionsConfigAccess(get(), get())
    }
}
