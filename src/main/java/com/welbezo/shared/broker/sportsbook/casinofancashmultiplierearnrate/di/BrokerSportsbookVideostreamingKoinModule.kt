/*
 * Registers the VideoStreamingDataSource singleton, built over the video, DMA and content service
 * APIs together with feature config and authentication actions.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.domain.videostreaming.data.VideoStreamingDataSource
import com.welbezo.shared.api.contentservice.ContentServiceApi
import com.welbezo.shared.api.video.DmaApi
import com.welbezo.shared.api.video.VideoApi
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.broker.sportsbook.videostreaming.DefaultVideoStreamingDataSource
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import org.koin.dsl.module

val brokerSportsbookVideostreamingKoinModule =
    module {
        // None of these five dependencies are declared in this module, so each must be supplied by
        // another loaded Koin module before the data source is first requested.
        single<VideoStreamingDataSource> {
            DefaultVideoStreamingDataSource(
                get<VideoApi>(),
                get<DmaApi>(),
                get<ContentServiceApi>(),
                get<FeatureConfigDomainActions>(),
                get<AuthenticationDomainActions>(),
            )
        }
    }
