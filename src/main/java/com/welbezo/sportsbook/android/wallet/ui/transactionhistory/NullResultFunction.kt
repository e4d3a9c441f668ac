/*
 * A function object that ignores its argument and always returns null.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

object NullResultFunction : (Any?) -> Nothing? {

  override fun invoke(p1: Any?): Nothing? = null
}
