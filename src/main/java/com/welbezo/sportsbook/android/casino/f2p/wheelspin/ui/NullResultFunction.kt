/*
 * A shared function object that ignores its argument and always returns null.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

data object NullResultFunction : (Any?) -> Nothing? {
  override fun invoke(value: Any?): Nothing? = null
}
