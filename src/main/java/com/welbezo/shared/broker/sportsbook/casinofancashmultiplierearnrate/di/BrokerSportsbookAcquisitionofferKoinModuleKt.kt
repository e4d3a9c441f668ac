/*
 * Registers the acquisition-offer data source as a Koin singleton inside a logbook-aware module,
 * built by a private Scope helper.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.acquisitionoffer.domain.data.source.AcquisitionOfferDataSource
import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.broker.sportsbook.acquisitionoffer.DefaultAcquisitionOfferDataSource
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.scope.Scope

internal val brokerSportsbookAcquisitionofferKoinModule = logbookModule("brokerSportsbook - Acquisitionoffer") {
    single<AcquisitionOfferDataSource> {
        getOrCreateAcquisitionOfferDataSource()
    }
}

/**
 * FanXApi and IGeoStateUpdateHandler come from the Koin scope; the logbook uses the same tag as
 * the module declaration.
 */
private fun Scope.getOrCreateAcquisitionOfferDataSource(): AcquisitionOfferDataSource {
    return DefaultAcquisitionOfferDataSource(
        get<FanXApi>(),
        this.getLogbook("brokerSportsbook - Acquisitionoffer"),
        get<IGeoStateUpdateHandler>(),
    )
}
