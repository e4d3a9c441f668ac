/*
 * A shared function object that ignores its argument and always returns null.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

object NullResultFunction2: (Any?) -> Nothing? { override fun invoke(it: Any?) = null }
