/*
 * Bundles the context a card generator receives along with its source data: the card's index and
 * analytics base, its carousel placement, page state, assistant repository, and optional event and
 * bet-box details.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.models.PageState
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Only index, baseAnalyticsData, inCarousel, pageState and assistantRepository must be passed;
 * every other field has a default.
 */
data class GeneratorInitData(
    val index: Int,
    val baseAnalyticsData: BaseAnalyticsData,
    val inCarousel: Boolean,
    val pageState: PageState,
    val positionInCarousel: Int? = null,
    val itemsInCarousel: Int? = null,
    val assistantRepository: CardsAssistantRepository,
    val inEventChip: Boolean = false,
    val eventData: SportingEventData? = null,
    val inEventPager: Boolean = false,
    val parentCardType: String = "",
    val betBoxSelectedFrom: String? = null,
    val isSingleCard: Boolean = false
)
