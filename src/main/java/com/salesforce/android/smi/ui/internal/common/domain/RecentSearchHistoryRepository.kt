package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.internal.util.SingletonHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A Singleton Repository that stores the recent search queries as a list of Strings. This simple implementation
 * holds the data in memory and does not persist it to disk, so it will be lost when the app is closed.
 */
internal class RecentSearchHistoryRepository private constructor() {

    // The hidden, private list where we store the recent queries.
    private val _recentQueries = MutableStateFlow<List<String>>(emptyList())

    // The public, read-only StateFlow that the UI can observe.
    val recentQueries: StateFlow<List<String>> = _recentQueries.asStateFlow()

    /**
     * Adds a new search query to the end of the recent searches list.
     * @param query The search query string to add.
     * @return null if the query is blank and was not added.
     */
    fun addRecentQuery(query: String): Unit? {
        // Empty or whitespace-only queries are rejected; a non-null Unit means the query was
        // added.
        if (query.isBlank()) return null
        // Duplicates are kept and the list has no size limit; the newest query goes at the end. A
        // new list is assigned so the StateFlow sees a changed value.
        _recentQueries.value = _recentQueries.value + query
        return Unit
    }

    /**
     * Removes a single search query from the list at a specific index.
     * @param index The position of the query to remove.
     */
    fun removeRecentQuery(index: Int) {
        // Works on a copy so the list already published by the StateFlow is never mutated.
        val currentList = _recentQueries.value.toMutableList()
        // An out-of-range index is ignored and nothing is emitted.
        if (index >= 0 && index < currentList.size) {
            currentList.removeAt(index)
            _recentQueries.value = currentList
        }
    }

    // This companion object makes the class a Singleton.
    companion object : SingletonHolder<RecentSearchHistoryRepository, Unit>(
        creator = { RecentSearchHistoryRepository() },
    )
}
