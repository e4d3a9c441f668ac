package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.BetEventData
import com.welbezo.shared.commonui.components.TextGroupRowViewData

/**
 * Interface for providing event metadata view data for betslip cards.
 */
interface EventMetadataProvider {
    /**
     * Creates the metadata row view data for a bet event.
     */
    operator fun invoke(betEventData: BetEventData): TextGroupRowViewData

    /**
     * A single shared instance, used as the default metadata provider in
     * DefaultStraightBetInfoProvider.
     */
    companion object {
        val default: EventMetadataProvider = DefaultEventMetadataProvider()
    }
}
