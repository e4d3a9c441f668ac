/*
 * Picks the card flow for a page by mapping the dealer page to a bet page and branching on it.
 * Most branches return the dealer operator's dealt flow for the page setup, or a search flow built
 * from the factories and nested search use case passed in per call. Feature config decides whether
 * search, the parlay builder and event switching apply. The bet placed branch reads a staged
 * placement and combines its my-bets cards with the dealt page into one page result.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.FooterSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cards.domain.mybets.BetPlacedMyBetsStage
import com.welbezo.shared.cards.domain.operators.CardDealerOperator
import com.welbezo.shared.cards.domain.operators.CardsHeaderOperator
import com.welbezo.shared.cards.domain.operators.CasinoSearchCardsOperatorFactory
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.domain.repository.SearchCardsOperatorFactory
import com.welbezo.shared.cards.domain.repository.SearchQueryUpdates
import com.welbezo.shared.cards.domain.repository.SetHeaderWrapper
import com.welbezo.shared.cards.domain.usecases.EventDetailCustomSearchOperation
import com.welbezo.shared.cards.domain.usecases.NestedSearchOperatorUseCase
import com.welbezo.shared.cards.generator.mybets.betplaced.BetPlacedMyBetsSourceAvailability
import com.welbezo.shared.cards.generator.mybets.betplaced.PlacedBetMyBetCardProvider
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.sportsbooksearch.domain.repository.RecentSearchRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Only four collaborators are injected; every other operator arrives with each call, so one
 * instance can serve any page.
 */
class DefaultDealHandByPageUseCase(
  private val featureConfigDomainActions: FeatureConfigDomainActions,
  private val eventDetailCustomSearchOperation: EventDetailCustomSearchOperation,
  private val placedBetMyBetCardProvider: PlacedBetMyBetCardProvider,
  private val betPlacedStage: BetPlacedMyBetsStage
) : DealHandByPageUseCase {
  override suspend fun invoke(
    dealerPage: DealerPage,
    searchFlag: Boolean,
    eventId: String,
    paramFlow: StateFlow<Map<String, String>>,
    queryUpdates: SearchQueryUpdates,
    cardDealerOperator: CardDealerOperator,
    searchOperatorFactory: SearchCardsOperatorFactory,
    casinoSearchOperatorFactory: CasinoSearchCardsOperatorFactory,
    nestedSearchOperatorUseCase: NestedSearchOperatorUseCase,
    recentSearchRepository: RecentSearchRepository,
    performanceProcessActions: PerformanceProcessActions,
    parlayEditorHandArgs: ParlayEditorHandArgs,
    cardsHeaderOperator: CardsHeaderOperator,
    deckCache: CardDeckCache,
  ): Flow<LoadedResult<PageDomainData>> {
    // Bet pages not listed below fall through to the final else, which just deals the page setup.
    val page = dealerPage.toBetPage()
    return when (page){
        // The header goes to the parlay editor header operator keyed by the setup's cache key, not
        // to the cardsHeaderOperator argument, and the setup is rebuilt on each header write.
        BetPage.SEARCH ->
          searchOperatorFactory(
            cardDealerOperator.deal(dealerPage.setup()),
            queryUpdates,
            recentSearchRepository,
            performanceProcessActions,
            setHeaderWrapper =
              SetHeaderWrapper { data ->
                parlayEditorHandArgs.headerOperator.setHeader(dealerPage.setup().cacheKey, data)
              }
          )
        .searchCardDomainData
        // Unlike the sports search branch, a null header is dropped here rather than passed on.
        BetPage.CASINO_SEARCH ->
          casinoSearchOperatorFactory(
              cardDealerOperator.deal(dealerPage.setup()),
              queryUpdates,
              recentSearchRepository,
              setHeader = { data ->
                data?.let { parlayEditorHandArgs.headerOperator.setHeader(dealerPage.setup().cacheKey, it) }
              }
            )
            .searchCardDomainData
        BetPage.SEP -> {
          // This shadows the outer page: with eventId "42" and the switcher on, the flow is built
          // for DealerPage.EventDetail("42"); an empty eventId keeps the given page.
          val page =
            if (eventId.isNotEmpty() &&
              featureConfigDomainActions.configurations.entitySwitcherConfig.eventSwitcherEnabled
            )
              DealerPage.EventDetail(eventId)
            else dealerPage
          // Search needs both the caller's flag and the config switch; the current tab id is read
          // once, when the flow is built.
          if (searchFlag && featureConfigDomainActions.configurations.sepSearchEnabled) {
            nestedSearchOperatorUseCase(
              queryUpdates,
              page.setup(),
              paramFlow,
              cardDealerOperator.getCurrentTabId(),
              customSearchOperation = eventDetailCustomSearchOperation,
              cardsHeaderOperator,
              deckCache,
            )
          } else {
            cardDealerOperator.deal(page.setup())
          }
        }
        // Same shape as the SEP branch, but with no event switching and no custom search
        // operation.
        BetPage.MYBETS ->
          if (searchFlag && featureConfigDomainActions.configurations.myBetsSearchEnabled) {
            nestedSearchOperatorUseCase(
              queryUpdates,
              dealerPage.setup(),
              paramFlow,
              cardDealerOperator.getCurrentTabId(),
              cardsHeaderOperator = cardsHeaderOperator,
              cardDeckCache = deckCache,
            )
          } else {
            cardDealerOperator.deal(dealerPage.setup())
          }
        BetPage.PARLAY_BUILDER -> {
          // When the screen is disabled, the flow emits a single Error and completes.
          if (featureConfigDomainActions.configurations.parlayBuilderScreenEnabled) {
            cardDealerOperator.deal(dealerPage.setup())
          } else {
            flow { emit(LoadedResult.Error()) }
          }
        }
        BetPage.PARLAY_EDITOR -> {
          // The footer is set when invoke runs, before anyone collects the returned screen flow.
          parlayEditorHandArgs.footerOperator.setFooter(
            dealerPage.setup().cacheKey,
            FooterSourceData.ParlayEditorFooterSourceData(expLoaded = false)
          )
          parlayEditorHandArgs.screenOperator.parlayEditorDomainData
        }
        BetPage.BET_PLACED -> {
          // The placement is read once per invoke, and the footer below is set whether or not one
          // is found.
          val placement = betPlacedStage.consume()
          parlayEditorHandArgs.footerOperator.setFooter(
            dealerPage.setup().cacheKey,
            FooterSourceData.BetPlacedFooterSourceData
          )
          // With no staged placement the page emits a single Error instead of the combined feed.
          if (placement == null) {
            flow { emit(LoadedResult.Error()) }
          } else {
            // Bet ids are taken from the placement's bet data in their existing order.
            val myBetsCards = placedBetMyBetCardProvider.getBetPlacedMyBetCardSourceData(betIds = placement.betData.map { it.id }, stagedBetPlacement = placement)

              // combine waits for a first value from both flows, so the Loading start on the dealt
              // flow lets the page appear before the deal produces anything; later emissions from
              // either side rebuild the whole card list.
              combine(
                myBetsCards,
                cardDealerOperator.deal(dealerPage.setup())
                  .onStart { emit(LoadedResult.Loading()) },
              ){ myBetsSourceAvailability, betPage->
                val rgFooterConfig =  featureConfigDomainActions.configurations.rgFooterConfig
                // The placeholder is swapped for the title, so text "Call [helplineTitle]" with
                // title "Help Line" becomes "Call Help Line".
                val responsibleGamblingFooter = if (rgFooterConfig.helplineEnabled) {
                  CardSourceData.HtmlTextSourceData(
                    "bet_placed_footer",
                    id = "bet_placed_footer",
                    text = rgFooterConfig.helplineText.replace("[helplineTitle]", rgFooterConfig.helplineTitle),
                  )
                } else {
                  null
                }
                // Card order is the bet placed card, then either a loading card or the my-bets
                // cards, the helpline footer and the page cards.
                val cards =  mutableListOf<CardSourceData>()
                cards.add(CardSourceData.BetPlacedCardSourceData())
                // While my-bets are loading only the loading card follows, and page cards are held
                // back; any other availability adds nothing after the bet placed card.
                if (myBetsSourceAvailability is BetPlacedMyBetsSourceAvailability.Loading) {
                  cards.add(CardSourceData.LoadingCardSourceData())
                }
                if (myBetsSourceAvailability is BetPlacedMyBetsSourceAvailability.Available) {
                  // Only the first section title gets the beta badge
                  var tabHeader = true
                  cards.addAll(myBetsSourceAvailability.sourceData)
                  // The helpline footer is only added once my-bets cards are available, between
                  // them and the page cards.
                  if(responsibleGamblingFooter != null){
                    cards.add(responsibleGamblingFooter)
                  }

                  // A loaded page with a failed feed contributes no cards, Loading adds one
                  // loading card, and Unavailable or Error add none.
                  val betPageCards = when(betPage) {
                    is LoadedResult.Loaded ->
                      (betPage.data.feed.getOrNull() ?: emptyList()).map { cardSourceData ->
                        if (cardSourceData is CardSourceData.SectionTitleSourceData && tabHeader) {
                          // The flag is declared inside the combine lambda, so each re-emission
                          // badges the first section title again.
                          tabHeader = false
                          cardSourceData.copy(commonIcon = "BETA_BADGE")
                        } else {
                          cardSourceData
                        }
                      }
                    is LoadedResult.Loading -> listOf(CardSourceData.LoadingCardSourceData())
                    is LoadedResult.Unavailable -> listOf()
                    is LoadedResult.Error -> listOf()
                  }

                  cards.addAll(betPageCards)
                }
                // Loading shows through the loading cards in the feed, not through the page.
                PageDomainData(
                  backgroundColor = "bet_placed",
                  id = dealerPage.pageName,
                  navigationTabs = NavigationTabs(emptyList(), emptyList(), emptyList()),
                  feed = cards.asLoadedResult(),
                ).asLoadedResult()
              }
          }
        }else -> cardDealerOperator.deal(dealerPage.setup())
      }
  }
}
