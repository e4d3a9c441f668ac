/*
 * Status display data: an icon with a hex color, info text, and an optional subtitle that defaults
 * to null.
 */
package com.welbezo.shared.myreferrals.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class StatusViewData(
    val icon: MyReferralsIcon,
    val iconColorHex: String,
    val info: TextItemViewData,
    val subtitle: TextItemViewData? = null
)
