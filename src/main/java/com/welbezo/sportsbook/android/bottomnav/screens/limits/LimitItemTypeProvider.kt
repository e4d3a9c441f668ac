package com.welbezo.sportsbook.android.bottomnav.screens.limits

// All items share the same (null) content type.
internal class LimitItemTypeProvider(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reads items[index] so an out-of-range index still throws.
        items[index]
        return null
    }
}
