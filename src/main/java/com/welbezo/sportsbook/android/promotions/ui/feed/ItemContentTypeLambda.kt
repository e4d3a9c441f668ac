package com.welbezo.sportsbook.android.promotions.ui.feed

/**
 * An index outside items still throws before null is returned.
 */
internal class ListItemContentTypeLambda(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // No content type is set; the item is only looked up.
        items[p1]
        return null
    }
}
