package com.welbezo.sportsbook.android.bottomnav.screens.limits

/**
 * Every index maps to a null content type, but an out-of-range index still throws.
 */
class ItemTypeLambda(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is looked up, but no content type is given for it.
        items[index]
        return null
    }
}
