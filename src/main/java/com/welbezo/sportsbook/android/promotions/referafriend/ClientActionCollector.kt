/*
 * Handles referral-history client actions: a Navigate action passes its path to the navigateTo
 * callback given at construction, and a None action does nothing.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.myreferrals.MyReferralsHistoryClientAction

class ClientActionCollector(private val navigateTo: Function1<NavigationPath, Unit>) : suspend (MyReferralsHistoryClientAction) -> Unit {
    override suspend fun invoke(input: MyReferralsHistoryClientAction) {
        when (input) {
            is MyReferralsHistoryClientAction.None -> Unit
            is MyReferralsHistoryClientAction.Navigate -> navigateTo(input.path)
        }
    }
}
