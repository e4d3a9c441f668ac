/*
 * Supplies fixed promotion detail view data, split into a generic group and a refer-a-friend group
 * of nested objects. Each action slot holds PromosClientInput.None, except myReferralsAction in
 * the acquisition offer, which is null. Some mocks are derived with copy from a base value. A
 * change to genericDetails or referAFriendInvite therefore carries into genericDetailsWithImage or
 * referAFriendInviteDisabled. Inside an object, vals initialize from top to bottom. Each base must
 * stay declared above the copy that reads it, or the code stops compiling. All button ids are "1".
 */
package com.welbezo.shared.commonpromotionui.mocks

import com.welbezo.shared.commonpromotionui.PromoButtonTemplates
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.commonpromotionui.steps.PromotionStepTemplates
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.promos.PromoItemViewData
import com.welbezo.shared.models.domain.promotions.PromotionCardType

/**
 * Only groups the two nested mock sets and declares no values of its own.
 */
object PromoDetailsUiMocks {
    /**
     * Mocks for the default detail screen and for the promo list item that leads to it.
     */
    object GenericPromoDetailsUiMocks {
        /**
         * List-card item whose promotionID, termsAndConditions, howTo and title are all empty
         * strings, with no masthead and no icons. Only promoHeader and the two colors carry
         * content. Its button comes from the general ButtonTemplates active style with the text
         * "Opt In". The detail mocks below use PromoButtonTemplates instead, so the two opt-in
         * buttons are built from different templates.
         */
        val promoItemViewDataMock =
            PromoItemViewData<PromosClientInput>(
                promotionID = "",
                termsAndConditions = "",
                howTo = "",
                title = "",
                mastheadUrl = null,
                icons = emptyList(),
                promoHeader = "Refer a friend to get a bonus bet up to $100",
                metadata = null,
                textColorHex = "#464646",
                backgroundHex = "#FFFFFF",
                buttonWithAction =
                    ButtonWithAction(
                        button = ButtonTemplates(id = "1").active("Opt In"),
                        action = PromosClientInput.None,
                    ),
                openDetailsAction = PromosClientInput.None,
            )

        /**
         * Text-only detail card with a single icon URL. It passes no mastheadUrl, so it takes the
         * constructor's default for that field. genericDetailsWithImage is derived from this
         * value.
         */
        val genericDetails =
            PromoDetailViewData.DefaultPromoDetailsViewData<PromosClientInput>(
                promotionId = "01234567890",
                expiration = "Expires 4/25/2021",
                icons = listOf("https://images.example/Yankees.png"),
                title = "Opt In to this Promo to get a Bonus Bet",
                backgroundHex = "#4D098A",
                termsAndConditions = "Terms and Conditions Lorem Ipsum",
                howTo = "How To Lorem Ipsum",
                cardType = PromotionCardType.TEXTONLY,
                button =
                    ButtonWithAction(
                        button = PromoButtonTemplates(id = "1").optIn(),
                        action = PromosClientInput.None,
                    ),
            )

        /**
         * Changes only mastheadUrl. cardType therefore stays TEXTONLY even though the variant now
         * carries a masthead image.
         */
        val genericDetailsWithImage =
            genericDetails.copy(
                mastheadUrl = "https://cms.example/discover-default.png",
            )
    }

    /**
     * Mocks for the refer-a-friend detail screen, which adds a step list, a terms URL and an
     * action for opening the user's referrals.
     */
    object ReferAFriendPromoDetailsUiMocks {
        /**
         * Base invite state. The step list runs as a header, numbered steps 1 to 3, then an icon
         * step. Each step number is passed by hand and does not come from the list position: "1"
         * sits at index 1 because the header takes index 0. Inserting or removing a step means
         * renumbering the later calls. myReferralsAction is set here and stays set in the disabled
         * copy.
         */
        val referAFriendInvite =
            PromoDetailViewData.ReferAFriendPromoDetailsViewData<PromosClientInput>(
                mastheadUrl = "https://cms.example/discover-default.png",
                backgroundHex = "#E5BD35",
                title =
                    TextItemViewData(text = "Share the Fun", textColor = "#000000"),
                header = TextItemViewData(text = "Refer up to five friends for $250 total FanCash", textColor = "#000000"),
                promotionSteps =
                    listOf(
                        PromotionStepTemplates.header("It's Easy!"),
                        PromotionStepTemplates.number(1, "Download and register on Northwind Bets"),
                        PromotionStepTemplates.number(2, "Deposit at least $10"),
                        PromotionStepTemplates.number(3, "Make a $10 wager on any sport"),
                        PromotionStepTemplates.icon(description = "When they're done, you both get $50 in FanCash"),
                    ),
                promotionId = "01234567890",
                expiration = "Expires 07/31/2023",
                termsAndConditionsUrl = "https://www.sportsbook.example/refer-a-friend",
                myReferralsAction = PromosClientInput.None,
                howTo = "How To Lorem Ipsum",
                termsAndConditions = "Terms and Conditions Lorem Ipsum",
                button =
                    ButtonWithAction(
                        button = PromoButtonTemplates(id = "1").inviteEnabled(),
                        action = PromosClientInput.None,
                    ),
            )

        /**
         * Swaps only the button, to inviteDisabled. Steps, texts, URLs and myReferralsAction all
         * stay as in referAFriendInvite.
         */
        val referAFriendInviteDisabled =
            referAFriendInvite.copy(
                button =
                    ButtonWithAction(
                        button = PromoButtonTemplates(id = "1").inviteDisabled(),
                        action = PromosClientInput.None,
                    ),
            )

        /**
         * Built from the constructor and not copied from the invite. Its first step uses
         * completed() in place of number(1, ...), while steps 2 and 3 keep their explicit numbers,
         * so the numbering does not shift. Its promotionId carries a "Promo ID: " prefix, whereas
         * the other mocks pass bare digits. myReferralsAction is null, and the button uses the
         * verifyIdentity template.
         */
        val referAFriendAcquisitionOffer =
            PromoDetailViewData.ReferAFriendPromoDetailsViewData<PromosClientInput>(
                mastheadUrl = "https://cms.example/discover-default.png",
                backgroundHex = "#E5BD35",
                title =
                    TextItemViewData(text = "You're registered!", textColor = "#000000"),
                header = TextItemViewData(text = "You're on your way to earning $50 FanCash", textColor = "#000000"),
                promotionSteps =
                    listOf(
                        PromotionStepTemplates.header("It's Easy!"),
                        PromotionStepTemplates.completed("Download and register on Northwind Bets"),
                        PromotionStepTemplates.number(2, "Deposit at least $10"),
                        PromotionStepTemplates.number(3, "Make a $10 wager on any sport"),
                        PromotionStepTemplates.icon(description = "You and your friend each recieve $50 in FanCash"),
                    ),
                promotionId = "Promo ID: 01234567890",
                expiration = "Expires 07/31/2023",
                termsAndConditionsUrl = "https://www.sportsbook.example/refer-a-friend",
                myReferralsAction = null,
                howTo = "How To Lorem Ipsum",
                termsAndConditions = "Terms and Conditions Lorem Ipsum",
                button =
                    ButtonWithAction(
                        button = PromoButtonTemplates(id = "1").verifyIdentity(),
                        action = PromosClientInput.None,
                    ),
            )
    }
}
