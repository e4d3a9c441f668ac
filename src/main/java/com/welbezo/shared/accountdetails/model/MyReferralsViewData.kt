/*
 * Holds serializable display data for a referrals card, pairing its texts, icon and colour with an
 * action of type T.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.myreferrals.model.StatusBarViewData
import kotlinx.serialization.Serializable

/**
 * The status bar starts as null and, being a var, can be set after construction.
 */
@Serializable
data class MyReferralsViewData<out T>(
    val icon: AccountDetailsCardIcons = AccountDetailsCardIcons.PERSON,
    val title: TextItemViewData,
    val info: TextItemViewData,
    val completedStatus: TextItemViewData,
    var statusBarViewData: StatusBarViewData? = null,
    val backgroundColorHex: String,
    val action: T
)
