/*
 * Turns a per-item content-type lambda into a lookup by index over a fixed list.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

class ItemContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
