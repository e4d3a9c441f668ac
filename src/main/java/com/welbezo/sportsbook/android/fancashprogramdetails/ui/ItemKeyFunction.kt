package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData

/**
 * Looks up the item at the given index; no value is assigned to it.
 */
class ItemKeyFunction(private val items: List<FanCashTransactionsViewData>) : (Int) -> Any? {

    /**
     * Always returns null; an index outside items throws IndexOutOfBoundsException first.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
