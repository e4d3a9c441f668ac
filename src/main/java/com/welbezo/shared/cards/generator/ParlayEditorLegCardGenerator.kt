/*
 * Builds one parlay-editor leg card for a single selection and re-emits it each time the observed
 * market data changes. The generator first looks up the parlay editor assistant. If it is found,
 * it observes the event, market and selection through the market update source. On each emission
 * it derives an event label, selection name, formatted odds and market name, then emits a one-item
 * card list. Tapping the card requests a leg swap, while the trash icon and a swipe each send a
 * remove-leg action. Without the assistant, the flow emits a single empty list.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.observeMarkets
import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperations
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenAction
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenState
import com.welbezo.shared.cards.domain.operators.parlayeditor.RemovalActionTaken
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.toRow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.models.domain.markets.OrderingType
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

/**
 * The market update source supplies live event, market and selection data, and the odds actions
 * turn raw odds into display text.
 */
class ParlayEditorLegCardGenerator(
    private val marketDomainActions: MarketUpdateSource,
    private val oddsActions: OddsActions
) :
    CardGenerator<CardSourceData.ParlayEditorLeg>() {
    override val clazzType: KClass<CardSourceData.ParlayEditorLeg> = CardSourceData.ParlayEditorLeg::class

    override operator fun invoke(
        sourceData: CardSourceData.ParlayEditorLeg,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (input: AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>> {

        // The safe cast yields null when the assistant is absent or is not ParlayEditorOperations,
        // which routes the call to the empty-list flow at the end of the method.
        val parlayEditorAssistant = initData.assistantRepository
            .getAssistant(AssistantKey.ParlayEditorAssistantKey) as? ParlayEditorOperations
        return parlayEditorAssistant?.let { (editorState, editorActions) ->

            marketDomainActions.observeMarkets(
                eventId = sourceData.event.id,
                marketIds = sourceData.marketData.id.asList(),
                selectionIds = sourceData.selection.id.asList()
            ).transform {
                // A match whose home and away participants are both found in its participant list
                // becomes "Away @ Home" when awayAtHomeEvent is set, and "Home vs Away" otherwise.
                // For example, away A and home B with the flag set give "A @ B". If either
                // participant id has no match in the list, the event's own name is used.
                // Tournaments always use their name.
                val eventName = when (val event = it.event) {
                    is SportingEventData.MatchSportingEvent -> {
                        val awayParticipant = event.participants
                            .firstOrNull { participant -> participant.id == event.awayParticipantId }
                        val homeParticipant = event.participants
                            .firstOrNull { participant -> participant.id == event.homeParticipantId }
                        if (awayParticipant != null && homeParticipant != null) {
                            if (event.awayAtHomeEvent) {
                                "${awayParticipant.getAvailableName(OrderingType.ASCENDING)} @ ${homeParticipant.getAvailableName(OrderingType.ASCENDING)}"
                            } else {
                                "${homeParticipant.getAvailableName(OrderingType.ASCENDING)} vs ${awayParticipant.getAvailableName(OrderingType.ASCENDING)}"
                            }
                        } else {
                            event.name
                        }
                    }
                    is SportingEventData.TournamentEvent -> event.name
                }
                // Selections are matched by the source data's selection id, and a missing
                // selection leaves the title as an empty string.
                val selectionData =
                    it.selections.firstOrNull { sel -> sel.id == sourceData.selection.id }
                val selectionName = selectionData?.name.orEmpty()
                // This repeats the selection lookup to reach its odds. The odds text is empty when
                // the selection or its odds data is null, and otherwise comes from getOddsDisplay.
                val selectionOdds = it.selections
                    .firstOrNull { sel -> sel.id == sourceData.selection.id }?.oddsData?.let { odds ->
                        oddsActions.getOddsDisplay(odds)
                    }.orEmpty()
                // An unmatched market id gives an empty market name, so the subtitle then begins
                // with " • " followed by the event label.
                val selectionMarketName =
                    it.markets.firstOrNull { market -> market.id == sourceData.marketData.id }?.name
                        .orEmpty()
                // Each update replaces the whole card list with one card. The card id stays the
                // selection id, so the card keeps its identity across updates, while
                // nextRevision() gives every emission a new revision. Icon removal and swipe
                // removal send the same RemoveLeg action, differing only in the RemovalActionTaken
                // value.
                emit(
                    CardsViewData.ParlayEditorLegCard(
                        title = selectionName.asTextGroupViewData(typography = Typography.P3_SemiBold, textColor = "#FFFFFF").toRow(),
                        subtitle = "$selectionMarketName • $eventName".asTextGroupViewData(typography = Typography.P4, textColor = "#BFFFFFFF").toRow(),
                        odds = selectionOdds.asTextGroupViewData(typography = Typography.P3_SemiBold, textColor = "#FFFFFF"),
                        action = ScreenInputAction.ParlayEditorLegAction(
                            action = ParlayEditorScreenState.SwapLeg(sourceData.selection.id)
                                .asParlayEditorScreenAction()
                        ),
                        deleteIcon = IconViewData.Local(
                            dimensions = IconDimensions(size = 14.0),
                            icon = CommonIcon.TRASH_CAN,
                            tint = "#8CFFFFFF"
                        ),
                        deleteAction = ScreenInputAction.ParlayEditorLegAction(
                            action = ParlayEditorScreenAction.RemoveLeg(
                                selectionId = sourceData.selection.id,
                                removalActionTaken = RemovalActionTaken.ICON_REMOVE
                            )
                        ),
                        swipeDeleteAction = ScreenInputAction.ParlayEditorLegAction(
                            action = ParlayEditorScreenAction.RemoveLeg(
                                selectionId = sourceData.selection.id,
                                removalActionTaken = RemovalActionTaken.SWIPE_REMOVE
                            )
                        ),
                        cardId = sourceData.selection.id,
                        cardRevision = nextRevision()
                    ).asList()
                )
            }
        } ?: flowOf(value = emptyList())

    }
}
