/*
 * Builds the filter and sort sheet for the transaction history as a stream of loaded view states.
 * Each emission merges three inputs: the filter categories and sort directions on offer from the
 * domain actions, and the user's current filter and sort choices held in TransactionState.
 * Categories become checkboxes whose tap action asks for the opposite of their current checked
 * state. Sort directions become selectable text items, marked selected when they equal the current
 * direction. Display labels come from the options' enum-style names through toFriendlyName.
 */
package com.welbezo.shared.transactionhistory.provider

import com.welbezo.shared.commonui.components.SelectableTextItemViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterClientInput
import com.welbezo.shared.transactionhistory.model.FilterCategoryViewData
import com.welbezo.shared.transactionhistory.model.SortCategoryViewData
import com.welbezo.shared.transactionhistory.model.TransactionHistoryFilterViewData
import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import com.welbezo.shared.transactions.repository.TransactionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class DefaultTransactionHistoryFilterProvider(
    private val transactionsDomainActions: TransactionsDomainActions,
    private val transactionState: TransactionState,
) : TransactionHistoryFilterProvider {
    /**
     * combine emits nothing until each of the three flows has emitted once. After that it rebuilds
     * the whole view state whenever any of them emits, so a change to the selected filters alone
     * refreshes every checkbox and sort item.
     */
    override suspend operator fun invoke(): Flow<ViewState.Loaded<TransactionHistoryFilterViewData>> =
        combine(
            transactionsDomainActions.getTransactionHistoryFilterOptions(),
            transactionState.userSelectedFilters,
            transactionState.userSelectedSortDirection,
        ) { data, filters, direction ->
            val preFilterItems = filters
            // Membership in the selected set drives both fields. For an option already selected,
            // checked is true and the action carries isSelected = false, so a tap deselects it. An
            // unselected option gets checked = false and isSelected = true. The option's raw name
            // is the checkbox id.
            val categoryViewData =
                data.transactionCategories.map { option ->
                    FilterCategoryViewData(
                        checkbox =
                            CheckboxViewData(
                                id = option.name,
                                text = option.name.toFriendlyName(),
                                checked = preFilterItems.contains(option),
                            ),
                        action =
                            TransactionHistoryFilterClientInput.FilterSelected(
                                filter = option,
                                isSelected = !preFilterItems.contains(option),
                            ),
                    )
                }

            // Selection is by equality with the current sort direction. If the current direction
            // is not among the offered options, no item is marked selected.
            val sortViewData =
                data.sortDirections.map { option ->
                    SortCategoryViewData(
                        text =
                            SelectableTextItemViewData(
                                id = option.name,
                                text =
                                    TextItemViewData(
                                        text = option.name.toFriendlyName(),
                                        typography = Typography.P3_SemiBold,
                                    ),
                                isSelected = option == direction,
                            ),
                        action = TransactionHistoryFilterClientInput.SortSelected(option),
                    )
                }

            // The titles are fixed English strings, so only the two lists change between
            // emissions.
            ViewState.Loaded(
                TransactionHistoryFilterViewData(
                    sortTitle = TextItemViewData(text = "Sort by", typography = Typography.P1_Strong),
                    filterTitle = TextItemViewData(text = "Filter by", typography = Typography.P1_Strong),
                    filterSubTitle = TextItemViewData(text = "Filter by", typography = Typography.P1_Strong),
                    filterCategorySubtitle = TextItemViewData(text = "Category", typography = Typography.P3_SemiBold),
                    sortCategories = sortViewData,
                    filterCategories = categoryViewData,
                ),
            )
        }

    /**
     * Turns an underscore-separated name into sentence case: underscores become spaces, the first
     * word is capitalised and the rest are lowercased. Example: "MOST_RECENT" becomes "MOST
     * RECENT", splits into ["MOST", "RECENT"], maps to ["Most", "recent"] and joins to "Most
     * recent". An empty string yields an empty string, and consecutive underscores leave empty
     * words that rejoin as repeated spaces.
     */
    private fun String.toFriendlyName(): String =
        replace("_", " ")
            .split(" ")
            .mapIndexed { index, word ->
                if (index == 0) word.lowercase().replaceFirstChar { it.uppercase() } else word.lowercase()
            }.joinToString(" ")
}
