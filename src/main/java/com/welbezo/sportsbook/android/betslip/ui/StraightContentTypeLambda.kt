/*
 * Gives every straight item a null content type, but indexing still rejects an out-of-range
 * position.
 */
package com.welbezo.sportsbook.android.betslip.ui

internal class StraightContentTypeLambda<T>(
    private val items: List<T>,
) : Function1<Int, Any?> {
    override final fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
