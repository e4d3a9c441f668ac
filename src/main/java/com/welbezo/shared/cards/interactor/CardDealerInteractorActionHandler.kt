/*
 * Turns each ScreenInputAction from the card screens into calls on operators, assistants,
 * repositories, the betslip and analytics. It sends any resulting navigation, modal, scroll or
 * search update back through the consumer. handleAction is one large when over the input type.
 * Assistants are fetched from cardsAssistantRepository by AssistantKey and cast, so a missing or
 * differently typed assistant usually turns that step into a no-op. Some branches launch
 * coroutines on scope, so their analytics can finish after the consumer has already received the
 * navigation. After the when, searchable pages record queries in recentSearchRepository, and most
 * content-card analytics go through trackContentCardSelectedEvent, which prefers position data
 * from cardAnalyticsHelper.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.constants.BetContentType
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackBetSelectedAnalyticEventUseCase
import com.welbezo.shared.cards.analytics.CardAnalyticsHelper
import com.welbezo.shared.cards.analytics.stats.EventStatsAnalyticsRepository
import com.welbezo.shared.cards.anchors.AnchorsHelper
import com.welbezo.shared.cards.assistants.MoveThelineOperator
import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionOperator
import com.welbezo.shared.cards.assistants.SelectedSliderItem
import com.welbezo.shared.cards.assistants.betplaced.BetPlacedToggleOperator
import com.welbezo.shared.cards.domain.analytics.TrackMyBetsToggleAnalytics
import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.assistants.get
import com.welbezo.shared.cards.domain.operators.CardDealerOperator
import com.welbezo.shared.cards.domain.operators.CollapsableTrackerAssistantOperator
import com.welbezo.shared.cards.domain.operators.EventTrackerToggleOperator
import com.welbezo.shared.cards.domain.operators.ExpansionOperator
import com.welbezo.shared.cards.domain.operators.LiveActivityOperator
import com.welbezo.shared.cards.domain.operators.MarketContainerAssistantOperator
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperator
import com.welbezo.shared.cards.domain.operators.SwitcherOperator
import com.welbezo.shared.cards.domain.operators.TopPropsAssistantOperator
import com.welbezo.shared.cards.domain.operators.TrackerToggleData
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperations
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenAction
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenState
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorStaging
import com.welbezo.shared.cards.domain.pagination.CardPaginationHost
import com.welbezo.shared.cards.domain.pagination.PackPaginationStatus
import com.welbezo.shared.cards.domain.repository.AnchorSelectionRepository
import com.welbezo.shared.cards.domain.repository.DeepLinkRepository
import com.welbezo.shared.cards.domain.repository.SearchQueryUpdates
import com.welbezo.shared.cards.domain.repository.SelectedAnchor
import com.welbezo.shared.cards.domain.repository.TableOperatorFactory
import com.welbezo.shared.cards.domain.usecases.AnalyticsDataForMarketFilters
import com.welbezo.shared.cards.domain.usecases.GetDeeplinkForPageFromRoute
import com.welbezo.shared.cards.domain.usecases.TrackMoreMarketsFilterSelectedUseCase
import com.welbezo.shared.cards.domain.usecases.TrackMoreMarketsSelectedUseCase
import com.welbezo.shared.cards.extensions.isSearchable
import com.welbezo.shared.cards.usecases.PaginationAnalyticsUseCase
import com.welbezo.shared.cashout.domain.CashoutUserActions
import com.welbezo.shared.casinoanalytics.usecase.TrackQuickLinkTappedUseCase
import com.welbezo.shared.casinocommon.domain.CasinoAnalyticsEvents
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.commonpromotionui.actionhandler.PromotionsActionHandler
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.cards.CasinoScreenInputAction
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ContentInteractionType
import com.welbezo.shared.core.cards.ParlayEditorAction
import com.welbezo.shared.core.cards.ParlayKey
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.core.extensions.toGameDayGameTime
import com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions
import com.welbezo.shared.eventdetail.EventTrackerActionSteps
import com.welbezo.shared.eventdetail.domain.actions.EventDetailDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.AmericanFootballDown
import com.welbezo.shared.models.domain.markets.AmericanFootballMatchPeriod
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData
import com.welbezo.shared.models.domain.repository.TableIdRepository
import com.welbezo.shared.models.domain.repository.TableIdRepositoryFeature
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import com.welbezo.shared.sportsbooksearch.domain.repository.RecentSearchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * consumerDelegate is read only to take its consumer. Every other constructor argument is kept as
 * a property, and they are the collaborators that handleAction dispatches to.
 */
class CardDealerInteractorActionHandler(
    consumerDelegate: ConsumerDelegate,
    private val scope: CoroutineScope,
    private val operator: CardDealerOperator,
    private val betPage: BetPage,
    private val betslipDomainAction: BetslipDataSourceDomainActions,
    private val trackBetSelected: TrackBetSelectedAnalyticEventUseCase,
    private val promotionsActionHandler: PromotionsActionHandler,
    private val queryUpdates: SearchQueryUpdates,
    val analyticsActions: AnalyticsActions,
    val cardsAssistantRepository: CardsAssistantRepository,
    private val eventTrackerActionSteps: EventTrackerActionSteps,
    private val eventDetailDomainActions: EventDetailDomainActions,
    private val recentSearchRepository: RecentSearchRepository,
    private val paginationHost: CardPaginationHost,
    private val cardAnalyticsHelper: CardAnalyticsHelper,
    private val deepLinkRepository: DeepLinkRepository,
    private val getDeeplinkForPageFromRoute: GetDeeplinkForPageFromRoute,
    private val trackMoreMarketsSelectedUseCase: TrackMoreMarketsSelectedUseCase,
    val trackMoreMarketsFilterSelectedUseCase: TrackMoreMarketsFilterSelectedUseCase,
    private val myBetsParlayExpansionOperator: MyBetsParlayExpansionOperator,
    private val myBetsTrackerToggleOperator: MyBetsTrackerToggleOperator,
    private val switcherOperator: SwitcherOperator,
    private val anchorsHelper: AnchorsHelper,
    private val cashoutUserActions: CashoutUserActions,
    private val anchorSelectionRepository: AnchorSelectionRepository,
    private val shareableLinkDomainActions: ShareableLinkDomainActions,
    private val marketDomainActions: MarketUpdateSource,
    private val betPlacedToggleOperator: BetPlacedToggleOperator,
    private val trackMyBetsToggleAnalytics: TrackMyBetsToggleAnalytics,
    private val trackQuickLinkTappedUseCase: TrackQuickLinkTappedUseCase,
    private val pageAnalyticsUseCase: PaginationAnalyticsUseCase,
    private val notificationDomainActions: NotificationServiceDomainActions,
    private val casinoAnalyticsEvents: CasinoAnalyticsEvents,
    private val casinoGamesDomainActions: CasinoGamesDomainActions,
    private val commonFlagsConfigAccess: DomainCommonFlagsConfigAccess,
    private val tableOperatorFactory: TableOperatorFactory,
    private val eventStatsAnalyticsRepository: EventStatsAnalyticsRepository,
) : InteractorActionHandler<ScreenConsumerAction, ScreenInputAction> {

    // The consumer is captured once at construction, and every ScreenConsumerAction emitted by
    // this handler goes through this function.
    override val consumer: (ScreenConsumerAction) -> Unit = consumerDelegate.consumer

    // One cashout handler is built from cashoutUserActions and reused. The CashoutActions branch
    // and getCashoutActionHandler share this same instance.
    private val cashoutActionHandler = CardsCashoutActionsHandler(cashoutUserActions)

    // handleAction does not suspend. Branches that need suspending work launch on scope and return
    // at once, so statements after a launch run before the launched block finishes.
    override fun handleAction(input: ScreenInputAction) {
        when (input) {
            is ScreenInputAction.TableSegmentTabAction -> {
                // The table operator is resolved from the factory key before the coroutine starts,
                // and toggleSegmentTab then receives it together with the input.
                val tableOperator = tableOperatorFactory.getOrCreateTableOperator(input.factoryKey)
                scope.launch { toggleSegmentTab(tableOperator, input) }
            }

            is ScreenInputAction.SliderGestureEndAction -> {
                // The move-the-line assistant is read through the repository's get operator. When
                // none is registered the result is null and updateItem is skipped.
                val sliderAssistant =
                    cardsAssistantRepository[AssistantKey.MoveTheLineAssistantKey] as MoveThelineOperator?
                sliderAssistant?.updateItem(
                    SelectedSliderItem(
                        sliderId = input.id,
                        index = input.index,
                        itemValue = input.itemValue,
                        topTextItems = input.topTextItems,
                        bottomTextItems = input.bottomTextItems,
                    )
                )
            }

            is ScreenInputAction.DismissBetslip -> {
                // Only the KEEP_BETS type counts as keeping bets. Every other dismiss type closes
                // the betslip with keepBets false.
                val keepBets = input.type == ScreenInputAction.DismissBetslipActionType.KEEP_BETS
                if (keepBets) {
                    // keepBets is called on the BetPlacedToggleOperator registered in the
                    // repository. This is not the constructor's betPlacedToggleOperator, which
                    // serves BetPlacedToggleAction.
                    cardsAssistantRepository.getAssistant(AssistantKey.BetPlacedAssistantKey)
                        ?.let { it as? BetPlacedToggleOperator }
                        ?.keepBets()
                }
                // The dismissal is emitted whether or not an assistant was found, and the keepBets
                // flag is passed on to the screen.
                consumer(ScreenConsumerAction.DismissBetslip(keepBets))
            }

            is ScreenInputAction.BetPlacedToggleAction -> betPlacedToggleOperator.toggle()

            is ScreenInputAction.FollowLiveActions.FollowLiveAction -> {
                // Only a match event found by id continues. Any other event type, or no event,
                // ends the branch with no follow, analytics or consumer output.
                val event = (marketDomainActions as MarketUpdateManager).findEvent(input.eventId) as? SportingEventData.MatchSportingEvent
                // Everything in this block uses the narrowed match event, so participants, match
                // state and score data are read from it.
                event?.let {
                    // The live-activity assistant is optional. When it is missing, following and
                    // the notification counter are skipped, but the rest of the block still runs.
                    val liveOperator = cardsAssistantRepository
                        .getAssistant(AssistantKey.LiveActivityAssistantKey)
                        ?.let { assistant -> assistant as? LiveActivityOperator }
                    // The event id is added to the follow list before the notification count is
                    // read below.
                    liveOperator?.addIdToFollow(input.eventId)
                    // Participants are matched by the event's home and away ids. A missing
                    // participant stays null and falls back to the placeholder names and
                    // abbreviations in FollowLive.
                    val homeParticipant = event.participants.find { it.id == event.homeParticipantId }
                    val awayParticipant = event.participants.find { it.id == event.awayParticipantId }
                    // A match that is not LIVE gets the label "Starting Soon". A live match gets
                    // an empty label.
                    val statusLabel = if (event.eventMatchState != SportingEventMatchState.LIVE) "Starting Soon" else ""
                    // Score details are only available for football score data. For any other
                    // score type, quarter and down become null, both possession flags are false
                    // and the yard line text is empty.
                    val scoreData: SportingEventScoreStateData.FootballEventScoreData? =
                        event.scoreStateData as? SportingEventScoreStateData.FootballEventScoreData
                    // Each quarter and its end state map to the same number, so SECOND_QUARTER_END
                    // gives 2. FOURTH_QUARTER gives 4, and every period not listed gives null.
                    val quarterNumber = when (scoreData?.matchPeriod) {
                        AmericanFootballMatchPeriod.FIRST_QUARTER, AmericanFootballMatchPeriod.FIRST_QUARTER_END -> 1
                        AmericanFootballMatchPeriod.SECOND_QUARTER, AmericanFootballMatchPeriod.SECOND_QUARTER_END -> 2
                        AmericanFootballMatchPeriod.THIRD_QUARTER, AmericanFootballMatchPeriod.THIRD_QUARTER_END -> 3
                        AmericanFootballMatchPeriod.FOURTH_QUARTER -> 4
                        else -> null
                    }
                    // The down enum becomes 1 to 4. A null down or a value not listed gives null.
                    val downNumber = when (scoreData?.down) {
                        AmericanFootballDown.FIRST -> 1
                        AmericanFootballDown.SECOND -> 2
                        AmericanFootballDown.THIRD -> 3
                        AmericanFootballDown.FOURTH -> 4
                        else -> null
                    }
                    // Possession id "A" marks the home team and "B" the away team. Any other
                    // value, or no score data, leaves both flags false.
                    val isHomePossession = (scoreData?.possessionTeamID == "A")
                    val isAwayPossession = (scoreData?.possessionTeamID == "B")
                    // The yard line number is turned into text. A null yard line gives an empty
                    // string.
                    val yardsToGoReadable = (scoreData?.yardLine?.toString() ?: "")
                    val yardLineText = when (scoreData?.side) {
                        "A" -> homeParticipant?.let { it.abbrev + " " + yardsToGoReadable } ?: yardsToGoReadable
                        else -> awayParticipant?.let { it.abbrev + " " + yardsToGoReadable } ?: yardsToGoReadable
                    }
                    // The count is read after the follow was added. Without a live operator it is
                    // 0 and nothing is incremented, so each follow passes the check whenever the
                    // configured maximum is above 0.
                    val notificationViewCount = liveOperator?.liveActivitiesFollowed?.value?.countOfNotificationViews ?: 0
                    // The notification is sent while the stored count is below
                    // showNotificationMaxTimes, and the count is incremented only when it is sent.
                    // Example: with a maximum of 2, counts 0 and 1 each pass.
                    if (notificationViewCount < commonFlagsConfigAccess.liveActivityConfiguration.showNotificationMaxTimes) {
                        liveOperator?.incrementNotificationViews()
                        // Each live-activity notification uses the same fixed id. Its title and
                        // description come from the live activity configuration.
                        notificationDomainActions.sendNotification(
                            NotificationData(
                                id = "live-activity-notification",
                                title = commonFlagsConfigAccess.liveActivityConfiguration.notificationTitle,
                                description = commonFlagsConfigAccess.liveActivityConfiguration.notificationDescription,
                                level = NotificationLevel.SUCCESS,
                                action = NotificationDataAction.None,
                                duration = NotificationDuration.SHORT
                            )
                        )
                    }
                    // The follow is tracked whether or not the notification was shown.
                    analyticsActions.track(
                        event = AnalyticEvents.FollowLiveEvents.FollowLive.create(
                            event.id,
                            input.externalId
                        )
                    )
                    // The screen receives a FollowLive snapshot built from the event. Scores come
                    // from scoreStateData whatever its type, yardsToGoForFirst falls back to 0,
                    // and beta status comes from configuration.
                    consumer(
                        ScreenConsumerAction.FollowLive(
                            externalId = input.externalId,
                            eventId = input.eventId,
                            eventDate = event.dateTime.toGameDayGameTime(),
                            homeTeamName = homeParticipant?.name ?: "Home Team",
                            homeTeamShortName = homeParticipant?.shortName ?: "Home",
                            homeTeamAbbreviation = homeParticipant?.abbrev ?: "HT",
                            homeTeamLogoUrl = homeParticipant?.imageUrl ?: "",
                            homeTeamScore = event.scoreStateData.homeScore,
                            awayTeamName = awayParticipant?.name ?: "Away Team",
                            awayTeamShortName = awayParticipant?.shortName ?: "Away",
                            awayTeamAbbreviation = awayParticipant?.abbrev ?: "AT",
                            awayTeamLogoUrl = awayParticipant?.imageUrl ?: "",
                            awayTeamScore = event.scoreStateData.awayScore,
                            lastEvent = statusLabel,
                            deepLink = "exampleapp://event/${input.eventId}/followLive",
                            isLive = event.eventMatchState == SportingEventMatchState.LIVE,
                            fbgLogoUrl = "https://cdn.example/logos/app_logo.png",
                            isBeta = commonFlagsConfigAccess.liveActivityConfiguration.isBeta,
                            homeTeamPossesses = isHomePossession,
                            awayTeamPossesses = isAwayPossession,
                            currentQuarter = quarterNumber,
                            remainingTimeSecondsInPeriod = scoreData?.remainingTimeSecondsInPeriod,
                            currentDown = downNumber,
                            yardsToGoForFirst = scoreData?.yardsRemainingForDrive ?: 0,
                            yardLine = yardLineText
                        )
                    )
                }
            }

            is ScreenInputAction.FollowLiveActions.UnFollowLiveAction -> {
                // Unfollowing needs no event lookup. The analytics and StopFollowingLive are
                // emitted even when no live operator is registered.
                val liveOperator = cardsAssistantRepository
                    .getAssistant(AssistantKey.LiveActivityAssistantKey)
                    ?.let { assistant -> assistant as? LiveActivityOperator }
                liveOperator?.removeIdFromFollow(input.eventId)
                analyticsActions.track(
                    AnalyticEvents.FollowLiveEvents.UnFollowLive.create(
                        input.eventId,
                        input.externalId
                    )
                )
                consumer(ScreenConsumerAction.StopFollowingLive(input.eventId))
            }

            is ScreenInputAction.FairPlayInfoClicked -> {
                // The modal data from the input is passed straight to the screen.
                consumer(ScreenConsumerAction.ShowModal(input.modalViewData))
            }

            is ScreenInputAction.ParlayEditorLegAction -> {
                // The parlay editor assistant is split into its editor and screen operators. If it
                // is missing, return leaves handleAction entirely, so the recent-search step at
                // the end is skipped as well.
                val (editorOperator, screenOperator) =
                    (cardsAssistantRepository.getAssistant(AssistantKey.ParlayEditorAssistantKey) as? ParlayEditorOperations)
                        ?: return
                when (val action = input.action) {
                    is ParlayEditorScreenAction.MoveToScreenState -> {
                        // The editor state is saved or restored before the screen moves. AddLegs
                        // stages ADD, SwapLeg stages SWAP, and any other target screen calls
                        // restoreState.
                        when (action.screenState) {
                            is ParlayEditorScreenState.AddLegs -> editorOperator.saveState(
                                ParlayEditorStaging.ADD
                            )
                            is ParlayEditorScreenState.SwapLeg -> editorOperator.saveState(
                                ParlayEditorStaging.SWAP
                            )
                            else -> editorOperator.restoreState()
                        }
                        screenOperator.moveScreen(action.screenState)
                    }
                    is ParlayEditorScreenAction.RemoveLeg -> {
                        // The screen moves to the staged parlay view first, and then the leg is
                        // removed along with the removal action the user took.
                        screenOperator.moveScreen(ParlayEditorScreenState.ViewStagedParlay)
                        editorOperator.removeLeg(action.selectionId, action.removalActionTaken)
                        // Removing the last leg leaves nothing to edit, so the editor pops back
                        // off the stack.
                        if (editorOperator.selections.isEmpty()) {
                            consumer(ScreenConsumerAction.NavigateAction(NavigationPath.PopBackStack))
                        }
                    }
                }
            }

            is ScreenInputAction.ParlayEditButtonClicked -> {
                when (input.editorAction) {
                    ParlayEditorAction.AddToBetslip -> {
                        // This branch has no early return. Without the assistant, selections is
                        // null, addItems receives an empty list and the screen still pops back.
                        val editorOperator = (cardsAssistantRepository
                            .getAssistant(AssistantKey.ParlayEditorAssistantKey) as? ParlayEditorOperations)
                            ?.editorOperator
                        // toList takes a copy of the current selections, so the analytics in the
                        // coroutine report the list that was added even if the editor changes
                        // afterwards.
                        val selections = editorOperator?.selections?.toList()
                        betslipDomainAction.addItems(selections.orEmpty(), false, betPage, true)
                        // Analytics runs in a coroutine after addItems has been called, with one
                        // bet-selected event per added selection. basePackSelectionIds uses the editor's
                        // starting selections, or an empty list.
                        scope.launch {
                            analyticsActions.track(
                                AnalyticEvents.ParlayEditor.AddStagedToBetslip.create(
                                    basePackSelectionIds = editorOperator?.startingSelections?.toList().orEmpty(),
                                    finalSelectionIds = selections.orEmpty()
                                )
                            )
                            // Each added selection produces one bet-selected event, with the
                            // parlay key and the full selection list as the prepack ids. Three
                            // selections give three events.
                            selections?.forEach {
                                trackBetSelected(
                                    context = BetAnalyticContext(
                                        betPage,
                                        contentType = BetContentType.PARLAY_EDITOR
                                    ),
                                    selectionId = it,
                                    betType = ParlayKey.PARLAY.key,
                                    prepackParlaySelectionIds = selections
                                )
                            }
                        }
                        // Navigation is emitted straight after the launch, so it does not wait for
                        // the analytics to be tracked.
                        consumer(ScreenConsumerAction.NavigateAction(NavigationPath.PopBackStack))
                    }
                    ParlayEditorAction.ConfirmParlayUpdate -> {
                        // A confirm without a registered editor returns from handleAction, and
                        // nothing is staged.
                        val (editorOperator, screenOperator) =
                            (cardsAssistantRepository.getAssistant(AssistantKey.ParlayEditorAssistantKey) as? ParlayEditorOperations)
                                ?: return
                        val currState = screenOperator.currentScreen
                        // The staging follows the screen being confirmed. SwapLeg saves SWAP,
                        // AddLegs saves ADD and anything else saves NONE, with true as the second
                        // argument in each case.
                        editorOperator.saveState(
                            when (currState) {
                                is ParlayEditorScreenState.SwapLeg -> ParlayEditorStaging.SWAP
                                is ParlayEditorScreenState.AddLegs -> ParlayEditorStaging.ADD
                                else -> ParlayEditorStaging.NONE
                            }, true
                        )
                        // After confirming, the user always returns to the staged parlay view.
                        screenOperator.moveScreen(ParlayEditorScreenState.ViewStagedParlay)
                    }
                    // Retry has no effect in this handler.
                    ParlayEditorAction.Retry -> Unit
                }
            }

            is ScreenInputAction.ParlayEditorBetBoxSelected -> {
                // Bet box taps in the editor also need the assistant, and return early without it.
                val (editorOperator, screenOperator) =
                    (cardsAssistantRepository.getAssistant(AssistantKey.ParlayEditorAssistantKey) as? ParlayEditorOperations)
                        ?: return
                // In swap mode a tap chooses the replacement leg. On any other screen the tapped
                // selection is added as a new leg.
                when (val currentState = screenOperator.currentScreen) {
                    is ParlayEditorScreenState.SwapLeg -> {
                        // currentState was captured before this move, so the new SwapLeg keeps the
                        // original selectionId and records the tapped id as pending.
                        screenOperator.moveScreen(
                            ParlayEditorScreenState.SwapLeg(
                                currentState.selectionId,
                                input.selectionId
                            )
                        )
                        // The swap starts from the previous pending id if there is one, otherwise
                        // from the original leg. Example: on SwapLeg("s1", null), tapping "s2"
                        // calls swapLegs("s1","s2"). Tapping "s3" next calls swapLegs("s2","s3").
                        editorOperator.swapLegs(
                            currentState.pendingSwapId ?: currentState.selectionId,
                            input.selectionId
                        )
                    }
                    else -> editorOperator.addLeg(input.selectionId)
                }
            }

            is ScreenInputAction.BetBoxSelected -> betslipDomainAction.toggleSelection(
                input.selectionId,
                context = input.betAnalyticContext.copy(
                    page = betPage,
                )
            )

            is ScreenInputAction.EditParlayClicked -> {
                // The edit-parlay tracking runs in a coroutine, while the navigation with the
                // chosen selection ids is emitted immediately.
                scope.launch {
                    trackEditParlayClicked(input)
                }
                consumer(ScreenConsumerAction.NavigateAction(NavigationPath.EditParlayScreen(input.selectionIds)))
            }

            is ScreenInputAction.MyBetsShareAction -> {
                // The share data is stored before navigating, so it is already set when the share
                // screen opens.
                shareableLinkDomainActions.setShareableData(input.data)
                consumer(ScreenConsumerAction.NavigateAction(NavigationPath.ShareBetslip))
            }

            is ScreenInputAction.CashoutActions -> {
                // Every cashout input goes to the shared cashout handler.
                cashoutActionHandler.invoke(input)
            }

            is ScreenInputAction.ToggleMyBetsParlay -> {
                // The expansion flips first. The legs' trackers are then hidden in both
                // directions, and analytics fire only if the bet is expanded after the flip, so
                // opening is tracked and collapsing is not.
                myBetsParlayExpansionOperator.toggle(input.betId)
                myBetsTrackerToggleOperator.hide(input.legIds)
                if (myBetsParlayExpansionOperator.isExpandedValue(input.betId)) {
                    trackMyBetsToggleAnalytics(input.analyticsData)
                }
            }

            is ScreenInputAction.ToggleMyBetsTracker -> {
                // The tracker id and its analytics payload are passed together to the toggle.
                myBetsTrackerToggleOperator.toggle(
                    TrackerToggleData(input.id, input.analyticsPayload)
                )
            }

            is ScreenInputAction.TopPropsFilterSelected -> {
                // The top props filter update suspends, so it runs in a coroutine.
                scope.launch {
                    updateTopPropsFilter(input)
                }
            }

            is ScreenInputAction.MarketContainerFilterSelected -> {
                // The market container assistant is keyed by event id and container key. The
                // filter analytics run in the same coroutine after getFeedForMarketFilter, and
                // still run when the assistant is missing.
                scope.launch {
                    ((cardsAssistantRepository.getAssistant(
                        AssistantKey.MarketContainerAssistantKey(input.eventId, input.key)
                    )) as? MarketContainerAssistantOperator)
                        ?.getFeedForMarketFilter(input.cardPackId, input.filterName)
                    // No filter analytics are tracked when the input carries no analytics data.
                    input.analytics?.let {
                        trackMoreMarketsFilterSelectedUseCase.invoke(
                            AnalyticsDataForMarketFilters.MarketContainerFilterData(
                                pageName = it.pageName,
                                eventId = it.eventId,
                                eventName = it.eventName,
                                eventState = it.eventState,
                                marketCardTitle = it.marketCardTitle,
                                marketCardFilterTitle = it.marketCardFilterTitle,
                                marketIdsList = it.marketIdsList,
                                marketCode = it.marketCode,
                                marketTitle = it.marketTitle,
                                marketType = it.marketType
                            )
                        )
                    }
                }
            }

            is ScreenInputAction.EventChipCtaAction -> {
                // The more-markets selection is tracked before the event id is toggled in the
                // top-props table expansion state.
                trackMoreMarketsSelectedUseCase.invoke(
                    pageName = input.pageName,
                    tabName = input.tabName,
                    eventId = input.id,
                    eventName = input.eventName,
                    position = input.index
                )
                (cardsAssistantRepository.getAssistant(
                    AssistantKey.TableExpansionStateKey(TableIdRepositoryFeature.TOP_PROPS)
                ) as? TableIdRepository)?.let {
                    // The event id is the toggle key, so a second tap on the same chip reverses
                    // the first.
                    it.toggle(input.id)
                }
            }

            is ScreenInputAction.TabSelectedActions -> {
                // On the SEP page, search is disabled and the query abandoned before the tab
                // switches.
                if (betPage == BetPage.SEP) {
                    queryUpdates.enableSearch(false, false)
                    queryUpdates.abandon(true, true)
                }
                // The tab switch gets the primary and secondary tab, the card pack and the
                // navigation level from the input.
                operator.switchTab(
                    id = input.selectedTab,
                    secondaryTab = input.secondaryTab,
                    cardPackId = input.cardPackId,
                    isSecondaryNav = input.isSecondaryNav
                )
                // An attached analytic event is tracked after the switch was requested.
                input.analyticEvent?.let {
                    analyticsActions.track(it)
                }
            }

            is ScreenInputAction.AddParlayInputAction -> {
                // The card tap is tracked as a bet box tap whether or not the add succeeds.
                trackContentCardSelectedEvent(
                    contentCardAnalytics = input.cardAnalytics,
                    interactionType = ContentInteractionType.BET_BOX_TAP.type
                )
                // Bet-selected events are sent per selection only when addItems reports success.
                // Each one carries the card's tab, widget and chapter context and the whole
                // selection list.
                if (betslipDomainAction.addItems(input.selectionIds, false, betPage, true)) {
                    input.selectionIds.forEach { selectionId ->
                        trackBetSelected(
                            context = BetAnalyticContext(
                                betPage,
                                widgetSelectedFrom = "parlay_card",
                                tabName = input.cardAnalytics.tabName,
                                subTabName = input.cardAnalytics.secondaryTabName,
                                contentType = BetContentType.PARLAY_WIDGET,
                                searchQuery = input.cardAnalytics.searchQuery,
                                widgetId = input.cardAnalytics.widgetId,
                                chapterId = input.cardAnalytics.chapterId,
                                cardSource = input.cardAnalytics.cardSource,
                            ),
                            selectionId = selectionId,
                            betType = input.parlayKey.key,
                            prepackParlaySelectionIds = input.selectionIds
                        )
                    }
                }
            }

            is ScreenInputAction.BoostedBetEvent -> Unit

            is ScreenInputAction.NavigationAction -> {
                // Only Event paths feed market-group staging. Every other path gives null here.
                val event = input.navigationPath as? NavigationPath.Event
                input.analyticEvent?.let {
                    analyticsActions.track(it)
                }
                // Card-tap analytics record the destination via toAnalyticPath, but only when the
                // input carries content-card analytics.
                input.contentCardAnalytics?.let {
                    trackContentCardSelectedEvent(
                        contentCardAnalytics = it,
                        interactionType = ContentInteractionType.CARD_TAP.type,
                        navigateTo = input.navigationPath.toAnalyticPath()
                    )
                }
                // The market group is staged before the navigation is emitted, so the event page
                // is primed before it opens.
                stageExpandedMarketGroup(event)
                // For Stats paths, the analytic event is also saved as entry-point data, and
                // StatsPageClosed later reads the closing event from the same repository.
                if (input.navigationPath is NavigationPath.Stats) {
                    input.analyticEvent?.let { analyticEvent ->
                        eventStatsAnalyticsRepository.putEntryPointAnalyticsData(analyticEvent)
                    }
                }
                consumer(ScreenConsumerAction.NavigateAction(input.navigationPath))
            }

            is ScreenInputAction.NoAction -> Unit

            is ScreenInputAction.RemoveParlayInputAction -> {
                // With no interaction type given, the removal is tracked as a card tap.
                trackContentCardSelectedEvent(
                    contentCardAnalytics = input.cardAnalytics
                )
                // Each selection is removed from the betslip with its own call.
                input.selectionIds.forEach {
                    betslipDomainAction.removeItem(it)
                }
            }

            is ScreenInputAction.PromotionAction -> {
                // Opt-in inputs are tracked as opt-in taps. Every other promotion input counts as
                // a card tap.
                val interactionType = when (input.action) {
                    is PromosClientInput.OptIn -> ContentInteractionType.OPT_IN_TAP.type
                    else -> ContentInteractionType.CARD_TAP.type
                }
                trackContentCardSelectedEvent(
                    contentCardAnalytics = input.cardAnalytics,
                    interactionType = interactionType
                )
                // Analytics are sent before the promotion handler receives the action.
                promotionsActionHandler.handleAction(input.action)
            }

            is ScreenInputAction.RetryDeckAction -> {
                // The deck refresh suspends, so it is launched on scope.
                scope.launch {
                    operator.refreshDeck()
                }
            }

            is ScreenInputAction.CardTapped -> {
                // The card's own interaction type wins over CARD_TAP. navigatedFrom is set to the
                // page name only when there is a destination.
                trackContentCardSelectedEvent(
                    contentCardAnalytics = input.cardAnalytics,
                    interactionType = input.cardAnalytics.interactionType?.type
                        ?: ContentInteractionType.CARD_TAP.type,
                    navigateTo = input.navigateTo?.toAnalyticPath(),
                    navigatedFrom = if (input.navigateTo == null) null else betPage.pageName
                )
                // A tap that leads to an event stages its market group, in the same way as
                // NavigationAction.
                stageExpandedMarketGroup(input.navigateTo as? NavigationPath.Event)
                // Taps without a destination are tracked but not navigated.
                input.navigateTo?.let { navigationPath ->
                    consumer(ScreenConsumerAction.NavigateAction(navigationPath))
                }
            }

            is ScreenInputAction.AnchorTapped -> {
                // An unknown chapter gives no index and no scroll. The tap is still tracked below.
                anchorsHelper.getIndex(chapterID = input.chapterID)?.let { index ->
                    consumer(
                        ScreenConsumerAction.ScrollTo(
                            index.cardID,
                            index.cardIndex,
                            0,
                            ANCHOR_TAPPED_SCROLL_OFFSET
                        )
                    )
                }
                // The anchor's analytics go straight to track, without the content-card helper.
                analyticsActions.track(input.cardAnalytics)
            }

            is ScreenInputAction.BetBoxTapped -> {
                // Bet box taps are tracked only when analytics are present. Nothing else happens
                // here.
                input.cardAnalytics?.let {
                    trackContentCardSelectedEvent(
                        contentCardAnalytics = it,
                        interactionType = ContentInteractionType.BET_BOX_TAP.type
                    )
                }
            }

            is ScreenInputAction.SearchSuggestionTapped -> {
                operator.resetTab() // Reset current tab
                // The suggestion is tracked with its full query and its position in the list.
                analyticsActions.track(
                    AnalyticEvents.Search.SearchSuggestionTapped.create(
                        input.fullSearchQuery,
                        input.index
                    )
                )
                // The suggestion's full query is submitted as a keyboard submission and skips the
                // character count check.
                queryUpdates.update(
                    query = input.fullSearchQuery,
                    keyboardSubmission = true,
                    ignoreCharacterCount = true
                )
                // The screen receives the new query stamped with the current time from the system
                // clock.
                consumer(
                    ScreenConsumerAction.UpdateSearchQuery(
                        query = input.fullSearchQuery,
                        timestamp = Clock.System.now()
                    )
                )
            }
            is ScreenInputAction.QuickLinkAction -> {
                // set analytics
                (input.cardAnalytics).also {
                    // navigatedFrom is the bet page's name only when the quick link has a
                    // destination.
                    trackContentCardSelectedEvent(
                        contentCardAnalytics = it,
                        navigateTo = input.navigateTo?.toAnalyticPath(),
                        navigatedFrom = if (input.navigateTo != null) betPage.pageName else null
                    )
                    // contentCardPosition prefers the vertical position from cardAnalyticsHelper.
                    // locationOnPage adds "_card_pack" to the card's page, so page "home" gives
                    // "home_card_pack". Missing carousel values become 0.
                    analyticsActions.track(
                        AnalyticEvents.Search.QuickLinkTapped.create(
                            title = input.title,
                            navigateTo = input.navigateTo?.toAnalyticPath() ?: "",
                            page = betPage.pageName,
                            navigatedFrom = it.page,
                            locationOnPage = it.page + "_card_pack",
                            positionInCarousel = it.positionInCarousel ?: 0,
                            totalItemsInCarousel = it.totalItemsInCarousel ?: 0,
                            numberOfImagesInQuickLink = input.numberOfIcons,
                            contentCardPosition = cardAnalyticsHelper.getCardPositionMetadata(input.cardAnalytics.widgetId)?.vertical
                                ?: it.contentCardPosition,
                            quickLinkId = input.quickLinkId,
                        )
                    )
                    // The casino quick-link tracker receives the destination path, or null when
                    // there is none.
                    trackQuickLinkTappedUseCase.invoke(quickLink = input.navigateTo?.toAnalyticPath())
                }

                // Invoke Quick Link Navigation
                input.navigateTo?.let {
                    // performAuxiliaryAction is true only when the quick link is tapped on the
                    // SEARCH page.
                    consumer(
                        ScreenConsumerAction.NavigateAction(
                            path = it,
                            performAuxiliaryAction = betPage == BetPage.SEARCH
                        )
                    )
                }
            }

            is ScreenInputAction.FanCanCashCardAction -> {
                // A fan cash tap fires two events: this fan-cash event with a fixed "old_card"
                // state, and the generic content-card event below.
                analyticsActions.track(
                    AnalyticEvents.ContentCards.FanCashCardTapped.create(
                        fancashBalance = input.fancashBalance,
                        navigatedFrom = betPage.pageName,
                        navigateTo = input.navigateTo?.toAnalyticPath() ?: "",
                        selectedFrom = betPage.pageName,
                        cardState = "old_card"
                    )
                )
                // The content-card event takes the destination and origin only when navigateTo is
                // set.
                trackContentCardSelectedEvent(
                    contentCardAnalytics = input.cardAnalytics,
                    interactionType = ContentInteractionType.CARD_TAP.type,
                    navigateTo = input.navigateTo?.toAnalyticPath(),
                    navigatedFrom = if (input.navigateTo == null) null else betPage.pageName
                )
                // Without a destination, the tap is tracked but no navigation is emitted.
                input.navigateTo?.let { navigationPath ->
                    consumer(ScreenConsumerAction.NavigateAction(navigationPath))
                }
            }

            is ScreenInputAction.SearchBarFocused -> queryUpdates.setFocus(input.focused)

            is ScreenInputAction.UpdateQuery -> {
                // Typing resets the tab on every page except SEP and MYBETS.
                if (betPage !in listOf(BetPage.SEP, BetPage.MYBETS)) {
                    operator.resetTab() // Reset current tab
                }
                // All four query flags from the input go to the query stream.
                queryUpdates.update(
                    input.query,
                    input.keyboardSubmission,
                    input.ignoreCharacterCount,
                    input.autoSearchEnabled
                )
                // A query that comes from a content card also tracks that card as a tap.
                input.cardAnalytics?.let {
                    trackContentCardSelectedEvent(it)
                }
                // Only suggestion taps push the query back to the screen. Plain typing produces no
                // consumer output.
                if (input.searchSuggestionTapped) {
                    consumer(
                        ScreenConsumerAction.UpdateSearchQuery(
                            query = input.query,
                            timestamp = Clock.System.now()
                        )
                    )
                }
            }

            is ScreenInputAction.SearchAbandoned -> {
                // The second argument is true only on SEP. Focus reset follows the input.
                queryUpdates.abandon(input.shouldResetFocus, betPage == BetPage.SEP)
                // As with UpdateQuery, SEP and MYBETS keep their tab after abandoning.
                if (betPage !in listOf(BetPage.SEP, BetPage.MYBETS)) {
                    operator.resetTab()
                }
            }

            is ScreenInputAction.MarketHeaderAction -> {
                // Market container headers toggle in the MARKET_CONTAINER expansion state. Any
                // other header uses EVENT_DETAILS.
                val tableIdFeature =
                    if (input.isMarketContainerHeader) TableIdRepositoryFeature.MARKET_CONTAINER else TableIdRepositoryFeature.EVENT_DETAILS
                    (cardsAssistantRepository.getAssistant(
                        AssistantKey.TableExpansionStateKey(
                            tableIdFeature
                        )
                    ) as? TableIdRepository)?.let {
                        // The header id is the toggle key, so repeated taps alternate between
                        // expanded and collapsed.
                        it.toggle(input.marketHeaderId)
                    }
            }

            is ScreenInputAction.MarketTableSeeAllToggle -> {
                (cardsAssistantRepository.getAssistant(AssistantKey.TableExpansionStateKey(TableIdRepositoryFeature.EVENT_DETAILS)) as? TableIdRepository)?.let {
                    // See-all always toggles in the EVENT_DETAILS table state, unlike headers,
                    // which pick the feature.
                    it.toggle(input.marketContentId)
                }

                // See-all tracking is launched after the toggle, so it may finish after this call
                // returns.
                scope.launch {
                    trackMarketSeeAllToggle(input)
                }
            }

            is ScreenInputAction.TrackerButton -> {
                // The tracker step receives the ids and the whole input before the container's
                // toggle runs.
                eventTrackerActionSteps.trackerButtonClicked(
                    input.id,
                    input.eventId,
                    input
                )
                (cardsAssistantRepository.getAssistant(
                    AssistantKey.EventTrackerContainerKey(
                        input.eventId
                    )
                ) as? EventTrackerToggleOperator)?.let {
                    // The toggle is keyed by both the event and the tracker button id.
                    it.toggle(input.eventId, input.id)
                }
                // Streaming analytics are tracked only when the input carries them.
                input.streamingAnalytics?.let {
                    analyticsActions.track(it)
                }
            }

            is ScreenInputAction.ScheduleSeeAll -> {
                // The expanded state is staged before navigating. The see-all event is tracked in a
                // coroutine after the navigation is emitted.
                eventDetailDomainActions.stageExpanded()
                consumer(ScreenConsumerAction.NavigateAction(input.navigateTo))
                scope.launch {
                    trackScheduleSeeAll(input)
                }
            }

            is ScreenInputAction.RemoveSearch -> {
                // The entry is removed before its deletion is tracked.
                recentSearchRepository.remove(input.text)
                analyticsActions.track(AnalyticEvents.Search.RecentSearchDeleted.create(input.text))
            }

            is ScreenInputAction.InitiateSearchAction -> {
                // The analytic event is tracked before the search navigation.
                input.analyticEvent?.let {
                    analyticsActions.track(it)
                }
                consumer(ScreenConsumerAction.NavigateAction(input.navigateTo))
            }

            is ScreenInputAction.PaginationAction -> {
                // The page number advances and the pack is marked REQUESTED before the number is
                // read, so analytics report the number after the increment.
                paginationHost.incrementPageNumber(
                    initialCardPackId = input.cardPackId
                )
                paginationHost.movePaginationState(
                    initialCardPackId = input.cardPackId,
                    status = PackPaginationStatus.REQUESTED
                )
                // No pagination analytics are sent when the host has no page number for the pack.
                paginationHost.getPageNumber(initialCardPackId = input.cardPackId)?.let { page ->
                    pageAnalyticsUseCase.invoke(
                        pageNumber = page,
                        analytics = input.cardAnalytics
                    )
                }
            }

            is CasinoScreenInputAction -> {
                // Only three casino inputs are handled here. The else branch ignores all others.
                when (input) {
                    is CasinoScreenInputAction.LaunchCasinoGameAction -> {
                        // The game id is passed to the casino game launch path.
                        consumer(ScreenConsumerAction.NavigateAction(NavigationPath.CasinoGameLaunch(input.gameId)))
                    }
                    is CasinoScreenInputAction.LaunchCasinoCategoryAction -> {
                        // The casino category route from the input is passed through unchanged.
                        consumer(ScreenConsumerAction.NavigateAction(NavigationPath.Casino(input.route)))
                    }

                    is CasinoScreenInputAction.LaunchCasinoActionMenu -> {
                        // The action-menu analytics need the game details, which are fetched in a
                        // coroutine. An unknown game id sends no analytics.
                        scope.launch {
                            casinoGamesDomainActions.getAvailableGameByGameId(
                                input.gameId
                            )?.let {
                                casinoAnalyticsEvents.trackActionMenuOpened(
                                    it,
                                    input.pageSource
                                )
                            }
                        }
                        // The menu opens without waiting for the game lookup.
                        consumer(ScreenConsumerAction.NavigateAction(NavigationPath.CasinoActionMenu(gameId = input.gameId)))
                    }
                    // The lobby's own tab, category and promotion actions are handled by the casino lobby.
                    else -> Unit
                }
            }

            is ScreenInputAction.WalletCardAction -> {
                // The destination path is used only for analytics. The navigation always goes to
                // the transaction history screen.
                trackContentCardSelectedEvent(
                    contentCardAnalytics = input.cardAnalytics,
                    navigateTo = input.navigateTo.toPath()
                )
                consumer(ScreenConsumerAction.NavigateAction(NavigationPath.TransactionHistoryScreen))
            }

            is ScreenInputAction.WalletCardDepositAction -> {
                // Deposit and withdraw are tracked as button taps, and navigate to the path given
                // in the input.
                trackContentCardSelectedEvent(
                    contentCardAnalytics = input.cardAnalytics,
                    interactionType = ContentInteractionType.BUTTON_TAP.type,
                    navigateTo = input.navigateTo.toPath()
                )
                consumer(ScreenConsumerAction.NavigateAction(input.navigateTo))
            }

            is ScreenInputAction.WalletCardWithdrawAction -> {
                trackContentCardSelectedEvent(
                    contentCardAnalytics = input.cardAnalytics,
                    interactionType = ContentInteractionType.BUTTON_TAP.type,
                    navigateTo = input.navigateTo.toPath()
                )
                consumer(ScreenConsumerAction.NavigateAction(input.navigateTo))
            }

            is ScreenInputAction.EnableSearch -> {
                input.analyticEvent?.let {
                    analyticsActions.track(it)
                }
                // The search bar visibility and page searchability flags are both taken from the
                // input.
                queryUpdates.enableSearch(input.showSearchBar, input.makePageSearchable)
            }

            is ScreenInputAction.VoidedOddsInfoClicked -> {
                emitAction(ScreenConsumerAction.ShowModal(input.modalViewData))
            }

            is ScreenInputAction.SwitcherNavigateAction -> {
                // The switcher tracks, stores the event to swap (or "" when there is none), resets
                // the slider and removes the SEP page subscriptions, in that order.
                input.analyticsData?.let {
                    analyticsActions.track(it)
                }
                switcherOperator.setEventIdForSwapping(input.eventId ?: "")
                val sliderAssistant =
                    cardsAssistantRepository[AssistantKey.MoveTheLineAssistantKey] as MoveThelineOperator?
                sliderAssistant?.reset()
                (marketDomainActions as MarketUpdateManager).removePageSubscriptions(EventSubscriptionPageCodes.SEP)
            }

            is ScreenInputAction.CollapsableTrackerAction -> {
                // Without an event id nothing happens. The return below leaves only this let, so
                // the recent-search step still runs.
                input.eventId?.let { eventId ->
                    val quartzData = cardsAssistantRepository.getAssistant(
                        AssistantKey.CollapsableTrackerStateKey(
                            eventId = eventId,
                            eventState = input.eventState
                        )
                    ) as? CollapsableTrackerAssistantOperator

                    // A missing tracker assistant skips both the toggle and its analytics.
                    quartzData ?: return@let

                    // The tracker state is toggled before the analytics event is sent.
                    quartzData.toggleTrackerState()

                    // Null event fields are sent as empty strings.
                    quartzData.sendAnalyticEvent(
                        eventId = input.eventId ?: "",
                        eventName = input.eventName ?: "",
                        eventState = input.eventState ?: "",
                        compName = input.compName ?: "",
                        sportType = input.sportType ?: ""
                    )
                }
            }

            is ScreenInputAction.TopCardAction -> {
                // While scrolling, the chapter from the input is selected directly. Once scrolling
                // stops, the anchor is worked out from the card index.
                if (input.isScrolling) {
                    anchorSelectionRepository.updateSelectedAnchor(chapterID = input.chapterID)
                } else {
                    topCardActionAfterScrolling(input)
                }
            }

            is ScreenInputAction.FilterActions -> {
                when (input) {
                    is ScreenInputAction.FilterActions.FilterButtonSelected -> {
                        // The filter button's page, title and position are tracked before
                        // navigating to its destination.
                        analyticsActions.track(
                            AnalyticEvents.Filters.FilterButtonSelected.create(
                                input.page,
                                input.filterTitle,
                                input.position
                            )
                        )
                        consumer(ScreenConsumerAction.NavigateAction(input.navigateTo))
                    }
                }
            }

            is ScreenInputAction.ToggleGroupExpansion -> {
                (cardsAssistantRepository.getAssistant(AssistantKey.ExpansionAssistantKey) as? ExpansionOperator)?.let {
                    // The group id goes to the expansion assistant. A missing assistant makes the
                    // tap a no-op.
                    it.toggle(input.id)
                }
            }

            is ScreenInputAction.SliderExpansion -> {
                // Slider expansion only tracks an event that is present. It changes no state.
                input.analyticEvent?.let {
                    analyticsActions.track(it)
                }
            }

            is ScreenInputAction.MarqueeFilterSelected -> {
                // The filter update and the tab-selected analytics run in order in one coroutine.
                scope.launch {
                    (cardsAssistantRepository.getAssistant(
                        AssistantKey.TopPropsStateKey(input.marqueeSGPMarketId)
                    ) as? TopPropsAssistantOperator)
                        ?.updateFilter(input.cardPackId, input.filterName)
                    analyticsActions.track(
                        AnalyticEvents.ContentCards.ContentCardTabSelected.create(
                            page = input.analytics.pageName,
                            filterName = input.analytics.filterName,
                            accordionName = input.analytics.marketAccordionName,
                            tabPosition = input.analytics.filterIndex,
                            totalTabs = input.analytics.filterCount
                        )
                    )
                }
            }

            is ScreenInputAction.MarqueeMarketAccordionTapped -> {
                // toggle accordion expansion
                (cardsAssistantRepository.getAssistant(
                    AssistantKey.TableExpansionStateKey(TableIdRepositoryFeature.MARQUEE_CARD)
                ) as? TableIdRepository)?.let {
                    // The accordion toggles in the MARQUEE_CARD expansion state, keyed by its
                    // unique id.
                    it.toggle(input.marqueeMarketUniqueID)
                }
                // track analytics
                if (!input.isExpanded) {
                    // The accordion tap is tracked only when input.isExpanded is false.
                    trackContentCardSelectedEvent(
                        contentCardAnalytics = input.cardAnalytics,
                        interactionType = ContentInteractionType.MARKET_ACCORDION_TAP.type
                    )
                }
            }

            is ScreenInputAction.TableCardExpansionAction -> {
                // Table card expansion uses the same factory-key operator lookup as segment tabs,
                // but toggles synchronously.
                tableOperatorFactory
                    .getOrCreateTableOperator(input.factoryKey)
                    .toggle(input.id)
            }

            is ScreenInputAction.StatsPageClosed -> {
                // The closing event comes from the stats repository, which holds the entry data
                // stored by a Stats navigation.
                analyticsActions.track(eventStatsAnalyticsRepository.getStatsClosedAnalyticEvent())
            }
        }

        // Runs after every branch except those that returned from handleAction, and only on
        // searchable pages. NoAction is excluded.
        if (betPage.isSearchable && input !is ScreenInputAction.NoAction) {
            // A typed query is recorded only when ignoreCharacterCount is set, as in suggestion
            // and deep-link searches.
            if (input is ScreenInputAction.UpdateQuery) {
                if (input.ignoreCharacterCount) {
                    recentSearchRepository.add(input.query)
                }
            } else if (input is ScreenInputAction.SearchBarFocused) {
                // A focus change records the current query only on blur with a non-blank query.
                // Gaining focus records nothing.
                val currentQuery = queryUpdates.listenForQueries().value.query
                if (!input.focused && currentQuery.isNotBlank()) {
                    recentSearchRepository.add(currentQuery)
                }
            } else {
                // Any other action records the query currently held by the query stream.
                val currentQuery = queryUpdates.listenForQueries().value.query
                recentSearchRepository.add(currentQuery)
            }
        }
    }

    // A null event does nothing. Otherwise the event id, market group name and market id are
    // staged for the event details page.
    private fun stageExpandedMarketGroup(navigationEvent: NavigationPath.Event?) {
        navigationEvent?.also {
            eventDetailDomainActions.stageExpandedMarketGroup(
                eventId = it.eventId,
                name = it.marketGroupName,
                marketId = it.marketId
            )
        }
    }

    // Picks the chapter whose anchor is the nearest one at or before the top card.
    private fun topCardActionAfterScrolling(input: ScreenInputAction.TopCardAction) {
        // A null card index leaves the selection unchanged.
        input.cardIndex?.also { indexOfCard ->
            val selectedAnchor = anchorSelectionRepository.currentSelectedAnchor
            // Anchors are sorted from the highest card index down, so the first match below is the
            // closest anchor at or above the card.
            val anchorIndices = anchorsHelper.getIndices().values.sortedByDescending { it.cardIndex }
            // The anchor with the lowest card index is the fallback for a card that sits above
            // every anchor.
            val firstIndex = anchorIndices.minByOrNull { it.cardIndex }
            // Example: anchors at cards 0 (A), 5 (B) and 9 (C). Card 7 checks 9, then 5, and picks
            // B. With anchors only at 3 and 8, card 1 matches none and falls back to the chapter
            // at 3.
            val currentChapterId =
                anchorIndices.firstOrNull { indexOfCard >= it.cardIndex }?.chapterID
                    ?: firstIndex?.chapterID

            // The update happens only for a non-null chapter that differs from the selected
            // anchor. When the selection is not an Anchor, the comparison is with null, so any
            // found chapter is applied.
            if (currentChapterId != (selectedAnchor as? SelectedAnchor.Anchor)
                    ?.chapterID && currentChapterId != null
            ) {
                anchorSelectionRepository.updateSelectedAnchor(chapterID = currentChapterId)
            }
        }
    }

    // Builds and tracks one ContentCardSelected event. The interaction defaults to CARD_TAP, and
    // the navigation fields default to null.
    private fun trackContentCardSelectedEvent(
        contentCardAnalytics: ContentCardAnalytics,
        interactionType: String = ContentInteractionType.CARD_TAP.type,
        navigateTo: String? = null,
        navigatedFrom: String? = null
    ) {
        // Position metadata looked up by widget id overrides the card's own vertical position,
        // carousel position and carousel size. Every other field comes from the card analytics,
        // and the card size enum name is lowercased.
        val smartCardMetadata = cardAnalyticsHelper.getCardPositionMetadata(contentCardAnalytics.widgetId)
        analyticsActions.track(
            AnalyticEvents.ContentCards.ContentCardSelected.create(
                contentCardPosition = smartCardMetadata?.vertical ?: contentCardAnalytics.contentCardPosition,
                contentCardType = contentCardAnalytics.contentCardType,
                interactionType = interactionType,
                page = contentCardAnalytics.page,
                contentCardSize = contentCardAnalytics.contentCardSize?.name?.lowercase(),
                cardVariant = contentCardAnalytics.cardVariant,
                pageNumber = contentCardAnalytics.pageNumber,
                tabName = contentCardAnalytics.tabName,
                subTabName = contentCardAnalytics.secondaryTabName,
                isCarousel = contentCardAnalytics.isCarousel,
                navigateTo = navigateTo,
                navigatedFrom = navigatedFrom,
                positionInCarousel = smartCardMetadata?.positionInCarousel ?: contentCardAnalytics.positionInCarousel,
                totalItemsInCarousel = smartCardMetadata?.carouselSize ?: contentCardAnalytics.totalItemsInCarousel,
                widgetId = contentCardAnalytics.widgetId,
                chapterId = contentCardAnalytics.chapterId,
                eventId = contentCardAnalytics.eventId,
                searchQuery = contentCardAnalytics.searchQuery,
                title = contentCardAnalytics.title,
                description = contentCardAnalytics.description,
                source = contentCardAnalytics.cardSource,
                caption = contentCardAnalytics.caption,
                eventState = contentCardAnalytics.eventState,
                eventSport = contentCardAnalytics.eventSport,
                eventLeague = contentCardAnalytics.eventLeague,
            )
        )
    }

    // Returns the same cashout handler instance that the CashoutActions branch uses.
    fun getCashoutActionHandler(): CardsCashoutActionsHandler = cashoutActionHandler

    // Turns a search deep link into a query update. Any other path is navigated to directly.
    fun handleSearchQuickLinkNavigation(navigationPath: NavigationPath?) {
        val deepLinkRoute = (navigationPath as? NavigationPath.DeepLink)?.url
        // The URL is split on "/". Example: "/search/boots" gives ["", "search", "boots"], so the
        // key is "search" and the query is "boots".
        val parsedDeepLinkRoute = deepLinkRoute?.split("/")
        val pathKey = parsedDeepLinkRoute?.getOrNull(1)
        // A URL with fewer than three segments, or a different second segment, gives no query.
        val searchQuery = if (pathKey == SEARCH_DEEPLINK_KEY) parsedDeepLinkRoute.getOrNull(2) else null

        // A non-blank query goes back through handleAction as a keyboard submission with auto
        // search. On searchable pages the trailing step then records it in recent searches.
        if(searchQuery.isNotNullOrBlank()){
            handleAction(
                ScreenInputAction.UpdateQuery(
                    query = searchQuery.orEmpty(),
                    keyboardSubmission = true,
                    ignoreCharacterCount = true,
                    autoSearchEnabled = true
                )
            )
        }else{
            // A null path with no query does nothing.
            navigationPath?.let { consumer(ScreenConsumerAction.NavigateAction(it)) }
        }
    }

    companion object {
        /**
         * Compared with the second segment of the split deep-link URL.
         */
        private const val SEARCH_DEEPLINK_KEY = "search"
        /**
         * Passed as the fourth ScrollTo argument when an anchor is tapped.
         */
        private const val ANCHOR_TAPPED_SCROLL_OFFSET = -32
    }
}
