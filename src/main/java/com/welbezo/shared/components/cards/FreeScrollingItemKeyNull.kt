package com.welbezo.shared.components.cards

/**
 * A single shared function object that ignores its argument and returns null every time.
 */
private object FreeScrollingItemKeyNull : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
