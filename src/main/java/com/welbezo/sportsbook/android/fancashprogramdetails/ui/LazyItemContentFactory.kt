/*
 * Maps a lazy-list index to the content type of the item at that index.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

internal class LazyItemContentFactory(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws from the list lookup.
     */
    override fun invoke(i: Int) = contentType(items[i])
}
