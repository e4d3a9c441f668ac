/*
 * Gathers the referrals history screen's data: a title, two cards whose optional click actions are
 * MyReferralsHistoryClientInput values, a list heading, the sort choices as a drop-down field and
 * the past referrals.
 */
package com.welbezo.shared.myreferrals.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.DropDownFieldViewData
import com.welbezo.shared.myreferrals.MyReferralsHistoryClientInput

data class MyReferralsHistoryScreenViewData(
    val title: String,
    val completionsCard: MyReferralsCardViewData<MyReferralsHistoryClientInput>,
    val bonusCard: MyReferralsCardViewData<MyReferralsHistoryClientInput>,
    val listTitle: TextItemViewData,
    val sortTypes: DropDownFieldViewData,
    val pastReferralsData: PastReferralsData,
)
