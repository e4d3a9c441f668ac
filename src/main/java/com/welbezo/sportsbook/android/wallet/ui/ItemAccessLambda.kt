package com.welbezo.sportsbook.android.wallet.ui

internal class ItemAccessLambda(
    private val items: List<*>,
) : (Int) -> Any? {
    // The item is read for its index check only; the content type is always null.
    override fun invoke(index: Int): Any? {
        // An index outside items still throws here.
        items[index]
        return null
    }
}
