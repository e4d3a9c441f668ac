/*
 * Builds sample referral page models for four states: three of five referrals done, none yet, an
 * unverified account, and every slot filled. The three-of-five page is assembled in full from the
 * card mocks, a status bar, a referral list from ReferralMocks and StatusViewMocks, buttons and a
 * terms detail. The other three derive from it or from each other through copy, overriding only
 * what differs. The properties must stay in their declared order, because object properties
 * initialize top to bottom and an earlier initializer reading a later one would see it unset.
 */
package com.welbezo.shared.myreferrals.model.mock

import com.welbezo.shared.commonpromotionui.PromoButtonTemplates
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.myreferrals.MyReferralsClientInput
import com.welbezo.shared.myreferrals.model.MyReferralsIcon
import com.welbezo.shared.myreferrals.model.MyReferralsPageViewData
import com.welbezo.shared.myreferrals.model.OverlayInformationViewData
import com.welbezo.shared.myreferrals.model.ReferAFriendBanner
import com.welbezo.shared.myreferrals.model.StatusBarViewData
import com.welbezo.shared.myreferrals.model.StatusViewData

internal object MyReferralsMocksMocks {
    /**
     * Every part of the page is built as a local inside run, and the final constructor call is the
     * block's value.
     */
    val threeOutOfFiveReferrals: MyReferralsPageViewData = run {
            val title = TextItemViewData(
                text = "My Referrals",
                typography = Typography.H1,
                textColor = "#FFFFFF"
            )

            // These shared cards make the summary read 150.00 and 3 of 5, in step with the three
            // filled sections below.
            val fancashCard = MyReferralsCardViewMocks.fancashEarned150Card
            val referralsCard = MyReferralsCardViewMocks.referralsCompleteThree

            // Three of five sections filled mirrors the 3 of 5 completions card. The two colours
            // tell filled sections from unfilled ones.
            val statusBar = StatusBarViewData(
                filledSections = 3,
                filledSectionColorHex = "#522CFE",
                totalSections = 5,
                unfilledSectionColorHex = "#BFBFBF"
            )

            // The nested with blocks put both mock objects' members in scope, so rewardedReferral,
            // enabledStatus and disabledStatus need no qualifier. Each entry copies the rewarded
            // referral with a new name. The first three stay fully rewarded, while the last two
            // drop the status header and list four steps, with one and then two enabled. The last
            // entry sets no id, so it keeps whatever id rewardedReferral carries.
            val referrals = with(ReferralMocks) {
                with(StatusViewMocks) {
                    listOf(
                    rewardedReferral.copy(
                        id = 0,
                        name = TextItemViewData(text = "Sam T.", typography = Typography.P1)
                    ),
                    rewardedReferral.copy(
                        id = 1,
                        name = TextItemViewData(text = "Rowan B.", typography = Typography.P1)
                    ),
                    rewardedReferral.copy(
                        id = 2,
                        name = TextItemViewData(text = "Lena M.", typography = Typography.P1)
                    ),
                    rewardedReferral.copy(
                        id = 3,
                        name = TextItemViewData(text = "Owen D.", typography = Typography.P1),
                        statusHeader = null,
                        completeStatus = listOf(
                            enabledStatus.copy(info = TextItemViewData(text = "Account Registered")),
                            disabledStatus.copy(info = TextItemViewData(text = "Deposit made")),
                            disabledStatus.copy(info = TextItemViewData(text = "Bet placed")),
                            disabledStatus.copy(info = TextItemViewData(text = "Reward received"))
                        )
                    ),
                        rewardedReferral.copy(
                        name = TextItemViewData(text = "Mr. Boopsy", typography = Typography.P1),
                        statusHeader = null,
                        completeStatus = listOf(
                            enabledStatus.copy(info = TextItemViewData(text = "Account Registered")),
                            enabledStatus.copy(info = TextItemViewData(text = "Deposit made")),
                            disabledStatus.copy(info = TextItemViewData(text = "Bet placed")),
                            disabledStatus.copy(info = TextItemViewData(text = "Reward received"))
                        )
                    )
                )
                }

            }

            // Mmm DD is literal text shown as is, and nothing in this code fills it in.
            val nextPromoText = TextItemViewData("*Next promo period starts on Mmm DD")
            // This text-only button emits the TermsAndCondition input when used.
            val termsAndCondition = ButtonWithAction<MyReferralsClientInput>(action = MyReferralsClientInput.TermsAndCondition, button = ButtonTemplates("")
                .textOnlyActive("*Terms and Conditions Apply")
            )
            // This is an active share button with the invite icon. Its action carries the literal
            // string campaignID.
            val shareInviteAction = ButtonWithAction<MyReferralsClientInput>(
                button = ButtonTemplates("")
                    .active("Share invites")
                    .copy(iconViewData = IconViewData.Local(CommonIcon.INVITE)),
                action = MyReferralsClientInput.ShareInvite("campaignID"))

            // Positional arguments fill the offer details. Most are empty strings, the list is
            // empty, one is the text Refer a Friend and one a fixed literal string. The last is a
            // verify-identity button that emits VerifyIdentity.
            val promoDetails = PromoDetailViewData.OfferPromoDetailsViewData<MyReferralsClientInput>(
                "",
                listOf(),
                "Refer a Friend",
                "",
                "",
                "",
                "",
                "ig2ojeknablfsdhgay spj3b1;lekh1f7ab",
                ButtonWithAction(
                    button = PromoButtonTemplates("")
                        .verifyIdentity(),
                    action = MyReferralsClientInput.VerifyIdentity()
                )
            )

            // unVerifiedAccountInfo and emptyStateView are null, so this state has neither the
            // verification notice nor the empty overlay. The later mocks set them through copy.
            MyReferralsPageViewData(
                title = title,
                bonusCard = fancashCard,
                completionsCard = referralsCard,
                myReferralStatusBar = statusBar,
                referrals = referrals,
                message = nextPromoText,
                termsAndConditionButton = termsAndCondition,
                shareButton = shareInviteAction,
                unVerifiedAccountInfo = null,
                emptyStateView = null,
                backgroundHex = "#262626",
                termsAndConditionsViewData = promoDetails,
            )
        }

    /**
     * The zero state swaps in the zero cards, a status bar with no filled sections, an empty
     * referral list, an empty-state overlay and a banner. Everything else, including the active
     * share button and the terms detail, carries over from threeOutOfFiveReferrals.
     */
    val noReferralsYet = threeOutOfFiveReferrals.copy(
            bonusCard = MyReferralsCardViewMocks.fancashEarnedZeroCard,
            completionsCard = MyReferralsCardViewMocks.referralsCompleteZero,
            myReferralStatusBar = StatusBarViewData(
                filledSections = 0,
                filledSectionColorHex = "#522CFE",
                totalSections = 5,
                unfilledSectionColorHex = "#BFBFBF"
            ),
            referrals = emptyList(),
            emptyStateView = OverlayInformationViewData(
                emptyStateTitle = TextItemViewData(
                    text = "Who’s in it to win it?",
                    textColor = "#FFFFFF"
                ),
                emptyStateDescription = TextItemViewData(
                    text = "Rally your crew for a stack of FanCash. You and your first five friends each get $50 of FanCash when they qualify.",
                    textColor = "#BFFFFFFF"
                )
            ),
            referAFriendBanner = ReferAFriendBanner(
                text = TextItemViewData(
                    text = "Score! You're set up to get [50% more] when you refer friends",
                    typography = Typography.P2_SemiBold
                ),
                imageUrl = "https://sportsbook.example/features/raf-bonus/images/banner.png"
            )
        )

    /**
     * Inside run on noReferralsYet, copy is that value's copy. It keeps the empty list and
     * overlay, but makes the share button inactive and adds a notice with the exclamation icon.
     */
    val unregisteredAccount = noReferralsYet.run {
            val icon = MyReferralsIcon.EXCLAMATION
            val text = TextItemViewData("Before you can refer friends, you must finish your account verification.")
            copy(
                shareButton = ButtonWithAction(
                    button = ButtonTemplates("")
                        .inactive("Share invites")
                        .copy(iconViewData = IconViewData.Local(CommonIcon.INVITE)),
                    action = MyReferralsClientInput.ShareInvite("CampaignID")
                ),
                unVerifiedAccountInfo = StatusViewData(
                icon = icon,
                iconColorHex = "#FFAB48",
                info = text))
        }

    /**
     * The full state starts from the three-of-five page. The maxed cards read 250.00 and 5 of 5,
     * all five sections are filled, and the share button is inactive.
     */
    val maxedOut = threeOutOfFiveReferrals.run {
            copy(
                bonusCard = MyReferralsCardViewMocks.fancashEarnedMaxedOutCard,
                completionsCard = MyReferralsCardViewMocks.referralsCompleteMexedOut,
                myReferralStatusBar = StatusBarViewData(
                    filledSections = 5,
                    filledSectionColorHex = "#522CFE",
                    totalSections = 5,
                    unfilledSectionColorHex = "#BFBFBF"
                ),
                referrals = listOf(
                    with(ReferralMocks) {
                    // The list holds six entries with ids 0 to 5, and each opens its own with
                    // block to reach ReferralMocks.
                    rewardedReferral.copy(id = 0, name = TextItemViewData("Mr. Boopsy")
                    )},
                    with(ReferralMocks) {
                        rewardedReferral.copy(id = 1, name = TextItemViewData("Lena M.")
                        )},
                    with(ReferralMocks) {
                        rewardedReferral.copy(id = 2, name = TextItemViewData("Sam T.")
                        )},
                    with(ReferralMocks) {
                        rewardedReferral.copy(id = 3, name = TextItemViewData("Owen D.")
                        )},
                    with(ReferralMocks) {
                        rewardedReferral.copy(id = 4, name = TextItemViewData("Ivy R.")
                        )},
                    with(ReferralMocks) {
                        // Only this last entry copies maxedOutReferral, while the five before it
                        // copy rewardedReferral.
                        maxedOutReferral.copy(
                            id = 5,
                            name = TextItemViewData("Rowan B.")
                        )},
                ),
                shareButton = ButtonWithAction(
                    button = ButtonTemplates("")
                        .inactive("Share invites")
                        .copy(iconViewData = IconViewData.Local(CommonIcon.INVITE)),
                    action = MyReferralsClientInput.ShareInvite("campaignId")
                )
            )
        }
}
