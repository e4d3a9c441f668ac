/*
 * Holds one DetailedTransactionViewData in a data class built on f, and prints it under the label
 * V1 in toString.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.shared.transactions.model.DetailedTransactionViewData
import ie.imobile.extremepush.beacons.f

data class DetailedTransactionHolder(
    val viewData: DetailedTransactionViewData,
) : f() {
    override fun toString(): String = "V1(viewData=$viewData)"
}
