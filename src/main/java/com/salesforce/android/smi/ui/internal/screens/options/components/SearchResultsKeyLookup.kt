/*
 * Turns a per-item key function into an index lookup over items.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

class SearchResultsKeyLookup<T : Any>(private val key: (T) -> Any, private val items: List<T>) : (Int) -> Any {
    override fun invoke(index: Int) = key.invoke(items[index])
}
