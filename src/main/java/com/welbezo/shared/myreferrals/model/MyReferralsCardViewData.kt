/*
 * Holds a referrals card's title, value text, background hex strings and an optional click action
 * of caller-chosen type T.
 */
package com.welbezo.shared.myreferrals.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class MyReferralsCardViewData<T>(
    val showFanaticsLogo: Boolean,
    val title: TextItemViewData,
    val value: TextItemViewData,
    val backgroundHex: List<String>,
    val clickAction: T? = null,
)
