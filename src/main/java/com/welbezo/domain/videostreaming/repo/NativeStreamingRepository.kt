/*
 * Holds what the native stream path reads: the data source that fetches streaming data,
 * authentication changes, feature configuration, geo status, and the observer whose fixtures are
 * reloaded when a stream is not live.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.domain.videostreaming.data.VideoStreamingDataSource
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository

class NativeStreamingRepository(
    val streamingDataSource: VideoStreamingDataSource,
    val authenticationDomainActions: AuthenticationDomainActions,
    val featureConfigDomainActions: FeatureConfigDomainActions,
    val geoRepo: GeoStateLocationRepository,
    val streamingRepository: VideoStreamingObserver,
)
