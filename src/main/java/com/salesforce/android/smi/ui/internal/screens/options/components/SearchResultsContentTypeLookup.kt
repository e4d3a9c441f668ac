/*
 * Turns a per-item content-type function into an index lookup by passing items[index] to it.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

class SearchResultsContentTypeLookup<T : Any>(private val contentType: (T) -> Any?, private val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType.invoke(items[index])
}
