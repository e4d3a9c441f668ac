/*
 * Sample referral view data built from the shared status samples in StatusViewMocks.
 * rewardedReferral shows a referral whose four steps, from account registration to reward
 * received, all use the enabled style. maxedOutReferral reuses it but switches the last step and
 * the header to the disabled style with a crossed icon.
 */
package com.welbezo.shared.myreferrals.model.mock

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.myreferrals.model.MyReferralsIcon
import com.welbezo.shared.myreferrals.model.ReferralViewData
import com.welbezo.shared.myreferrals.model.StatusViewData

object ReferralMocks {
    val rewardedReferral = ReferralViewData(
        id = 0,
        name = TextItemViewData(text = ""),
        statusHeader = StatusViewMocks.enabledStatus.copy(
            info = TextItemViewData(
                text = "Account Registered",
                typography = Typography.P3,
                textColor = "#BFFFFFFF"
            )
        ),
        completeStatus = listOf(
            StatusViewMocks.enabledStatus.copy(info = TextItemViewData(text = "Account Registered")),
            StatusViewMocks.enabledStatus.copy(info = TextItemViewData(text = "Deposit made")),
            StatusViewMocks.enabledStatus.copy(info = TextItemViewData(text = "Bet placed")),
            StatusViewMocks.enabledStatus.copy(info = TextItemViewData(text = "Reward received")),
        )
    )

    /**
     * This is built by copying rewardedReferral, so it must stay declared after it. Object
     * properties initialise from top to bottom, so moving it up would copy a value that is still
     * null. Only id, the step list and the header change, and name comes along from the copy.
     */
    val maxedOutReferral = rewardedReferral.copy(
        id = 1,
        completeStatus = listOf(
            StatusViewMocks.enabledStatus.copy(info = TextItemViewData(text = "Account Registered")),
            StatusViewMocks.enabledStatus.copy(info = TextItemViewData(text = "Deposit made")),
            StatusViewMocks.enabledStatus.copy(info = TextItemViewData(text = "Bet placed")),
            StatusViewMocks.disabledStatus.copy(
                info = TextItemViewData(text = "Rewards maxed out"),
                icon = MyReferralsIcon.CROSSED
            )
        ),
        statusHeader = StatusViewMocks.disabledStatus.copy(
            info = TextItemViewData(text = "Rewards maxed out"),
            icon = MyReferralsIcon.CROSSED
        )
    )
}
