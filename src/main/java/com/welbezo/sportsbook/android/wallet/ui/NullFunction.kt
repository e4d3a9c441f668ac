/*
 * A single shared function object that ignores its argument and returns null.
 */
package com.welbezo.sportsbook.android.wallet.ui

object NullFunction : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null
}
