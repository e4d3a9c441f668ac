/*
 * Builds a CardDealerInteractorActionHandler for one screen by joining two sets of dependencies.
 * The first set is held by this factory's constructor and does not change from screen to screen.
 * The second set is passed to create and belongs to a single page. Along the way, create wraps the
 * screen's consumer callback in DefaultConsumerDelegate and builds a promotions action handler
 * that uses the same coroutine scope and page name. Promotion actions are turned into
 * ScreenConsumerAction values and sent to that same consumer, so promotion navigation, modals and
 * shares reach the screen through the same callback as the handler's own actions.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackBetSelectedAnalyticEventUseCase
import com.welbezo.shared.cards.analytics.CardAnalyticsHelper
import com.welbezo.shared.cards.analytics.stats.EventStatsAnalyticsRepository
import com.welbezo.shared.cards.anchors.AnchorsHelper
import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionOperator
import com.welbezo.shared.cards.assistants.betplaced.BetPlacedToggleOperator
import com.welbezo.shared.cards.domain.analytics.TrackMyBetsToggleAnalytics
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.operators.CardDealerOperator
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperator
import com.welbezo.shared.cards.domain.operators.SwitcherOperator
import com.welbezo.shared.cards.domain.pagination.CardPaginationHost
import com.welbezo.shared.cards.domain.repository.AnchorSelectionRepository
import com.welbezo.shared.cards.domain.repository.DeepLinkRepository
import com.welbezo.shared.cards.domain.repository.SearchQueryUpdates
import com.welbezo.shared.cards.domain.repository.TableOperatorFactory
import com.welbezo.shared.cards.domain.usecases.GetDeeplinkForPageFromRoute
import com.welbezo.shared.cards.domain.usecases.TrackMoreMarketsFilterSelectedUseCase
import com.welbezo.shared.cards.domain.usecases.TrackMoreMarketsSelectedUseCase
import com.welbezo.shared.cards.usecases.PaginationAnalyticsUseCase
import com.welbezo.shared.cashout.domain.CashoutUserActions
import com.welbezo.shared.casinoanalytics.usecase.TrackQuickLinkTappedUseCase
import com.welbezo.shared.casinocommon.domain.CasinoAnalyticsEvents
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.commonpromotionui.PromotionsAction
import com.welbezo.shared.commonpromotionui.actionhandler.PromotionsActionHandlerFactory
import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions
import com.welbezo.shared.eventdetail.EventTrackerActionSteps
import com.welbezo.shared.eventdetail.domain.actions.EventDetailDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.sportsbooksearch.domain.repository.RecentSearchRepository

import kotlinx.coroutines.CoroutineScope

/**
 * Every constructor field is a private val that is never reassigned. One factory can therefore
 * serve many create calls, and each call hands the same injected instances to the new handler.
 */
public class CardDealerActionHandlerFactory(
  private val trackBetSelectedAnalyticEventUseCase: TrackBetSelectedAnalyticEventUseCase,
  private val promotionsActionHandlerFactory: PromotionsActionHandlerFactory,
  private val analyticsActions: AnalyticsActions,
  private val eventDetailDomainActions: EventDetailDomainActions,
  private val cardAnalyticsHelper: CardAnalyticsHelper,
  private val anchorsHelper: AnchorsHelper,
  private val deepLinkRepository: DeepLinkRepository,
  private val getDeeplinkForPageFromRoute: GetDeeplinkForPageFromRoute,
  private val trackMoreMarketsSelectedUseCase: TrackMoreMarketsSelectedUseCase,
  private val trackMoreMarketsFilterSelectedUseCase: TrackMoreMarketsFilterSelectedUseCase,
  private val shareableLinkDomainActions: ShareableLinkDomainActions,
  private val trackMyBetsToggleAnalytics: TrackMyBetsToggleAnalytics,
  private val trackQuickLinkTappedUseCase: TrackQuickLinkTappedUseCase,
  private val paginationAnalyticsUseCase: PaginationAnalyticsUseCase,
  private val notificationDomainActions: NotificationServiceDomainActions,
  private val casinoAnalyticsEvents: CasinoAnalyticsEvents,
  private val casinoGamesDomainActions: CasinoGamesDomainActions,
  private val commonFlagsConfigAccess: DomainCommonFlagsConfigAccess,
  private val tableOperatorFactory: TableOperatorFactory,
  private val eventStatsAnalyticsRepository: EventStatsAnalyticsRepository,
) {

  /**
   * The arguments are the parts tied to one page: the callback that receives ScreenConsumerAction
   * values, the coroutine scope, the page's operators, repositories and data sources, and the
   * BetPage itself. Each call returns a new handler. It also asks promotionsActionHandlerFactory
   * for a new promotions handler, so the pair stays bound to this page's scope and name.
   */
  public fun create(
    betPage: BetPage,
    consumer: (action: ScreenConsumerAction) -> Unit,
    scope: CoroutineScope,
    operator: CardDealerOperator,
    queryUpdates: SearchQueryUpdates,
    betslipDomainAction: BetslipDataSourceDomainActions,
    cardsAssistantRepository: CardsAssistantRepository,
    paginationHost: CardPaginationHost,
    eventTrackerActionSteps: EventTrackerActionSteps,
    recentSearchRepository: RecentSearchRepository,
    myBetsParlayExpansionOperator: MyBetsParlayExpansionOperator,
    myBetsTrackerToggleOperator: MyBetsTrackerToggleOperator,
    betPlacedToggleOperator: BetPlacedToggleOperator,
    switcherOperator: SwitcherOperator,
    cashoutUserActions: CashoutUserActions,
    anchorSelectionRepository: AnchorSelectionRepository,
    marketDomainActions: MarketUpdateSource,
  ): CardDealerInteractorActionHandler {
    // Most arguments are passed under matching names. Two are renamed: paginationAnalyticsUseCase
    // becomes pageAnalyticsUseCase, and the MarketUpdateSource goes in as marketDomainActions.
    // Check these two when adding or reordering parameters. The promotions handler gets
    // betPage.pageName as its promoLocation and the same scope as the main handler, so both run in
    // one coroutine scope.
    return CardDealerInteractorActionHandler(
      consumerDelegate = DefaultConsumerDelegate(consumer = consumer),
      scope = scope,
      operator = operator,
      betPage = betPage,
      betslipDomainAction = betslipDomainAction,
      trackBetSelected = trackBetSelectedAnalyticEventUseCase,
      promotionsActionHandler = promotionsActionHandlerFactory.create(
        promoLocation = betPage.pageName,
        coroutineScope = scope,
        emitAction = { action ->
          when (action) {
            is PromotionsAction.Navigate -> {
              // A Navigate action becomes a NavigateAction with the path unchanged. Promotion
              // actions go to the raw consumer lambda, not to the DefaultConsumerDelegate built
              // above, so anything that delegate adds does not apply to them.
              consumer.invoke(ScreenConsumerAction.NavigateAction(action.path))
            }
            is PromotionsAction.ShowModal -> {
              // The modal object is forwarded as it is, and the screen decides how to show it. No
              // other field of the promotion action is read here.
              consumer.invoke(ScreenConsumerAction.ShowModal(action.modal))
            }
            is PromotionsAction.Share -> {
              // The share link is passed on untouched. It goes to the same consumer that receives
              // navigation and modal actions, so the screen sees share requests from promotions
              // and from its own cards through one callback.
              consumer.invoke(ScreenConsumerAction.Share(action.link))
            }
          }
        },
      ),
      queryUpdates = queryUpdates,
      analyticsActions = analyticsActions,
      cardsAssistantRepository = cardsAssistantRepository,
      eventTrackerActionSteps = eventTrackerActionSteps,
      eventDetailDomainActions = eventDetailDomainActions,
      recentSearchRepository = recentSearchRepository,
      paginationHost = paginationHost,
      cardAnalyticsHelper = cardAnalyticsHelper,
      deepLinkRepository = deepLinkRepository,
      getDeeplinkForPageFromRoute = getDeeplinkForPageFromRoute,
      trackMoreMarketsSelectedUseCase = trackMoreMarketsSelectedUseCase,
      trackMoreMarketsFilterSelectedUseCase = trackMoreMarketsFilterSelectedUseCase,
      myBetsParlayExpansionOperator = myBetsParlayExpansionOperator,
      myBetsTrackerToggleOperator = myBetsTrackerToggleOperator,
      switcherOperator = switcherOperator,
      anchorsHelper = anchorsHelper,
      cashoutUserActions = cashoutUserActions,
      anchorSelectionRepository = anchorSelectionRepository,
      shareableLinkDomainActions = shareableLinkDomainActions,
      marketDomainActions = marketDomainActions,
      betPlacedToggleOperator = betPlacedToggleOperator,
      trackMyBetsToggleAnalytics = trackMyBetsToggleAnalytics,
      trackQuickLinkTappedUseCase = trackQuickLinkTappedUseCase,
      pageAnalyticsUseCase = paginationAnalyticsUseCase,
      notificationDomainActions = notificationDomainActions,
      casinoAnalyticsEvents = casinoAnalyticsEvents,
      casinoGamesDomainActions = casinoGamesDomainActions,
      commonFlagsConfigAccess = commonFlagsConfigAccess,
      tableOperatorFactory = tableOperatorFactory,
      eventStatsAnalyticsRepository = eventStatsAnalyticsRepository,
    )
  }
}
