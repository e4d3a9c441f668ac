/*
 * Reads items[index], throwing for an out-of-range index, and yields null.
 */
package com.welbezo.sportsbook.android.betslip.ui

class ItemsKeyLambda(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
