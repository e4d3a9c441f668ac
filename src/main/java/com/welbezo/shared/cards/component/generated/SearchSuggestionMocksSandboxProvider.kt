package com.welbezo.shared.cards.component.generated

import com.welbezo.shared.cards.mocks.SearchSuggestionMocks
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.ListBackedStringSink
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SubgroupContent

/**
 * Two subgroups with one item each. Both items use the scenario label "Mock", so only the subgroup
 * label tells them apart.
 */
class SearchSuggestionMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = mutableListOf<SubgroupBuilder>()
        val scenarios = mutableListOf<String>()

        SandboxGroupBuilder(subgroups, scenarios).apply {
            addSubgroup("Trailing Icon Card") {
                // Both cards share the component label "SearchSuggestionCard", the simple name of
                // the nested CardsViewData class without its outer name.
                items.add(SandboxItem(
                    content = SearchSuggestionMocks.TrailingIconCard.mock,
                    scenarioLabel = "Mock",
                    componentLabel = CardsViewData.SearchSuggestionCard::class.simpleName ?: ""
                ))
            }
            addSubgroup("Leading Icon Card") {
                items.add(SandboxItem(
                    content = SearchSuggestionMocks.LeadingIconCard.mock,
                    scenarioLabel = "Mock",
                    componentLabel = CardsViewData.SearchSuggestionCard::class.simpleName ?: ""
                ))
            }
        }

        // Without subgroups the group falls back to its flat scenario list
        val items = if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ListBackedStringSink(scenarios)

        return SandboxGroup(
            groupLabel = "Search Suggestion Components",
            group = items
        )
    }
}
