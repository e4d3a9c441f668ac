/*
 * Takes a position in a fixed list of error list items held at construction.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen

private fun interface ErrorListIndexLookup {
    operator fun invoke(index: Int): Any?
}

private class ErrorListIndexLookupImpl(
    private val items: List<Any>
) : ErrorListIndexLookup {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index is outside 0 until items.size.
        items[index]
        return null
    }
}
