/*
 * Pairs a referral history label text item with a button described as a group of text.
 */
package com.welbezo.shared.myreferrals.model

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData

data class ReferralHistoryViewData(
    val label: TextItemViewData,
    val button: TextGroupViewData
)
