/*
 * Handles a top-props filter selection in two steps: it reports the selection for analytics when
 * the action carries analytics data, then it looks up the event's top-props assistant and updates
 * that assistant's filter for the given card pack.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.operators.TopPropsAssistantOperator
import com.welbezo.shared.cards.domain.usecases.AnalyticsDataForMarketFilters
import com.welbezo.shared.core.cards.ScreenInputAction

suspend fun CardDealerInteractorActionHandler.updateTopPropsFilter(
  input: ScreenInputAction.TopPropsFilterSelected
) {
  // Analytics data is optional, and the filter update still runs without it. If no assistant is
  // found for the event id, or it is not a TopPropsAssistantOperator, the as? cast yields null and
  // the update is skipped.
  input.analytics?.also {
    trackMoreMarketsFilterSelectedUseCase(
      AnalyticsDataForMarketFilters.TopPropMarketFilterData(
        input.eventId,
        input.filterName,
        it.filterIndex,
        it.filterCount,
        it.pageName,
        it.tabName,
        it.eventName,
        it.eventPosition,
      )
    )
  }
  (cardsAssistantRepository.getAssistant(
    AssistantKey.TopPropsStateKey(input.eventId)
  ) as? TopPropsAssistantOperator)?.updateFilter(
    input.cardPackId,
    input.filterName
  )
}
