/*
 * Lazy-list key lookup: passes each index and its item to key.
 */
package com.welbezo.shared

internal class DeckLoadedItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> by { index ->
    key(index, items[index])
}
