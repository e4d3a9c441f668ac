/*
 * A function object that ignores its argument and always returns null.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

object NullResultLambda : (Any?) -> Nothing? {
    override fun invoke(input: Any?): Nothing? {
        return null
    }
}
