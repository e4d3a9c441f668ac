/*
 * Runs one search query through dealHand and forwards every value of the resulting flow into the
 * given collector. The interactor supplies its own operators, repository and cache. The parlay
 * screen, editor, footer and header operators are bundled into ParlayEditorHandArgs, and the same
 * header operator is also passed on its own as cardsHeaderOperator.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.cards.domain.operators.CasinoSearchCardsOperatorFactory
import com.welbezo.shared.cards.domain.repository.SearchCardsOperatorFactory
import com.welbezo.shared.cards.domain.usecases.NestedSearchOperatorUseCase
import com.welbezo.shared.cards.usecases.ParlayEditorHandArgs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend inline fun CardDealerInteractor.searchFlatMap(
  collector: FlowCollector<Any?>,
  query: Pair<Boolean, Pair<String, String?>>,
  searchOperatorFactory: SearchCardsOperatorFactory,
  casinoSearchOperatorFactory: CasinoSearchCardsOperatorFactory,
  searchOperatorUseCase: NestedSearchOperatorUseCase,
  performanceProcessActions: PerformanceProcessActions,
) {
  // Only the first string of the inner pair is used, and its nullable second element is ignored.
  // For example, query (true, ("abc", null)) reaches dealHand as searchFlag true and eventId
  // "abc".
  val (isCoordinating, bookAndPage) = query
  val searchType = bookAndPage.first

  // emitAll suspends until the dealt flow completes, so this call lasts as long as that flow.
  dealHand(
    dealerPage = page,
    searchFlag = isCoordinating,
    eventId = searchType,
    paramFlow = paramFlow,
    queryUpdates = queryUpdates,
    cardDealerOperator = cardDealerOperator,
    searchOperatorFactory = searchOperatorFactory,
    casinoSearchOperatorFactory = casinoSearchOperatorFactory,
    nestedSearchOperatorUseCase = searchOperatorUseCase,
    recentSearchRepository = recentSearchRepository,
    performanceProcessActions = performanceProcessActions,
    parlayEditorHandArgs = ParlayEditorHandArgs(
      screenOperator = parlayScreenOperator,
      editorOperator = parlayEditorOperator,
      footerOperator = cardFooterOperator,
      headerOperator = cardHeaderOperator,
    ),
    cardsHeaderOperator = cardHeaderOperator,
    deckCache = deckCache,
  ).let { collector.emitAll(it) }
}
