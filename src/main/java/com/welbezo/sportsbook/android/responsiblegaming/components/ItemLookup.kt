package com.welbezo.sportsbook.android.responsiblegaming.components

// Content type of a list item: the item is looked up, but no item has a content type.
public class ItemLookup(
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(timeoutIndex: Int): Any? {
        // Indexing still throws IndexOutOfBoundsException for an index outside the list.
        items[timeoutIndex]
        return null
    }
}
