/*
 * Turns a per-item content-type lambda into an index-based one by looking up items[index] first.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

class ContentTypeByIndexFunction<T>(private val contentType: (T) -> Any?, private val items: List<T>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
