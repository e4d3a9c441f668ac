/*
 * Registers the sportsbook wallet data source under the logbook module name "brokerSportsbook -
 * Wallet". The single DefaultWalletDataSource combines its mappings, AtsApi, app config, geo-state
 * updates, a logbook and the black-box repository.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.broker.sportsbook.wallet.DefaultWalletDataSource
import com.welbezo.shared.broker.sportsbook.wallet.DefaultWalletDataSourceMappings
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.location.domain.repository.BlackBoxRepository
import com.welbezo.shared.wallet.domain.data.source.WalletDataSource

val brokerSportsbookWalletKoinModule = logbookModule(
    "brokerSportsbook - Wallet",
) {
    single<WalletDataSource> {
        DefaultWalletDataSource(
            get<DefaultWalletDataSourceMappings>(),
            get<AtsApi>(),
            get<AppConfig>(),
            get<IGeoStateUpdateHandler>(),
            getLogbook("brokerSportsbook - Wallet"),
            get<BlackBoxRepository>(),
        )
    }
    single { DefaultWalletDataSourceMappings(getLogbook("brokerSportsbook - Wallet")) }
}
