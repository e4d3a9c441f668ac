/*
 * Maps each SortDirection to the string reported as the sort_method analytics property. The when
 * has no else branch, so each direction must be mapped here.
 */
@file:JvmName("TrackFiltersDomainActionsKt")

package com.welbezo.shared.transactions.actions

import com.welbezo.shared.transactions.domain.data.source.model.SortDirection

internal fun SortDirection.toAnalyticsValue(): String = when (this) {
    SortDirection.NEWEST_TO_OLDEST -> "new_to_old"
    SortDirection.OLDEST_TO_NEWEST -> "old_to_new"
}
