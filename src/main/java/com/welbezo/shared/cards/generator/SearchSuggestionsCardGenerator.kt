/*
 * Turns suggestion source data into one search-suggestion card, emitted as a flow. invoke builds a
 * CardData.SearchSuggestionCard that copies the source, reads only its id, and wraps that id in a
 * CardsViewData.SearchSuggestionCard. The card's rows come from asViewData. One analytics object,
 * tagged "search_suggestion_card", is built per invocation and shared by the card and by every
 * row's tap action, so taps report the same card context as the card itself.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.models.CardData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.SearchSuggestionViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class SearchSuggestionsCardGenerator :
    CardGenerator<CardSourceData.SuggestionCardSourceData>() {
    override val clazzType: KClass<*> = CardSourceData.SuggestionCardSourceData::class

    override operator fun invoke(
        sourceData: CardSourceData.SuggestionCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>> {
        // Computed once, before the card is built, so the card and every suggestion tap carry the
        // same analytics instance.
        val analytics = analyticsData(
            AnalyticsInput(cardType = "search_suggestion_card"),
        )

        // The domain card mirrors the source field by field, including each suggestion's chunks
        // and formatted indices, but below only its id is read, as cardId.
        return CardData.SearchSuggestionCard(
            widgetId = sourceData.widgetId,
            chapterId = sourceData.chapterId,
            searchSuggestion = CardData.SearchSuggestion(
                query = sourceData.query,
                formattedStringColor = sourceData.formattedStringColor,
                plainStringColor = sourceData.plainStringColor,
                suggestions = sourceData.suggestions.map { suggestion ->
                    CardData.Suggestion(
                        result = suggestion.result,
                        resultChunks = suggestion.resultChunks,
                        formattedChunkIndices = suggestion.formattedChunkIndices,
                    )
                },
            ),
        ).let {
            // The result is a one-element list that asFlow turns into a flow.
            listOf(
                CardsViewData.SearchSuggestionCard(
                    cardId = it.id,
                    cardAnalytics = analytics,
                    suggestions = sourceData.asViewData(analytics),
                )
            )
        }.asFlow()
    }

    /**
     * Each source suggestion becomes one row in source order, and its list position is passed as
     * index in the tap action.
     */
    private fun CardSourceData.SuggestionCardSourceData.asViewData(analytics: ContentCardAnalytics) =
        suggestions.mapIndexed { index, suggestion ->
            SearchSuggestionViewData(
                // Chunks listed in formattedChunkIndices are emphasized
                queryChunks = suggestion.resultChunks.mapIndexed { itemIndex, chunk ->
                    val bold = itemIndex in suggestion.formattedChunkIndices
                    // Example: chunks ["run", "ning shoes"] with formattedChunkIndices [0] give
                    // "run" in P2_SemiBold with formattedStringColor and "ning shoes" in P2 with
                    // plainStringColor; an index with no matching chunk changes nothing.
                    TextItemViewData(
                        text = chunk,
                        typography = if (bold) Typography.P2_SemiBold else Typography.P2,
                        textColor = if (bold) formattedStringColor else plainStringColor,
                    )
                },
                buttonViewData = ButtonViewData(
                    primary = "",
                    secondary = "",
                    id = "",
                    iconViewData = IconViewData.Local(icon = CommonIcon.WHITE_MAGNIFYING_GLASS),
                    isActive = false,
                ),
                screenInputAction = ScreenInputAction.SearchSuggestionTapped(
                    fullSearchQuery = suggestion.result,
                    cardAnalytics = analytics,
                    index = index
                ),
            )
        }
}
