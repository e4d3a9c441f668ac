/*
 * Builds the "Search Suggestion Components" sandbox group with two single-entry subgroups, one per
 * icon placement. It follows the same list, builder and content-selection steps as the other
 * generated providers.
 */
package com.welbezo.shared.cards.component.generated

import com.welbezo.shared.cards.mocks.SearchSuggestionMocks
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem
import com.welbezo.templates.domain.models.SandboxSubgroup
import com.welbezo.templates.domain.models.ScenarioContent
import com.welbezo.templates.domain.models.SubgroupContent

class SearchSuggestionMocksSandboxProvider {
    fun provide(): SandboxGroup {
        val subgroups = mutableListOf<SandboxSubgroup>()
        val scenarios = mutableListOf<SandboxItem>()

        SandboxGroupBuilder(subgroups, scenarios).apply {
            // Both subgroups use the display name "Mock" and the itemType "SearchSuggestionCard",
            // because simpleName drops the CardsViewData prefix. Only the subgroup title and the
            // value from TrailingIconCard or LeadingIconCard separate them.
            addSubgroup("Trailing Icon Card") {
                items.add(SandboxItem(
                    value = SearchSuggestionMocks.TrailingIconCard.mock,
                    displayName = "Mock",
                    itemType = CardsViewData.SearchSuggestionCard::class.simpleName ?: ""
                ))
            }
            addSubgroup("Leading Icon Card") {
                items.add(SandboxItem(
                    value = SearchSuggestionMocks.LeadingIconCard.mock,
                    displayName = "Mock",
                    itemType = CardsViewData.SearchSuggestionCard::class.simpleName ?: ""
                ))
            }
        }

        // Without subgroups the group falls back to its flat scenario list
        val items = if (subgroups.isNotEmpty()) SubgroupContent(subgroups) else ScenarioContent(scenarios)

        // The content is the subgroup list whenever the builder block left it non-empty; otherwise
        // it falls back to the scenario list.
        return SandboxGroup(
            title = "Search Suggestion Components",
            content = items
        )
    }
}
