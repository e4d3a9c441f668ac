/*
 * Builds tab-navigation fixtures of event-chip tabs. generateEventTabs creates the requested
 * number of tab items and selects only the first. For each item, generateEventHeader picks a base
 * chip by event state; for the selected tab, it then overlays participants, market values, scores
 * and a metadata row. toTabNavigationContent wraps the list in TabNavigationContent with fixed
 * display options. The EventTabs values are computed once, when that object is first accessed, and
 * then reused.
 */
package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.TabNavigationContent
import com.welbezo.shared.cards.models.CardsTabContentDisplayOptions
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.cards.models.TabContent
import com.welbezo.shared.cards.models.VerticalTabAlignment
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData
import com.welbezo.shared.eventpreview.model.MarketInfo
import com.welbezo.shared.eventpreview.model.MarketState
import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import com.welbezo.shared.eventpreview.model.ScoresColumn
import kotlin.random.Random

object ContentServiceTabsMocks {
    /**
     * Every property here is built during object initialization. The get functions return those
     * same instances and never regenerate them.
     */
    object EventTabs {
        val pregame1Event: TabNavigationContent =
            generateEventTabs(amount = 1, eventState = EventState.PREGAME).toTabNavigationContent()
        val pregame3Events: TabNavigationContent =
            generateEventTabs(amount = 3, eventState = EventState.PREGAME).toTabNavigationContent()
        val pregame: TabNavigationContent = generateEventTabs(amount = 10, eventState = EventState.PREGAME).toTabNavigationContent()
        val live: TabNavigationContent = generateEventTabs(amount = 10, eventState = EventState.LIVE).toTabNavigationContent()
        /**
         * Each of the ten tabs draws its live-or-pregame base at initialization. The mix can
         * differ between process runs but stays fixed for the lifetime of the object.
         */
        val randomMixedEventStates: TabNavigationContent = generateEventTabs(amount = 10, eventState = EventState.MIXED).toTabNavigationContent()

        /**
         * These getters return the cached lists above, so repeated calls to
         * getRandomMixedEventStates give the same draw, not a new one.
         */
        fun getPregame1Event() = pregame1Event

        fun getPregame3Events() = pregame3Events

        fun getPregame() = pregame

        fun getLive() = live

        fun getRandomMixedEventStates() = randomMixedEventStates
    }
}

/**
 * Used only for the first tab's navBarTitle. It pairs semibold text with an 18 by 18 right-arrow
 * end icon.
 */
private fun String.asTextGroupViewDataForNavigationTitle() =
    TextGroupViewData(
        text = TextItemViewData(this@asTextGroupViewDataForNavigationTitle, typography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
        endIcon = IconViewData.Local(iconFile = CommonIcon.RIGHT_ARROW, dimensions = IconDimensions(18.0, 18.0))
    )

/**
 * Participant shown on the top row of the selected chip. Its "98" market value survives only when
 * the state isn't PREGAME, because generateEventHeader replaces it for pregame.
 */
private val selectedEventChipTopParticipant = EventChipParticipantItem(
    logoUrl = "https://assets.example/logos/participant-top.svg",
    abbreviation = "LAC".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#000000"),
    record = null,
    rank = null,
    subtitle = null,
    name = "LAC".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#000000"),
    marketLabel = null,
    contentDescription = "LAC",
    headerIndicator = ParticipantIndicator.NONE,
    marketInfo = MarketInfo(
        marketValue = "98".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#000000"),
        marketState = MarketState.OPEN
    )
)

/**
 * Bottom counterpart of the top participant. Its "105" value is likewise kept only for non-pregame
 * states.
 */
private val selectedEventChipBottomParticipant = EventChipParticipantItem(
    logoUrl = "https://media.example/cms/participant-bottom.png",
    abbreviation = "IND".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#000000"),
    record = null,
    rank = null,
    subtitle = null,
    name = "IND".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#000000"),
    marketLabel = null,
    contentDescription = "IND",
    headerIndicator = ParticipantIndicator.NONE,
    marketInfo = MarketInfo(
        marketValue = "105".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#000000"),
        marketState = MarketState.OPEN
    )
)

/**
 * Only the selected tab is customised, and unselected tabs return the shared base chip as is. The
 * overlays test the requested eventState, not the base that was picked. For example, a selected
 * MIXED tab keeps market values "98" and "105", gets null scores and shows the "07:00pm" row,
 * whichever base the random draw chose.
 */
private fun generateEventHeader(eventState: EventState, isSelected: Boolean): EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData {
    var eventHeader = when(eventState) {
        EventState.PREGAME -> pregameLeagueScoreboardQuickLinkEventChipViewData
        EventState.LIVE -> liveLeagueScoreBoardQuickLinkEventChipViewData
        // One Random.nextBoolean call per invocation, so each MIXED tab draws independently.
        EventState.MIXED -> if(Random.nextBoolean()) liveLeagueScoreBoardQuickLinkEventChipViewData else pregameLeagueScoreboardQuickLinkEventChipViewData
    }

    if(isSelected) {
        // Border and shadow are set to the same hex value to mark the selection. Both participant
        // groups are rebuilt as one-item lists with a null second argument.
        eventHeader = eventHeader.copy(
            cardBorderColorHex = "#FFFFFF",
            cardShadowColorHex = "#FFFFFF",
            topParticipantGroup = EventChipParticipantGroup(
                items = selectedEventChipTopParticipant.copy(
                    marketInfo = if (eventState == EventState.PREGAME) {
                        // For pregame, the top market value is replaced with a fixed string
                        // instead of the participant's own value.
                        MarketInfo(
                            marketValue = "-3.5".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#000000"),
                            marketState = MarketState.OPEN
                        )
                    } else {
                        // LIVE and MIXED keep the participant's "98".
                        selectedEventChipTopParticipant.marketInfo
                    }
                ).asList(),
                null
            ),
            bottomParticipantGroup = EventChipParticipantGroup(
                items = selectedEventChipBottomParticipant.copy(
                    marketInfo = if (eventState == EventState.PREGAME) {
                        // For pregame, the bottom market value is replaced with a fixed string as
                        // well.
                        MarketInfo(
                            marketValue = "0244.5".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#000000"),
                            marketState = MarketState.OPEN
                        )
                    } else {
                        selectedEventChipBottomParticipant.marketInfo
                    }
                ).asList(),
                null
            ),
            scoresViewData = if (eventState == EventState.LIVE) {
                // Only LIVE gets a score column. Its values are ordered top then bottom, matching
                // the participant groups, and the items list is empty.
                EventChipScoresViewData(
                    items = listOf(),
                    scoreColumn = ScoresColumn(
                        values = listOf(
                            "98".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#000000"),
                            "105".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#000000")
                        )
                    )
                )
            } else {
                // PREGAME and MIXED show no score column.
                null
            },
            metaDataViewData = if (eventState == EventState.LIVE) {
                // Live metadata gets a 6 by 6 live-dot icon before the clock text.
                EventChipMetadataRow.DefaultEventChipMetadataRow(
                    data = TextGroupRowViewData(
                        groups = listOf(
                            TextGroupViewData(
                                text = "2:23 4th".asTextItemViewData(typography = Typography.P4_Strong, textColor = "#000000"),
                                startIcon = IconViewData.Local(iconFile = CommonIcon.LIVE_DOT, dimensions = IconDimensions(6.0, 6.0))
                            )
                        )
                    )
                )
            } else {
                // Pregame and mixed chips get a time-only row with no icon.
                EventChipMetadataRow.DefaultEventChipMetadataRow(
                    data = TextGroupRowViewData(
                        groups = listOf(
                            TextGroupViewData(
                                text = "07:00pm".asTextItemViewData(typography = Typography.P3_SemiBold, textColor = "#000000")
                            )
                        )
                    )
                )
            }
        )
    }

    return eventHeader
}

/**
 * With amount 3, the items get indexes 0, 1 and 2. Only index 0 is selected, gets the customised
 * header and gets a navBarTitle, while the others get a null title. An amount of zero or less
 * yields an empty list. Every item shares requestId "0" and does nothing on select or unselect.
 */
internal fun generateEventTabs(amount: Int, eventState: EventState) = buildList<CardsTabItem> {
    repeat(amount) { row ->
        val isFirstInRow = row == 0

        add(
            CardsTabItem.EventTabItem(
                requestId = "0",
                isSelected = isFirstInRow,
                index = row,
                eventEntry = generateEventHeader(
                    isSelected = isFirstInRow,
                    eventState = eventState
                ),
                navBarTitle = "View Event"
                    .takeIf { isFirstInRow }
                    ?.asTextGroupViewDataForNavigationTitle(),
                onTabSelectedInputAction = ScreenInputAction.NoAction,
                onTabUnselectedInputAction = ScreenInputAction.NoAction
            )
        )
    }
}

/**
 * The receiver list becomes the tab items unchanged. Items are spaced 6.0 apart and aligned to the
 * top, with neither the content nor the scroller padded. extraTopContent is a default TabContent.
 */
internal fun List<CardsTabItem>.toTabNavigationContent() = TabNavigationContent(
    tabContent = TabContent(
        items = this,
        display = CardsTabContentDisplayOptions(
            paddedTabContent = false,
            paddedTabScroller = false,
            itemSpacing = 6.0,
            tabAlignment = VerticalTabAlignment.Top
        )
    ),
    extraTopContent = TabContent()
)
