/*
 * Declares how header source data, with base analytics and an assistant repository, becomes a flow
 * of header view data, or null when no flow is returned.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.models.CardHeaderViewData
import kotlinx.coroutines.flow.Flow

interface GenerateHeaderUseCase {
    operator fun invoke(
        baseAnalyticsData: BaseAnalyticsData,
        headerData: HeaderSourceData,
        assistantRepository: CardsAssistantRepository,
    ): Flow<CardHeaderViewData>?
}
