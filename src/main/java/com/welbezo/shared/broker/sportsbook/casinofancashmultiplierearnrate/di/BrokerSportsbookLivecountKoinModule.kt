/*
 * Binds LiveCountRepository to one shared DefaultLiveCountDataSource, which reads through
 * ContentServiceApi; another module must register that API.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.domain.livecount.LiveCountRepository
import com.welbezo.shared.api.contentservice.ContentServiceApi
import com.welbezo.shared.broker.sportsbook.livecount.DefaultLiveCountDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

public val brokerSportsbookLivecountKoinModule: Module = module {
    single<LiveCountRepository> {
        DefaultLiveCountDataSource(
            get<ContentServiceApi>(),
        )
    }
}
