/*
 * Registers one Koin singleton that serves AkamaiDataSource as a DefaultAkamaiDataSource, built on
 * first request from the FanIdEnvironmentConfiguration already in the graph.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.akamai.domain.source.AkamaiDataSource
import com.welbezo.shared.api.fanid.config.FanIdEnvironmentConfiguration
import com.welbezo.shared.broker.sportsbook.akamai.DefaultAkamaiDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookAkamaiKoinModule = module {
    defineAkamaiDataSource(this)
}

private fun defineAkamaiDataSource(module: Module) {
    module.single<AkamaiDataSource> { DefaultAkamaiDataSource(get<FanIdEnvironmentConfiguration>()) }
}
