package com.welbezo.sportsbook.android.shareablebetslip

/**
 * Content type lookup for a lazy list over [items]: reads the item at a position and gives no content type.
 */
public class ItemGetter(private val items: List<*>) : (Int) -> Any? {

    /**
     * Reads the item at the given [position] and returns null.
     */
    override fun invoke(position: Int): Any? {
        // Indexing still runs, so a position out of range throws before null is returned.
        items[position]
        return null
    }
}
