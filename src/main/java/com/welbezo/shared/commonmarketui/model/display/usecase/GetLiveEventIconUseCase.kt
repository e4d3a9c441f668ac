/*
 * Contract that picks a CommonIcon for a live event from its metadata type and stream
 * availability. The analytic context defaults to null.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventMetadataType

/**
 * Convert the live event data to the appropriate icon
 */

interface GetLiveEventIconUseCase {
    operator fun invoke(
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext? = null,
    ): CommonIcon
}
