/*
 * Builds the search page header from an optional suggestion-card source. The source goes to the
 * first injected card generator whose construct returns a flow. From each list that flow emits,
 * the first SearchSuggestionCard is picked. Each pick becomes a SearchPageHeader with a fresh
 * revision, or the empty header when nothing is picked.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardsViewData
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class SearchHeaderGenerator(private val generators: List<CardGenerator<*>>): HeaderGenerator<HeaderSourceData.SearchSourceData>() {
    override val clazzType: KClass<HeaderSourceData.SearchSourceData> =
        HeaderSourceData.SearchSourceData::class

    override fun invoke(
        sourceData: HeaderSourceData.SearchSourceData,
        initData: GeneratorInitData
    ): Flow<CardHeaderViewData> {
        // transformLatest turns every suggestion, including null, into exactly one header
        // emission, so the header updates each time the card flow emits.
        return generateSearchSuggestionCard(sourceData, initData).transformLatest { suggestionCard ->
            if (suggestionCard != null) {
                emit(CardHeaderViewData.SearchPageHeader(
                    typeAheadSuggestion = suggestionCard,
                    headerRevision = nextRevision()
                ))
            } else {
                emit(CardHeaderViewData.EmptyCardHeaderViewData)
            }
        }
    }

    // Without a suggestion card a single null is emitted, which yields an empty header.
    private fun generateSearchSuggestionCard(
        sourceData: HeaderSourceData.SearchSourceData,
        initData: GeneratorInitData,
    ): Flow<CardsViewData.SearchSuggestionCard?> {
        val source = sourceData.suggestionCard ?: return flowOf(null)
        // Generators are tried in list order and the first non-null result from construct wins, so
        // order matters when more than one could accept this source; if none does, the result is
        // null.
        val flow = generators.firstNotNullOfOrNull {
            it.construct(source, initData)
        } ?: return flowOf(null)
        // A list with no SearchSuggestionCard maps to null and becomes the empty header instead of
        // ending the flow.
        return flow.mapLatest {
            it.filterIsInstance<CardsViewData.SearchSuggestionCard>().firstOrNull()
        }
    }
}
