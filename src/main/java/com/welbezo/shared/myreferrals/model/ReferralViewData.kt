/*
 * Describes one referral by name, with a nullable status header and a list of status entries.
 */
package com.welbezo.shared.myreferrals.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class ReferralViewData(
    val id: Int = 0,
    val name: TextItemViewData,
    val statusHeader: StatusViewData?,
    val completeStatus: List<StatusViewData>
)
