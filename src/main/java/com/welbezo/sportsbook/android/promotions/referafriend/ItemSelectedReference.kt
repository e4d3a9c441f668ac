/*
 * Wraps a MyReferralsInteractor as a function: each invoke forwards its MyReferralsClientInput to
 * the interactor's itemSelected.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import com.welbezo.shared.myreferrals.MyReferralsClientInput
import com.welbezo.shared.myreferrals.MyReferralsInteractor

class ItemSelectedReference(private val receiver: MyReferralsInteractor): Function1<MyReferralsClientInput, Unit> {
    override fun invoke(p1: MyReferralsClientInput) {
        receiver.itemSelected(p1)
    }
}
