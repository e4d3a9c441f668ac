/*
 * Sends transaction-filter analytics events to Amplitude through the injected AnalyticsActions.
 * The filter button tap sends one event with no properties. Apply and Clear share a second event,
 * which carries the action type, the count and lowercased names of the selected categories, and
 * the sort direction as mapped by toAnalyticsValue.
 */
package com.welbezo.shared.transactions.actions

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.transactions.domain.data.source.model.SortDirection
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory

class DefaultTrackFiltersDomainActions(
    private val analyticsActions: AnalyticsActions,
) : TrackFiltersDomainActions {

    // Single tracker for Apply and Clear; [action] tells the two apart.
    override fun trackApplyOrClear(
        action: FilterActionType,
        filterCategories: Set<TransactionCategory>,
        sortDirection: SortDirection,
    ) {
        // Apply and Clear send the same event name, so filter_type is the only property that tells
        // them apart. An empty category set yields a count of 0 and an empty array.
        analyticsActions.track(
            AnalyticEvent(
                name = "transactions_filter_applied",
                properties = mapOf(
                    "filter_type" to CoreAnalyticProperty.createString(action.value),
                    "transaction_filter_count" to CoreAnalyticProperty.createInt(filterCategories.size),
                    "sort_method" to CoreAnalyticProperty.createString(sortDirection.toAnalyticsValue()),
                    "filter_categories_selected" to CoreAnalyticProperty.createArrayList(
                        filterCategories.map {
                            // Each category's name is sent lowercased, so renaming a category
                            // changes the reported string. The array follows the set's iteration
                            // order.
                            CoreAnalyticProperty.createString(it.name.lowercase())
                        },
                    ),
                ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }

    override fun trackFilterButtonTapped() {
        analyticsActions.track(
            AnalyticEvent(
                name = "transactions_filter_tapped",
                properties = emptyMap(),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }
}
