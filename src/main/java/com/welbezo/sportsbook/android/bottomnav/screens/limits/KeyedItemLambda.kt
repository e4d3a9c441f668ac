/*
 * Builds a key for an index from the index and the item stored there.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

class KeyedItemLambda(private val key: (Int, Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
