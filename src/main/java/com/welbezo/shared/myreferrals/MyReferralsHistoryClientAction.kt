/*
 * Actions for the referrals history screen: either navigate to a NavigationPath or do nothing.
 */
package com.welbezo.shared.myreferrals

import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class MyReferralsHistoryClientAction {
    data class Navigate(val path: NavigationPath) : MyReferralsHistoryClientAction()
    object None : MyReferralsHistoryClientAction()
}
