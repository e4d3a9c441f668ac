package com.welbezo.domain.livecount

import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

/**
 * Holds the feature config and the [LiveCountRepository] the live count is polled from.
 */
class LiveCountFlowProvider(
    val featureConfigDomainActions: FeatureConfigDomainActions,
    val liveCountDataSource: LiveCountRepository,
) : LiveCountSource {
    // Shared flow of Unit events, replaying the latest one.
    val refreshTrigger = sharedFlow(1, Unit)
}
