package com.welbezo.shared.myreferrals.model.mock

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.myreferrals.model.MyReferralsIcon
import com.welbezo.shared.myreferrals.model.ReferralViewData
import com.welbezo.shared.myreferrals.model.StatusViewData

/**
 * Fixed sample referrals built only from StatusViewMocks, so changing those base statuses changes
 * every referral here too.
 */
object ReferralMocks {
    /**
     * All four steps are enabled. The summary status reuses the first step's text but overrides
     * its typography and colour. The title is left empty.
     */
    val rewardedReferral = ReferralViewData(
        id = 0,
        title = TextItemViewData(text = ""),
        status = StatusViewMocks.enabledStatus.copy(
            textItem = TextItemViewData(
                text = "Account Registered",
                typography = Typography.P3,
                color = "#BFFFFFFF"
            )
        ),
        steps = listOf(
            StatusViewMocks.enabledStatus.copy(textItem = TextItemViewData(text = "Account Registered")),
            StatusViewMocks.enabledStatus.copy(textItem = TextItemViewData(text = "Deposit made")),
            StatusViewMocks.enabledStatus.copy(textItem = TextItemViewData(text = "Bet placed")),
            StatusViewMocks.enabledStatus.copy(textItem = TextItemViewData(text = "Reward received")),
        )
    )

    /**
     * Copies rewardedReferral, so the title stays the same. The first three steps stay enabled,
     * while the last step and the summary switch to the disabled status with the CROSSED icon
     * instead of its default CIRCLE.
     */
    val maxedOutReferral = rewardedReferral.copy(
        id = 1,
        steps = listOf(
            StatusViewMocks.enabledStatus.copy(textItem = TextItemViewData(text = "Account Registered")),
            StatusViewMocks.enabledStatus.copy(textItem = TextItemViewData(text = "Deposit made")),
            StatusViewMocks.enabledStatus.copy(textItem = TextItemViewData(text = "Bet placed")),
            StatusViewMocks.disabledStatus.copy(
                textItem = TextItemViewData(text = "Rewards maxed out"),
                icon = MyReferralsIcon.CROSSED
            )
        ),
        status = StatusViewMocks.disabledStatus.copy(
            textItem = TextItemViewData(text = "Rewards maxed out"),
            icon = MyReferralsIcon.CROSSED
        )
    )
}
