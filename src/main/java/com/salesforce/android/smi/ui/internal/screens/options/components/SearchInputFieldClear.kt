/*
 * Wraps a query-change callback as a zero-argument function that sends the empty string when
 * invoked, clearing the query.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING

private class SearchInputFieldClear(
    private val onQueryChanged: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onQueryChanged.invoke(String.EMPTY_STRING)
    }
}
