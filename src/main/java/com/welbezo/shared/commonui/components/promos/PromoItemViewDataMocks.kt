/*
 * Fixed sample PromoItemViewData values, grouped into promo cards and bonus-bet cards. Within
 * PromoItem, each sample after the first is a data-class copy of an earlier one. Any field set on
 * one sample therefore carries into every sample copied from it, unless that copy overrides it.
 * Object properties initialise top to bottom, so a sample must be declared after the one it
 * copies.
 */
package com.welbezo.shared.commonui.components.promos

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.mocks.mlbLogo
import com.welbezo.shared.commonui.components.mocks.nflLogo
import com.welbezo.shared.models.domain.promotions.PromotionCardType

object PromoItemViewDataMocks {
    object PromoItem {

        /**
         * Root of the PromoItem chain: empty ID, terms and how-to text, no masthead, no icons, and
         * None for both the button action and the details action. promoHeader, textColorHex and
         * cardType are not passed, so they take the constructor's defaults.
         */
        val noMastheadNoIconsPromotion = PromoItemViewData<BonusBetClientInput>(
            promotionID = "",
            termsAndConditions = "",
            howTo = "",
            mastheadUrl = null,
            icons = listOf(),
            title = "Refer a friend to get a bonus bet up to $100",
            rightText = null,
            metadata = null,
            backgroundHex = "#464646",
            buttonWithAction = ButtonWithAction(
                button = ButtonTemplates("1").active(
                    text = "Opt In",
                ),
                action = BonusBetClientInput.None,
            ),
            openDetailsAction = BonusBetClientInput.None,
        )

        /**
         * Adds a header, NFL and MLB logos and the TEXTONLY card type. Every later PromoItem
         * sample inherits these through the chain, except that noMastheadRed clears the logos.
         */
        val noMastheadWithIcons = noMastheadNoIconsPromotion.copy(
            promoHeader = "Act Now!",
            icons = listOf(nflLogo, mlbLogo),
            cardType = PromotionCardType.TEXTONLY,
        )

        /**
         * Only the button title changes; promo header, logos and card type carry over from
         * noMastheadWithIcons.
         */
        val noMastheadOptedIn = noMastheadWithIcons.copy(
            buttonWithAction = ButtonWithAction(
                button = ButtonTemplates("1").active(
                    text = "Opted In",
                ),
                action = BonusBetClientInput.None,
            )
        )

        /**
         * Copies the opted-in sample, so its button reads "Opted In". The three samples below copy
         * this one and share that button and metadata.
         */
        val noMastheadWithMetadata = noMastheadOptedIn.copy(
            metadata = "12m left • See Details ›",
        )

        /**
         * This is the only sample that sets textColorHex: dark text on a light blue background.
         * mastheadRed and noMastheadRed copy noMastheadWithMetadata, not this one, so they keep
         * the default text colour.
         */
        val noMastheadBlue = noMastheadWithMetadata.copy(
            textColorHex = "#000000",
            backgroundHex = "#94DBF8"
        )

        /**
         * Keeps the inherited logos and metadata; only the masthead image and colour differ from
         * the samples before it.
         */
        val mastheadRed = noMastheadWithMetadata.copy(
            mastheadUrl = "https://promo-assets.example/promo_item_masthead.png",
            backgroundHex = "#921625",
        )

        /**
         * Clears icons, which noMastheadWithMetadata inherits from noMastheadWithIcons,
         * so this sample shows no logos.
         */
        val noMastheadRed = noMastheadWithMetadata.copy(
            icons = listOf(),
            backgroundHex = "#921625",
        )
    }

    /**
     * Bonus-bet card samples built separately, sharing nothing with the PromoItem chain.
     */
    object FreeBetsItem {
        /**
         * Shows the MLB logo, a dollar amount on the right and an expiry as metadata. The button
         * carries ApplyBonusBet with empty IDs and empty analytics, while opening details stays
         * None.
         */
        val standardAvailable = PromoItemViewData<BonusBetClientInput>(
            promotionID = "",
            termsAndConditions = "",
            howTo = "",
            mastheadUrl = null,
            icons = listOf(mlbLogo),
            title = "MLB Bonus Bet",
            rightText = "$25.00",
            metadata = "Expires 8/12",
            backgroundHex = "#921625",
            buttonWithAction = ButtonWithAction(
                button = ButtonTemplates("1").active(
                    text = "Apply Bonus Bet",
                ),
                action = BonusBetClientInput.ApplyBonusBet("", "", ApplyBonusBetAnalyticsData("", "", "")),
            ),
            openDetailsAction = BonusBetClientInput.None,
        )
        /**
         * Copies standardAvailable, so title, right text, logo and metadata match; only the button
         * title differs, and the action is still ApplyBonusBet.
         */
        val notEligible = standardAvailable.copy(
            buttonWithAction = ButtonWithAction(
                button = ButtonTemplates("1").active(
                    text = "Not Eligible",
                ),
                action = BonusBetClientInput.ApplyBonusBet("", "", ApplyBonusBetAnalyticsData("", "", ""))
            )
        )

    }


}
