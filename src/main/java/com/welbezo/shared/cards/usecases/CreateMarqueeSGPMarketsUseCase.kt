/*
 * Declares the contract that turns SGP markets source data at a given index into a flow.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.generator.AnalyticsInput
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import kotlinx.coroutines.flow.Flow

interface CreateMarqueeSGPMarketsUseCase {
    /**
     * The returned flow's element type is left open as Flow<*>.
     */
    operator fun invoke(
        data: CardSourceData.SGPMarketsSourceData,
        initData: GeneratorInitData,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
        index: Int,
    ): Flow<*>
}
