/*
 * Two shared step-status samples that the referral mocks copy and adjust.
 */
package com.welbezo.shared.myreferrals.model.mock

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.myreferrals.model.MyReferralsIcon
import com.welbezo.shared.myreferrals.model.StatusViewData

object StatusViewMocks {
    val enabledStatus = StatusViewData(
        icon = MyReferralsIcon.CHECK,
        iconColorHex = "#522CFE",
        info = TextItemViewData(text = "")
    )

    /**
     * This copies enabledStatus, so it must stay below it. Only the icon and colour differ, and
     * info keeps enabledStatus's text.
     */
    val disabledStatus = enabledStatus.copy(icon = MyReferralsIcon.CIRCLE, iconColorHex = "#BFBFBF")
}
