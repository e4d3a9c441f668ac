/*
 * Wraps a DetailedTransactionViewDataV2 so it can be passed where an f is expected.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.shared.transactionhistory.model.DetailedTransactionViewDataV2
import ie.imobile.extremepush.beacons.f

data class V2(val viewData: DetailedTransactionViewDataV2) : f()
