package com.welbezo.market.updates

import com.welbezo.shared.featureconfig.domain.model.SocketHealthMonitoringConfig
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Subscribe
import kotlinx.coroutines.delay

/**
 * Waits out the dead socket threshold; each socket batch cancels the previous check, so one that
 * completes means no update arrived within the threshold.
 */
internal class InactivityCheck(
    private val config: SocketHealthMonitoringConfig,
    private val subscriptionModel: List<Subscribe>,
    private val trackSocketHealthUseCase: TrackSocketHealthUseCase,
) {
    suspend fun process() {
        delay(config.deadSocketThresholdMs)
        // Nothing is reported while no subscription is active.
        if (subscriptionModel.isNotEmpty()) {
            trackSocketHealthUseCase.trackDeadSocket(subscriptionModel, config.deadSocketThresholdMs)
        }
    }
}
