/*
 * Builds the parlay editor's card header from the parlay editor assistant's current screen state,
 * or returns null when that assistant is not a ParlayEditorOperations. The screen state picks the
 * title and subtitle text and the back button's action. The market source is consulted only for
 * SwapLeg, to name the swapped selection and its market. Texts and the back action are fixed when
 * invoke runs, while the returned cold flow builds and emits one ParlayEditorHeader each time it
 * is collected.
 */
package com.welbezo.shared.cards.generator.header

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperations
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenState
import com.welbezo.shared.cards.generator.GeneratorInitData
import com.welbezo.shared.cards.generator.HeaderGenerator
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.asList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.reflect.KClass

class ParlayEditorHeaderGenerator(
    private val marketDomainActions: MarketUpdateSource
): HeaderGenerator<HeaderSourceData.ParlayEditorHeaderSourceData>() {

    /**
     * Exposes the concrete source data class this generator accepts.
     */
    override val clazzType: KClass<HeaderSourceData.ParlayEditorHeaderSourceData> = HeaderSourceData.ParlayEditorHeaderSourceData::class

    override operator fun invoke(
        sourceData: HeaderSourceData.ParlayEditorHeaderSourceData,
        initData: GeneratorInitData
    ): Flow<CardHeaderViewData>? {
        val assistant = initData.assistantRepository.getAssistant(AssistantKey.ParlayEditorAssistantKey)
        // The destructuring takes the parlay operator and the screen operator from the assistant;
        // a missing or differently typed assistant gives no header at all.
        val (parlayOperator, screenOperator) = (assistant as? ParlayEditorOperations) ?: return null
        // AddLegs keeps the source subtitle, SwapLeg builds a "market - selection" line, and every
        // other state shows the leg count.
        val (titleText, subtitleText) = when (val singleSelectionResearch  = screenOperator.currentScreen) {
            is ParlayEditorScreenState.AddLegs -> {
                "Add Leg(s)" to sourceData.subtitle
            }
            is ParlayEditorScreenState.SwapLeg -> {
                val selectionId = singleSelectionResearch.selectionId
                // An unknown selection id leaves the subtitle empty; a found selection whose
                // market is missing gives a subtitle starting with " - ", such as " - Over 2.5".
                val selection = marketDomainActions.findSelection(selectionId)
                val subtitle = selection?.let {
                    val market = marketDomainActions.findMarket(it.marketId)
                    market?.name.orEmpty() + " - " + selection.name
                }.orEmpty()
                "Edit Parlay" to subtitle
            }
            else -> {
                // For example, three staged selections give the subtitle "3 Leg Parlay".
                val selectionCount = parlayOperator.selections.size
                "Edit Parlay" to "$selectionCount Leg Parlay"
            }
        }
        // On AddLegs and SwapLeg the button returns to the staged parlay view and isBackClose
        // is false. Elsewhere it pops the back stack with isBackClose true.
        val (buttonAction, isBackClose) = when (screenOperator.currentScreen) {
            is ParlayEditorScreenState.AddLegs,
            is ParlayEditorScreenState.SwapLeg -> ScreenInputAction.ParlayEditorLegAction(ParlayEditorScreenState.ViewStagedParlay.asParlayEditorScreenAction()) to false
            else -> ScreenInputAction.NavigationAction(NavigationPath.PopBackStack) to true
        }
        // Nothing below runs until the flow is collected, so the screen state read for the icon is
        // the one current at collection time.
        return flow {
            val titleTextGroup = TextGroupRowViewData(
                titleText.orEmpty().asTextGroupViewData(
                    typography = Typography.P3_Strong,
                    textColor = "#FFFFFF"
                ).asList()
            )

            // The subtitle row appears only when the source data has a subtitle, even in states
            // whose subtitle text comes from elsewhere; otherwise the header has no subtitle row.
            val subtitleTextGroup = if (sourceData.subtitle != null) {
                TextGroupRowViewData(
                    subtitleText.orEmpty().asTextGroupViewData(
                        startIcon = if (screenOperator.currentScreen is ParlayEditorScreenState.AddLegs) {
                            // The logo icon is shown only on AddLegs and only when the source
                            // supplies a logo URL, drawn at 18 by 18.
                            sourceData.logo?.let {
                                IconViewData.Remote(
                                    iconUrl = it,
                                    dimensions = IconDimensions(18.0, 18.0)
                                )
                            }
                        } else {
                            null
                        },
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ).asList()
                )
            } else {
                null
            }
            val headerViewData = CardHeaderViewData.ParlayEditorHeader(
                title = titleTextGroup,
                subtitle = subtitleTextGroup,
                isBackClose = isBackClose,
                backAction = buttonAction
            )
            // One emission, after which the flow completes.
            emit(headerViewData)
        }
    }
}
