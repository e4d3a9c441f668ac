package com.welbezo.sportsbook.android.fancash.marketplace

// Ignores its argument and always yields null.
object NullResultLambda : (Any?) -> Nothing? {
    /**
     * The argument is never read, so any value, including null, is accepted.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
