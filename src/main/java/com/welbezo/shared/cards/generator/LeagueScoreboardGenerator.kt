/*
 * Turns a league scoreboard source item into a live card by watching the store's event list for
 * the one matching event, together with that event's markets, and rebuilding the card whenever
 * either side changes. For each pair it looks up the league display config and the participant
 * metadata, then builds an event chip header. It then derives card-tap and caption analytics from
 * one base analytics object and assembles the view data. The result flow emits a single-card list,
 * or an empty list when the header creator returns anything other than the league scoreboard chip
 * variant.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.shared.commonmarketui.model.display.utils.getNavigationDestination
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.usecases.GetParticipantMetaDataConfigFromEventUseCase
import com.welbezo.shared.cards.domain.usecases.ParticipantMetaDataCardType
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.ScoreboardCaptionViewData
import com.welbezo.shared.cards.usecases.captions.CreateCaptionsUseCase
import com.welbezo.shared.commonmarketui.model.display.EventHeaderCreator
import com.welbezo.shared.commonmarketui.model.display.utils.getNavigationDestination
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ContentInteractionType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.market.updates.observeMarkets
import unnamed.EventMetadataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlin.collections.firstOrNull

/**
 * Collaborators are injected once and only read inside the combine block, once per emission.
 */
internal class LeagueScoreboardGenerator(
    private val marketStore: MarketUpdateSource,
    private val eventHeaderCreator: EventHeaderCreator,
    private val getConfigFromMapUseCase: EventMetadataSource,
    private val getParticipantMetaDataConfigFromEventUseCase:
    GetParticipantMetaDataConfigFromEventUseCase,
    private val createCaptionsUseCase: CreateCaptionsUseCase,
) : CardGenerator<CardSourceData.LeagueScoreboardItemSourceData>() {

    /**
     * Reports the source data class this generator accepts.
     */
    override val clazzType = CardSourceData.LeagueScoreboardItemSourceData::class

    /**
     * Nothing runs until the returned flow is collected, and combine waits for both the event flow
     * and the market flow to emit once before it produces the first card list.
     */
    override operator fun invoke(
        sourceData: CardSourceData.LeagueScoreboardItemSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>> {
        val eventId = sourceData.data.event.id

        return combine(
            (marketStore as MarketUpdateManager).marketStore.observeEvents()
                .mapLatest { events ->
                    events.find { it.id == sourceData.data.event.id }?.let {
                        // Emissions where the event is missing are dropped by filterNotNull.
                        // distinctUntilChanged compares consecutive keys, so an event list update
                        // that leaves this key equal does not rebuild the card.
                        EventUpdateKey(
                            scoreStateData = it.scoreStateData,
                            state = it.state,
                            displayed = it.displayed,
                            eventData = it,
                        )
                    }
                }
                .filterNotNull()
                .distinctUntilChanged(),
            marketStore.observeMarkets(
                eventId = eventId,
                marketIds = sourceData.data.event.markets
                    .map { it.id },
            ).map {
                // Repackages the observed event, markets and selections into the
                // SportingEventMarkets shape that the header creator takes.
                SportingEventMarkets(it.event, it.markets, it.selections)
            },
        ) { event, markets ->
            val config = getConfigFromMapUseCase.findConfig(
                event.eventData.sport,
                event.eventData.leagueName,
            )

            // The participant metadata found here is passed to the header creator as its prefixed
            // metadata items.
            val participantConfig = getParticipantMetaDataConfigFromEventUseCase(
                cardType = ParticipantMetaDataCardType.LeagueScoreboardCard,
                sportName = event.eventData.sport,
                leagueName = event.eventData.leagueName,
            )

            // Only match events supply a leagueId here; for any other SportingEventData subtype
            // the destination is built with a null leagueId.
            val navigationDestination = config.getNavigationDestination(
                eventId = sourceData.data.event.id,
                leagueId = (event.eventData as? SportingEventData.MatchSportingEvent)?.leagueId,
            )

            val eventHeaderData = eventHeaderCreator(
                event = event.eventData,
                eventMarkets = markets,
                betAnalyticContext =
                    BetAnalyticContext(
                        page = initData.baseAnalyticsData.betPage,
                        tabName = initData.baseAnalyticsData.tabName,
                        subTabName = initData.baseAnalyticsData.secondaryTabName,
                        widgetId = sourceData.widgetId,
                        searchQuery = initData.baseAnalyticsData.searchQuery,
                        chapterId = sourceData.chapterId,
                    ),
                eventChipType =
                    EventChipType.LeagueScoreBoard(
                        EventChipStyleTemplate.LEAGUE_SCOREBOARD,
                    ),
                streamAvailable = sourceData.streamAvailable,
                prefixedMetadataItems = participantConfig,
            ) as? EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData

            // The safe cast above yields null for any other header type, which makes this emission
            // an empty list rather than a card.
            return@combine if (eventHeaderData != null) {
                val analytics = analyticsData(
                    AnalyticsInput(
                        cardType = "LeagueScoreboard",
                        eventId = event.eventData.id,
                        eventState = event.eventData.eventMatchState.toString(),
                        eventSport = event.eventData.sport,
                        eventLeague = event.eventData.leagueName,
                    ),
                )

                val cardTapAnalytics = ScreenInputAction.CardTapped(
                    cardAnalytics = analytics,
                    navigateTo = navigationDestination,
                )

                // Keeps the same card tap action and navigation target but tags it CAPTION_TAP, so
                // caption taps are told apart from whole-card taps in analytics.
                val captionAnalytic = cardTapAnalytics
                    .copy(
                        cardAnalytics = cardTapAnalytics.cardAnalytics
                            .copy(interactionType = ContentInteractionType.CAPTION_TAP),
                    )

                val caption: ScoreboardCaptionViewData? = createCaptionsUseCase(
                    sourceData = sourceData,
                    sportingEventData = event.eventData,
                    cardTapAction = captionAnalytic,
                )

                // Only the first caption's action is inspected. A navigation action maps to
                // OPEN_BETS, a card tap passes on its own caption value, and anything else,
                // including having no captions, gives null. The value becomes the caption field of
                // the card's main tap analytics.
                val captionAnalyticsType = (caption?.captionData?.firstOrNull()?.action as? ScreenInputAction)
                    ?.let {
                        when (it) {
                            is ScreenInputAction.NavigationAction -> OPEN_BETS
                            is ScreenInputAction.CardTapped -> it.cardAnalytics.caption
                            else -> null
                        }
                    }

                // The league logo is shown only when the league config has displayLeagueIcon set;
                // otherwise the header's image URL is cleared.
                CardsViewData.LeagueScoreboardQuickLinkViewData(
                    eventChipHeader = eventHeaderData.copy(
                        leagueImageUrl = if (config.displayLeagueIcon) sourceData.logo else null,
                    ),
                    action = cardTapAnalytics
                        .copy(cardAnalytics = cardTapAnalytics.cardAnalytics.copy(caption = captionAnalyticsType)),
                    captions = caption,
                    cardTopCardAction = sourceData.chapterId?.let {
                        // A top card action exists only for items that carry a chapterId.
                        ScreenInputAction.TopCardAction(it)
                    },
                    cardId = sourceData.data.event.id,
                    cardAnalytics = analytics,
                    cardRevision = nextRevision(),
                ).asList()
            } else {
                emptyList()
            }
        }
    }

    companion object {
        /**
         * Caption analytics value reported when the first caption's action is a navigation rather
         * than a card tap.
         */
        const val OPEN_BETS = "open_bets"
    }
}
