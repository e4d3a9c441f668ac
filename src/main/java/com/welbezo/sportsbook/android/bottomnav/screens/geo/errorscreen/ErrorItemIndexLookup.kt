/*
 * Takes a position in a fixed list of error items held at construction.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen

private fun interface ErrorItemIndexLookup {
    operator fun invoke(index: Int): Any?
}

private class ErrorItemIndexLookupImpl(
    private val items: List<Any>
) : ErrorItemIndexLookup {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index is outside 0 until items.size.
        items[index]
        return null
    }
}
