/*
 * Lists the events the referrals screen can raise. Only VerifyIdentity and ShareInvite carry data,
 * and VerifyIdentity defaults its destination to NavigationPath.VerifyIdentity.
 */
package com.welbezo.shared.myreferrals

import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class MyReferralsClientInput {
    object TermsAndCondition : MyReferralsClientInput()
    object MyRewards : MyReferralsClientInput()
    object MyReferralsHistory : MyReferralsClientInput()
    data class VerifyIdentity(
        val destination: NavigationPath = NavigationPath.VerifyIdentity
    ) : MyReferralsClientInput()

    data class ShareInvite(val campaignId: String) : MyReferralsClientInput()
}
