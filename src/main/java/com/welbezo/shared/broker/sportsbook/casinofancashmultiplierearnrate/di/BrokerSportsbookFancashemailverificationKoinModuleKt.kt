/*
 * Registers one email-verification data source as a Koin singleton behind its domain interface.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.fancashemailverification.DefaultFanCashEmailVerificationDataSource
import com.welbezo.shared.fancashemailverification.domain.data.source.FanCashEmailVerificationDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

public val brokerSportsbookFancashemailverificationKoinModule: Module = module { this.configureModule() }

private fun Module.configureModule() {
    // The fanxApi definition must exist in a loaded module, or the first request for this data
    // source fails.
    this.single<FanCashEmailVerificationDataSource> {
        DefaultFanCashEmailVerificationDataSource(
            fanxApi = get()
        )
    }
}
