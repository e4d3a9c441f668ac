package com.welbezo.shared.transactions.actions

/**
 * Determines whether a track fires for an Apply or Clear action.
 * Used by [TrackFiltersDomainActions.trackApplyOrClear] to emit the correct filter_type property value.
 */
enum class FilterActionType(val value: String) {
    /**
     * These strings are the filter_type values sent in analytics. Renaming one changes the
     * reported data.
     */
    APPLY("apply"),
    CLEAR("clear"),
}
