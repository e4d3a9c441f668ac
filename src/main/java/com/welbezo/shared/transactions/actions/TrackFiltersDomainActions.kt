package com.welbezo.shared.transactions.actions

import com.welbezo.shared.transactions.domain.data.source.model.SortDirection
import com.welbezo.shared.transactions.domain.data.source.model.TransactionCategory

/**
 * Analytics hooks for the transaction filter. Each call fires exactly one event and returns
 * nothing to the caller.
 */
interface TrackFiltersDomainActions {
    /**
     * Fires the `transactions_filter_tapped` event.
     */
    fun trackFilterButtonTapped()

    /**
     * Unified track for Apply and Clear filter actions.
     * Emits `transactions_filter_applied` with a `filter_type` property of "apply" or "clear"
     * based on the [action] parameter.
     */
    fun trackApplyOrClear(
        action: FilterActionType,
        filterCategories: Set<TransactionCategory>,
        sortDirection: SortDirection,
    )
}
