/*
 * Registers the W9 collection data source for dependency injection under the logbook module name
 * "brokerSportsbook - W9collection". Callers asking for the W9CollectionDataSource interface get
 * one shared DefaultW9CollectionDataSource, built from CatApi and the mappings singleton below.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.cat.CatApi
import com.welbezo.shared.broker.sportsbook.w9collection.DefaultW9CollectionDataSource
import com.welbezo.shared.broker.sportsbook.w9collection.DefaultW9CollectionDataSourceMappings
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.w9collection.domain.data.source.W9CollectionDataSource

val brokerSportsbookW9collectionKoinModule = logbookModule(
    "brokerSportsbook - W9collection",
) {
    single<W9CollectionDataSource> {
        DefaultW9CollectionDataSource(
            get<CatApi>(),
            get<DefaultW9CollectionDataSourceMappings>(),
        )
    }
    // The mappings are registered under their concrete type, which matches the get call above.
    // Koin creates singletons lazily, so it does not matter that this definition comes after the
    // data source.
    single { DefaultW9CollectionDataSourceMappings(getLogbook("brokerSportsbook - W9collection")) }
}
