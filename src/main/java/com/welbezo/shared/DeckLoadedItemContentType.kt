/*
 * Content-type lookup for lazy items: reads items at the index, then returns null.
 */
package com.welbezo.shared

internal class DeckLoadedItemContentType(
    private val items: List<Any>
) : (Int) -> Any? by { items[it]; null }
