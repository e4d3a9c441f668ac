/*
 * Contract for building a casino CMS widget card's analytics from its source data and generator
 * position data.
 */
package com.welbezo.shared.cards.usecases.casino

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.core.cards.ContentCardAnalytics

interface GetAnalyticsForCasinoGameCardUseCase {
    operator fun invoke(
        sourceData: CardSourceData.CasinoCmsWidgetCardSourceData,
        analyticsData: GeneratorInitData,
    ): ContentCardAnalytics
}
