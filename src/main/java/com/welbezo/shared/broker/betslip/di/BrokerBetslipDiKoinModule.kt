/*
 * Binds CoreAnalyticPropertyMapper as a singleton, built once by a provider given one
 * Koin-resolved dependency.
 */
package com.welbezo.shared.broker.betslip.di

import com.welbezo.shared.analytics.domain.actions.CoreAnalyticPropertyMapper
import org.koin.dsl.module

val brokerBetslipDiKoinModule = module {
    single<CoreAnalyticPropertyMapper> {
        CoreAnalyticsPropertyMapperProvider(get()).provide()
    }
}
