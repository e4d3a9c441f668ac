/*
 * Maps a list index to the content type of the item stored at that index.
 */
package com.welbezo.sportsbook.android.fancash.marketplace

class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
