package com.welbezo.sportsbook.android.settings.ui

/**
 * Looks up the item at the given index and supplies no value for it.
 */
class LazyItemAccessor(
    private val items: List<*>,
) : Function1<Int, Any?> {
    /**
     * Indexing still throws IndexOutOfBoundsException for an index outside items. The result is
     * always null.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
