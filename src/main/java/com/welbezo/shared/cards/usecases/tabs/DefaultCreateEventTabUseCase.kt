/*
 * Builds a live-updating event tab item for one layout tab. It merges two streams for the tab's
 * event: changes to that event in the market store, reduced to an EventUpdateKey, and the event's
 * markets and selections. Each combined emission goes to EventHeaderCreator, and a tab item with
 * selection, navigation and analytics actions is built around the header. The flow emits null
 * whenever the created header is not a league scoreboard quick-link chip. The chip style depends
 * on whether the event is live and whether the tab is active.
 */
package com.welbezo.shared.cards.usecases.tabs

import com.welbezo.shared.core.filterNotNullValues
import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.market.updates.observeMarkets
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.domain.operators.SelectedTab
import com.welbezo.shared.cards.domain.usecases.GetParticipantMetaDataConfigFromEventUseCase
import com.welbezo.shared.cards.domain.usecases.ParticipantMetaDataCardType
import com.welbezo.shared.cards.generator.EventUpdateKey
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.cards.models.TabNavType
import com.welbezo.shared.commonmarketui.model.display.EventHeaderCreator
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.mapOfNotNull
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.EventTabData
import com.welbezo.shared.models.domain.markets.LayoutTab
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Turns a LayoutTab into a flow of CardsTabItem.EventTabItem, using the market source for event
 * and market data and two helper use cases for header metadata and the header itself.
 */
public class DefaultCreateEventTabUseCase(
    private val marketStore: MarketUpdateSource,
    private val getParticipantMetaDataConfigFromEventUseCase: GetParticipantMetaDataConfigFromEventUseCase,
    private val eventHeaderCreator: EventHeaderCreator,
) : CreateEventTabUseCase {
    /**
     * Returns a cold flow. Nothing is observed until it is collected, and every later change to
     * the tab's event or its markets produces a rebuilt item or null.
     */
    override fun invoke(
        layoutTab: LayoutTab,
        cardPackId: String?,
        secondaryNavItem: SelectedTab?,
        analyticsPayload: Map<String, CoreAnalyticProperty?>,
        tabNavType: TabNavType,
        uiArgs: EventTabUiArgs,
    ): Flow<CardsTabItem.EventTabItem?> {
        // May be null. Then no event is found in the store, and the resulting tab has no
        // navigation action.
        val eventData = layoutTab.eventData

        // Track only the event of this tab; updates without a matching event are skipped
        val eventStoreUpdate = (marketStore as MarketUpdateManager).marketStore
            .observeEvents()
            .mapLatest { events ->
                events.find { event -> event.id == eventData?.eventId }?.let { event ->
                    EventUpdateKey(
                        scoreStateData = event.scoreStateData,
                        state = event.state,
                        displayed = event.displayed,
                        eventData = event,
                    )
                }
            }
            .filterNotNull()
            .distinctUntilChanged()
        // combine waits until both streams have emitted once, then rebuilds the item whenever
        // either emits. Because of distinctUntilChanged upstream, an identical consecutive
        // EventUpdateKey does not trigger a rebuild, but every market emission does.
        return eventStoreUpdate
            .combine(
                marketStore.observeMarkets(
                    eventId = eventData?.eventId ?: "",
                    selectionIds = eventData?.selectionIds ?: listOf(),
                ).map {
                    // Copies only the event, markets and selections of each market update into the
                    // shape EventHeaderCreator expects.
                    SportingEventMarkets(
                        event = it.event,
                        markets = it.markets,
                        selections = it.selections,
                    )
                },
            ) { eventUpdate, state ->
                val isSelected = layoutTab.isActive

                // Liveness is read from the market state's event, not from the event-store update.
                val isLive = state.event.eventMatchState == SportingEventMatchState.LIVE
                // For example, a live event on the active tab gets LIVE_SELECTED_EVENT_TAB, and a
                // non-live event on an inactive tab gets EVENT_TAB.
                val eventChipStyleTemplate = getEventChipStyleTemplate(isLive, isSelected)

                // Wrapping the template in EventTab tells the header creator to render the header
                // as a tab chip.
                val eventChipType = EventChipType.EventTab(eventChipStyleTemplate)
                val sport = eventData?.sportingEventData?.sport
                val leagueName = eventData?.sportingEventData?.leagueName
                // Looks up which participant metadata items the league scoreboard card shows for
                // this sport and league. These items are placed before the header's own metadata.
                val cardMetaDataTypes =
                    getParticipantMetaDataConfigFromEventUseCase.invoke(
                        cardType = ParticipantMetaDataCardType.LeagueScoreboardCard,
                        sportName = sport,
                        leagueName = leagueName,
                    ).filterNot {
                        // Entries equal to "record" are removed, so the tab chip never shows that
                        // metadata item even when the config lists it.
                        it == "record"
                    }

                // The header is built from the event-store copy of the event, together with the
                // combined market state, in the parlay builder page's bet context.
                val createdEventHeader =
                    eventHeaderCreator.invoke(
                        event = eventUpdate.eventData,
                        eventMarkets = state,
                        betAnalyticContext =
                            BetAnalyticContext(
                                page = BetPage.PARLAY_BUILDER,
                            ),
                        eventChipType = eventChipType,
                        prefixedMetadataItems = cardMetaDataTypes,
                        isSelected = layoutTab.isActive,
                    )

                // Only this header variant becomes a tab. Any other result makes the flow emit
                // null for this update.
                if (createdEventHeader is EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData) {
                    // The header object is changed in place so that it shows the tab's logo as the
                    // league image.
                    createdEventHeader.leagueImageUrl = layoutTab.logoUrl

                    // A missing index becomes 0, and an empty tab id falls back to the feed id.
                    // hideSelectedNavTitle removes the "View Event" title.
                    CardsTabItem.EventTabItem(
                        id = createdEventHeader.eventChipId,
                        tabIsSelected = isSelected,
                        tabIndex = layoutTab.index ?: 0,
                        eventHeader = createdEventHeader,
                        selectedNavigationTitle = if (uiArgs.hideSelectedNavTitle) null else getNavigationTitle(isSelected),
                        tabAction = ScreenInputAction.TabSelectedActions(
                            selectedTab = SelectedTab(layoutTab.name, layoutTab.id.ifEmpty { layoutTab.feedId }),
                            primaryTabId = layoutTab.feedId,
                            secondaryTab = secondaryNavItem,
                            isSecondaryNav = tabNavType == TabNavType.Secondary,
                            cardPackId = cardPackId,
                            analyticEvent =
                                AnalyticEvent(
                                    name = "page_tab_selected",
                                    properties = analyticsPayload.filterNotNullValues(),
                                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                                ),
                        ),
                        tabNavigationAction = if (eventData != null) {
                            // Tapping navigates to the event page. It logs event_selected as going
                            // from the parlay builder to the SEP page, with the event id and name.
                            ScreenInputAction.NavigationAction(
                                navigationPath =
                                    NavigationPath.Event(
                                        eventData.eventId,
                                    ),
                                analyticEvent =
                                    AnalyticEvent(
                                        name = "event_selected",
                                        properties =
                                            mapOfNotNull(
                                                "navigated_from" to
                                                    BetPage.PARLAY_BUILDER.pageName.toCoreAnalyticProperty(),
                                                "navigated_to" to BetPage.SEP.pageName.toCoreAnalyticProperty(),
                                                "event_id" to eventData.eventId.toCoreAnalyticProperty(),
                                                "event_name" to eventData.sportingEventData.name.toCoreAnalyticProperty(),
                                            ),
                                        destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                                    ),
                            )
                        } else {
                            // Without event data there is no event to open, so tapping only
                            // selects the tab.
                            ScreenInputAction.NoAction
                        },
                    )
                } else {
                    null
                }
            }
    }

    /**
     * Maps the two flags to one of four templates. For example, live and not selected gives
     * LIVE_EVENT_TAB.
     */
    private fun getEventChipStyleTemplate(isLive: Boolean, isSelected: Boolean) =
        when {
            isLive && isSelected -> EventChipStyleTemplate.LIVE_SELECTED_EVENT_TAB
            isLive && !isSelected -> EventChipStyleTemplate.LIVE_EVENT_TAB
            !isLive && isSelected -> EventChipStyleTemplate.SELECTED_EVENT_TAB
            !isLive && !isSelected -> EventChipStyleTemplate.EVENT_TAB
            else -> EventChipStyleTemplate.EVENT_TAB
        }

    /**
     * Only the selected tab gets a title.
     */
    private fun getNavigationTitle(isSelected: Boolean) =
        if (isSelected) {
            // The title is white "View Event" text in P3_SemiBold, followed by an 18 by 18
            // right-arrow icon.
            TextGroupViewData(
                text =
                    TextItemViewData(
                        text = "View Event",
                        typography = Typography.P3_SemiBold,
                        textColor = "#FFFFFF",
                    ),
                endIcon =
                    IconViewData.Local(
                        icon = CommonIcon.RIGHT_ARROW,
                        dimensions = IconDimensions(width = 18.0, height = 18.0),
                    ),
            )
        } else {
            // An unselected tab has no navigation title, so selectedNavigationTitle is null for it
            // whatever hideSelectedNavTitle says.
            null
        }
}
