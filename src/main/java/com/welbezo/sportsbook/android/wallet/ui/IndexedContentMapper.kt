/*
 * Adapts an item-to-content-type function into a lookup by index over a fixed list.
 */
package com.welbezo.sportsbook.android.wallet.ui

class IndexedContentMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int) = contentType(items[p1])
}
