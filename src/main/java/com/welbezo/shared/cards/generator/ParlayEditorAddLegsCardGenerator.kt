/*
 * Builds one full-width "Add Leg(s) +" button card for the parlay editor, tied to the eventId of
 * its source. The button's action wraps an AddLegs parlay editor state, converted to a screen
 * action, inside a ParlayEditorLegAction. The result is a one-element list wrapped in a flow, with
 * a fresh revision from nextRevision each time invoke runs.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenState
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.odds.domain.OddsActions
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * The market and odds dependencies are held by the constructor. The card itself is built only from
 * the source's eventId and fixed styling.
 */
internal class ParlayEditorAddLegsCardGenerator(
    private val marketDomainActions: MarketUpdateSource,
    private val oddsActions: OddsActions,
) : CardGenerator<CardSourceData.ParlayEditorAddLegs>() {

    /**
     * The card generator dispatch uses this class to pick this generator for ParlayEditorAddLegs
     * sources.
     */
    override val clazzType: KClass<CardSourceData.ParlayEditorAddLegs> =
        CardSourceData.ParlayEditorAddLegs::class

    override operator fun invoke(
        sourceData: CardSourceData.ParlayEditorAddLegs,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>> {
        // Tapping the button sends AddLegs for this source's eventId as a parlay editor action.
        // The background is ARGB hex, white at 0x40 alpha (64/255, about 25%), with a fully
        // transparent white border.
        val addLevButton: ButtonWithAction<ScreenInputAction> = ButtonWithAction(
            button = ButtonViewData(
                id = "add_legs",
                primary = "Add Leg(s) +",
                primaryTypography = Typography.P3_Strong,
                isActive = true,
                backgroundColor = "#40FFFFFF",
                borderColor = "#00FFFFFF",
                primaryColor = "#FFFFFF",
                layoutInfo = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
            ),
            action = ScreenInputAction.ParlayEditorLegAction(
                action = ParlayEditorScreenState.AddLegs(sourceData.eventId).asParlayEditorScreenAction()
            )
        )

        // The card id is the fixed string add_legs, the same as the button id, whatever the
        // eventId. fillWidth makes the card span the available width.
        return CardsViewData.ButtonCard(
            cardId = "add_legs",
            buttonViewData = addLevButton,
            fillWidth = true,
            cardRevision = nextRevision()
        ).asList().asFlow()
    }
}
