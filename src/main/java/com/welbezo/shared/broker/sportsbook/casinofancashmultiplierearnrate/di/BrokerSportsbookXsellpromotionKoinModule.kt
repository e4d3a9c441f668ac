/*
 * Binds the XSellPromotionDataSource interface to one shared DefaultXSellPromotionDataSource in
 * Koin, and registers its mappings class as a singleton.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.xsellpromotion.DefaultXSellPromotionDataSource
import com.welbezo.shared.broker.sportsbook.xsellpromotion.DefaultXSellPromotionDataSourceMappings
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellPromotionDataSource
import org.koin.dsl.module

val brokerSportsbookXsellpromotionKoinModule = module {
    single<XSellPromotionDataSource> {
        DefaultXSellPromotionDataSource(
            get(),
            get()
        )
    }
    single {
        DefaultXSellPromotionDataSourceMappings()
    }
}
