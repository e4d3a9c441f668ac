package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

/** Reads the item at the given index and returns null for it. */
class ItemAccessor(
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
