package com.welbezo.sportsbook.android.betplaced

/** Maps an item index to the content type of the item at that index. */
class ItemTypeByIndex(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {

    /**
     * Throws IndexOutOfBoundsException for an index outside items.
     */
    override fun invoke(int: Int): Any? {

        return contentType.invoke(
            items[int],
        )
    }
}
