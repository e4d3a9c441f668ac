/*
 * Wraps the interactor's itemSelected method as a plain one-argument function, passing each input
 * straight to the receiver.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import com.welbezo.shared.myreferrals.MyReferralsHistoryClientInput
import com.welbezo.shared.myreferrals.MyReferralsHistoryInteractor

class ItemSelectedFunction(private val receiver: MyReferralsHistoryInteractor) : Function1<MyReferralsHistoryClientInput, Unit> {
    override fun invoke(p0: MyReferralsHistoryClientInput) {
        receiver.itemSelected(p0)
    }
}
