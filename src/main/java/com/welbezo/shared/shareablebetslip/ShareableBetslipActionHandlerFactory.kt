/*
 * Keeps the long-lived domain, analytics and feature-config dependencies and combines them with
 * per-screen inputs to build a handler. Each create call returns a new handler that shares these
 * three objects but has its own scope, toggle flow and consumer.
 */
package com.welbezo.shared.shareablebetslip

import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.shareablebetslip.analytics.TrackShareStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ShareableBetslipActionHandlerFactory(
    private val shareableLinkDomainActions: ShareableLinkDomainActions,
    private val trackShareStarted: TrackShareStarted,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) {
    /**
     * The caller owns the scope that runs link generation and the flow that ToggleWager flips.
     */
    fun create(
        coroutineScope: CoroutineScope,
        visibleWagerToggle: MutableStateFlow<Boolean>,
        consumerDelegate: (ShareableBetslipConsumerActions) -> Unit,
    ) = ShareableBetslipActionHandler(
        consumerDelegate = consumerDelegate,
        coroutineScope = coroutineScope,
        shareableLinkDomainActions = shareableLinkDomainActions,
        visibleWagerToggle = visibleWagerToggle,
        trackShareStarted = trackShareStarted,
        featureConfigDomainActions = featureConfigDomainActions,
    )

}
