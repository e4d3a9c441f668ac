/*
 * Turns an (index, item) key function into an index-only key lambda.
 */
package com.welbezo.sportsbook.android.promotions.ui.feed

internal class ListItemKeyLambda(private val key: (Int, Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(p1, items[p1])
}
