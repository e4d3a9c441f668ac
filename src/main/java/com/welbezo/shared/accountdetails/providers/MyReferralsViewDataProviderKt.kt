/*
 * Maps referral domain data to referral card view data, with fixed labels and colours. Only the
 * completed-count text and the segmented status bar are computed, and both depend on maxCount and
 * qualifiedReferrals.
 */
@file:JvmName("MyReferralsViewDataProviderKt")

package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsMyReferralsDomainData
import com.welbezo.shared.accountdetails.model.MyReferralsViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.myreferrals.model.StatusBarViewData

/**
 * Converts [AccountDetailsMyReferralsDomainData] into a [MyReferralsViewData] that can be rendered by the UI. The
 * [action] parameter is attached to the resulting [MyReferralsViewData].
 */
fun <T> AccountDetailsMyReferralsDomainData.toViewData(
    trackerFillSectionFallbackColorHex: String,
    action: T
) = MyReferralsViewData(
    title = TextItemViewData(
        text = "Current Referrals",
        typography = Typography.P3_SemiBold
    ),
    info = TextItemViewData(
        text = "Referrals Completed",
        typography = Typography.P3,
        textColor = "#BFFFFFFF",
    ),
    completedStatus = TextItemViewData(
        text = when (maxCount) {
            // When maxCount is 0 the text is just "0". Otherwise 2 qualified referrals out of 5
            // gives "2 of 5".
            0 -> "0"
            else -> "$qualifiedReferrals of $maxCount"
        },
        typography = Typography.P3_SemiBold
    ),
    statusBarViewData = when {
        // The bar is built only when maxCount is positive, so zero or a negative value gives no
        // bar. qualifiedReferrals passes through unchanged as the filled count. A null
        // completedColorHex falls back to the caller's colour.
        maxCount > 0 -> StatusBarViewData(
            filledSections = qualifiedReferrals,
            filledSectionColorHex = completedColorHex ?: trackerFillSectionFallbackColorHex,
            totalSections = maxCount,
            unfilledSectionColorHex = "#474747"
        )
        else -> null
    },
    backgroundColorHex = "#262626",
    action = action,
)
