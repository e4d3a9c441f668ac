/*
 * Holds an empty-state overlay's title and description text, plus optional referral history
 * defaulting to null.
 */
package com.welbezo.shared.myreferrals.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class OverlayInformationViewData(
    val emptyStateTitle: TextItemViewData,
    val emptyStateDescription: TextItemViewData,
    val referralHistoryViewData: ReferralHistoryViewData? = null
)
