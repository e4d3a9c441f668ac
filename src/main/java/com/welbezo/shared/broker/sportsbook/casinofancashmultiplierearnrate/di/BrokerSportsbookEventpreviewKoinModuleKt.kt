/*
 * Registers the event-preview data layer with Koin so that code asking for EventPreviewDataSource
 * receives one shared DefaultEventPreviewDataSource.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.eventpreview.DefaultEventPreviewDataSource
import com.welbezo.shared.broker.sportsbook.eventpreview.DefaultEventPreviewDataSourceMappings
import com.welbezo.shared.eventpreview.domain.data.source.EventPreviewDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

public val brokerSportsbookEventpreviewKoinModule: Module = module { this.configureModule() }

private fun Module.configureModule() {
    // The get() call resolves the constructor's single argument from the Koin graph by its type,
    // at the first request for this singleton.
    this.single<EventPreviewDataSource> {
        DefaultEventPreviewDataSource(get())
    }

    this.single<DefaultEventPreviewDataSourceMappings> {
        DefaultEventPreviewDataSourceMappings()
    }
}
