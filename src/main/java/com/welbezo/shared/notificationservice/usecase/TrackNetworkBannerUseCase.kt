package com.welbezo.shared.notificationservice.usecase

import com.welbezo.shared.featureconfig.domain.model.NetworkBannerConfig

/**
 * Single operator invoke, so instances are called as functions with the banner config to report.
 */
interface TrackNetworkBannerUseCase {
    /**
     * Track an event when a global alert banner is displayed
     */
    operator fun invoke(networkBannerConfig: NetworkBannerConfig)
}
