/*
 * Turns an (index, item) key function into an index-only lazy-list key callback.
 */
package com.welbezo.sportsbook.android.betslip.ui

internal class StraightKeyLambda<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>,
) : Function1<Int, Any> {
    override final fun invoke(index: Int): Any = key(index, items[index])
}
