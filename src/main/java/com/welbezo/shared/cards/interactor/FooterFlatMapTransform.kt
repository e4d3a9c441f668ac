/*
 * Turns a footer availability value into a flow of footer view data and emits all of that flow
 * into the given collector.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.domain.operators.FooterAvailability
import com.welbezo.shared.cards.models.CardsFooterViewData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class FooterFlatMapTransform(private val provider: DefaultCardDealerProvider) {
    suspend operator fun invoke(state: FlowCollector<CardsFooterViewData>, footer: FooterAvailability) =
        state.emitAll(when (footer) {
            is FooterAvailability.FooterAvailable -> provider.generateFooterUseCase(BaseAnalyticsData(provider.page.toBetPage()), footer.footer, provider.assistantRepository, true)?: flowOf(CardsFooterViewData.None)
            FooterAvailability.Unavailable -> flowOf(CardsFooterViewData.None)})
}
