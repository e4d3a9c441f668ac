/*
 * Applies the per-item content-type function to items[index], turning it into a lookup by
 * position.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

class ContentTypeByIndex(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>
) : (Int) -> Any? {

  override operator fun invoke(index: Int): Any? {
    return contentType(items[index])
  }
}
