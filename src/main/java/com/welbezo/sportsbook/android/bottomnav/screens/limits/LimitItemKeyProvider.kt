/*
 * Turns a key function of index and item into an index-only function by looking the item up in
 * items.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

/**
 * Helper class to calculate item keys.
 */
internal class LimitItemKeyProvider(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
