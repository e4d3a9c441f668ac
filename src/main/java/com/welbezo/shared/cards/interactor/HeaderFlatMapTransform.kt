/*
 * Turns a header availability value into a flow of header view data and emits all of that flow
 * into the given collector; an unavailable header yields a single null.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.domain.operators.HeaderAvailability
import com.welbezo.shared.cards.models.CardHeaderViewData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class HeaderFlatMapTransform(private val provider: DefaultCardDealerProvider) {
    suspend operator fun invoke(state: FlowCollector<CardHeaderViewData?>, header: HeaderAvailability) =
        state.emitAll(when (header) {
            is HeaderAvailability.HeaderAvailable -> provider.generateHeaderUseCase.invoke(BaseAnalyticsData(provider.page.toBetPage()), header.header, provider.assistantRepository)?: flowOf(null)
            HeaderAvailability.Unavailable -> flowOf(null)
        })
}
