package com.welbezo.shared.commonmarkets.domain.conduit.soccer

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

/**
 * Builds market display references from the default layout, grouping markets together by subtype.
 */
interface SoccerNextMinuteUseCase {
    /**
     * Markets sharing a subtype, including a null subtype, form one display reference.
     */
    operator fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult
}
