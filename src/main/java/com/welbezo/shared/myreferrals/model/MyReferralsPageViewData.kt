/*
 * Bundles everything one referrals page shows into a single immutable value; the cards, buttons
 * and terms details are all typed with MyReferralsClientInput, so their actions share one input
 * type.
 */
package com.welbezo.shared.myreferrals.model

import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.myreferrals.MyReferralsClientInput

/**
 * Only referrals, message, shareButton, referralHistoryViewData and referAFriendBanner have
 * defaults; the other nullable fields, such as myReferralStatusBar, must still be passed
 * explicitly, even as null.
 */
data class MyReferralsPageViewData(
    val title: TextItemViewData,
    val bonusCard: MyReferralsCardViewData<MyReferralsClientInput>,
    val completionsCard: MyReferralsCardViewData<MyReferralsClientInput>,
    val myReferralStatusBar: StatusBarViewData?,
    val referrals: List<ReferralViewData> = emptyList(),
    val message: TextItemViewData? = null,
    val termsAndConditionButton: ButtonWithAction<MyReferralsClientInput>,
    val shareButton: ButtonWithAction<MyReferralsClientInput>? = null,
    val unVerifiedAccountInfo: StatusViewData?,
    val emptyStateView: OverlayInformationViewData?,
    val backgroundHex: String,
    val termsAndConditionsViewData: PromoDetailViewData.OfferPromoDetailsViewData<MyReferralsClientInput>,
    val referralHistoryViewData: ReferralHistoryViewData? = null,
    val referAFriendBanner: ReferAFriendBanner? = null
)
