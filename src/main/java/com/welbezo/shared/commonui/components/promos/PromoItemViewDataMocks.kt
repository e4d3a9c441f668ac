package com.welbezo.shared.commonui.components.promos

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.mocks.mlbLogo
import com.welbezo.shared.commonui.components.mocks.nflLogo
import com.welbezo.shared.models.domain.promotions.PromotionCardType

/**
 * Each sample below is built by copying an earlier one, so editing a field here changes every
 * later sample that does not override it.
 */
object PromoItemViewDataMocks {
    object PromoItem {

        val noMastheadNoIconsPromotion = PromoItemViewData<BonusBetClientInput>(
            id = "",
            description = "",
            mastHeadHex = "",
            mastHeadURL = null,
            betAssociations = listOf(),
            title = "Refer a friend to get a bonus bet up to $100",
            amount = null,
            infoText = null,
            mastHeadColorHex = "#464646",
            buttonWithAction = ButtonWithAction(
                buttonTemplates = ButtonTemplates("1").active(
                    mainTitle = "Opt In",
                ),
                action = BonusBetClientInput.None,
            ),
            bonusBetClientInput = BonusBetClientInput.None,
        )

        val noMastheadWithIcons = noMastheadNoIconsPromotion.copy(
            statusText = "Act Now!",
            betAssociations = listOf(nflLogo, mlbLogo),
            promotionCardType = PromotionCardType.TEXTONLY,
        )

        /**
         * Only the button title changes; status text, logos and card type carry over from
         * noMastheadWithIcons.
         */
        val noMastheadOptedIn = noMastheadWithIcons.copy(
            buttonWithAction = ButtonWithAction(
                buttonTemplates = ButtonTemplates("1").active(
                    mainTitle = "Opted In",
                ),
                action = BonusBetClientInput.None,
            )
        )

        val noMastheadWithMetadata = noMastheadOptedIn.copy(
            infoText = "12m left • See Details ›",
        )

        val noMastheadBlue = noMastheadWithMetadata.copy(
            infoTextColorHex = "#000000",
            mastHeadColorHex = "#94DBF8"
        )

        /**
         * Keeps the inherited logos and info text; only the masthead image and colour differ from
         * the samples before it.
         */
        val mastheadRed = noMastheadWithMetadata.copy(
            mastHeadURL = "https://promo-assets.example/promo_item_masthead.png",
            mastHeadColorHex = "#921625",
        )

        /**
         * Clears betAssociations, which noMastheadWithMetadata inherits from noMastheadWithIcons,
         * so this sample shows no logos.
         */
        val noMastheadRed = noMastheadWithMetadata.copy(
            betAssociations = listOf(),
            mastHeadColorHex = "#921625",
        )
    }

    object FreeBetsItem {
        val standardAvailable = PromoItemViewData<BonusBetClientInput>(
            id = "",
            description = "",
            mastHeadHex = "",
            mastHeadURL = null,
            betAssociations = listOf(mlbLogo),
            title = "MLB Bonus Bet",
            amount = "$25.00",
            infoText = "Expires 8/12",
            mastHeadColorHex = "#921625",
            buttonWithAction = ButtonWithAction(
                buttonTemplates = ButtonTemplates("1").active(
                    mainTitle = "Apply Bonus Bet",
                ),
                action = BonusBetClientInput.ApplyBonusBet("", "", ApplyBonusBetAnalyticsData("", "", "")),
            ),
            bonusBetClientInput = BonusBetClientInput.None,
        )
        /**
         * Copies standardAvailable, so title, amount, logo and info text match; only the button
         * title differs, and the action is still ApplyBonusBet.
         */
        val notEligible = standardAvailable.copy(
            buttonWithAction = ButtonWithAction(
                buttonTemplates = ButtonTemplates("1").active(
                    mainTitle = "Not Eligible",
                ),
                action = BonusBetClientInput.ApplyBonusBet("", "", ApplyBonusBetAnalyticsData("", "", ""))
            )
        )

    }


}
