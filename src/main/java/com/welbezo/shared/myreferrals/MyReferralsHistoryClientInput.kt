/*
 * Events from the referrals history screen: choosing a sort by name, or opening rewards.
 */
package com.welbezo.shared.myreferrals

sealed class MyReferralsHistoryClientInput {
    data class SortTypeSelected(val sortName: String) : MyReferralsHistoryClientInput()
    object MyRewards : MyReferralsHistoryClientInput()
}
