/*
 * Holds fixed ViewState values for the choose-your-own-offer screen, grouped by acquisition
 * scenario. The scenarios are an organic layout with one section of three cards, a referral layout
 * whose selections the caller chooses, a purchase-match layout with two sections, and an empty
 * state. Every loaded value wires the same confirm button to
 * ChooseYourOwnOfferClientInputs.ConfirmButtonClicked, so a confirm tap reaches the same client
 * input whichever scenario is shown. Three scenarios are vals built once, when their object is
 * first accessed. The referral scenario is a function that builds a new tree on each call.
 */
package com.welbezo.shared.chooseyourownoffer.model.mock

import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientInputs
import com.welbezo.shared.chooseyourownoffer.model.ChooseYourOwnOfferSection
import com.welbezo.shared.chooseyourownoffer.model.ChooseYourOwnOfferViewData
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryInputAction
import com.welbezo.shared.commonpromotionui.mocks.PromoCodeEntryUIMocks
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.promos.CommonOfferViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.ViewState

/**
 * Internal, so only this module can reach these values. Each nested object names one scenario and
 * exposes a member called standardViewData of type ViewState<ChooseYourOwnOfferViewData, Unit>.
 */
internal object ChooseYourOwnOfferMocks {
    /**
     * A single section "0" offers all three cards at once, and Bet10xGet100 is the only one marked
     * selected, so the screen opens with a pre-chosen offer as the subtitle text describes. This
     * is the only scenario that fills promoCodeViewData. It uses the closed promo-code card,
     * wrapping PromoCodeCardTap in ChooseYourOwnOfferClientInputs.PromoCodeEntryAction so that the
     * card's tap arrives through this screen's own client inputs.
     */
    object OrganicAcquisitionOffers {
        /**
         * Built once on first access of the object. The value is Loaded, so consumers that branch
         * on ViewState render sections rather than the empty case. The subtitle passes the same
         * sentence twice, first wrapped in a paragraph tag and then as plain text, followed by the
         * P3 style, all positionally, so swapping the two strings changes which argument receives
         * the markup.
         */
        val standardViewData: ViewState<ChooseYourOwnOfferViewData, Unit> =
            ViewState.Loaded(
                viewData = ChooseYourOwnOfferViewData(
                    sections = listOf(
                        ChooseYourOwnOfferSection(
                            "0",
                            title = TextItemViewData(
                                text = "Choose your welcome offer",
                                typography = Typography.H5,
                                textColor = "#FFFFFF"
                            ),
                            subtitle = LinkedTextViewData(
                                "<p>We give new customers something special to get started. You have an offer pre-selected, but you can pick something else if you’d like.</p>",
                                "We give new customers something special to get started. You have an offer pre-selected, but you can pick something else if you’d like.",
                                Typography.P3
                            ),
                            cards = listOf(
                                CommonOfferViewData.Full(
                                    id = "Bet10xGet100",
                                    imageUrl = "https://cdn.example/Bet10xGet100.png",
                                    selected = true
                                ),
                                CommonOfferViewData.Full(
                                    id = "CasinoPromo",
                                    imageUrl = "https://cdn.example/Casino+promo.png",
                                    selected = false
                                ),
                                CommonOfferViewData.Full(
                                    id = "SurgeCard",
                                    imageUrl = "https://cdn.example/Surge+card.png",
                                    selected = false
                                )
                            )
                        )
                    ),
                    confirmButton = ButtonWithAction(
                        ButtonTemplates(
                            id = "confirm"
                        ).active("Confirm Selection", "Next: Complete registration"),
                        ChooseYourOwnOfferClientInputs.ConfirmButtonClicked
                    ),
                    promoCodeViewData = PromoCodeEntryUIMocks.getPromoCodeCardClosed(
                        ChooseYourOwnOfferClientInputs.PromoCodeEntryAction(
                            PromoCodeEntryInputAction.PromoCodeCardTap))
                )
            )
    }

    /**
     * Models the scenario in which there are no offers to show.
     */
    object NoAcquisitionOffers  {
        /**
         * ViewState.Empty carries no view data at all, so this case has no sections, cards,
         * confirm button or promo-code entry to render.
         */
        val standardViewData: ViewState<ChooseYourOwnOfferViewData, Unit> = ViewState.Empty
    }

    /**
     * Referral scenario split into two sections. Section "0" holds the welcome card alone under an
     * H5 title. Section "1" holds the bonus cards under a P1_Strong title and passes null for its
     * subtitle.
     */
    object RAFAcquisitionOffers  {
        /**
         * A function rather than a val, so each call builds a new tree with the requested
         * selections. rafCardSelected sets only the Bet10xGet100 card in section "0",
         * surgeCardSelected sets only the SurgeCard in section "1", and CasinoPromo is fixed at
         * false. The two flags are independent: (true, true) yields two selected cards, one per
         * section, and (false, false) yields none. promoCodeViewData is left out, so the
         * constructor's default for it applies.
         */
        fun standardViewData(
            rafCardSelected: Boolean,
            surgeCardSelected: Boolean
        ): ViewState<ChooseYourOwnOfferViewData, Unit> =
            ViewState.Loaded(
                viewData = ChooseYourOwnOfferViewData(
                    sections = listOf(
                        ChooseYourOwnOfferSection(
                            "0",
                            title = TextItemViewData(
                                text = "Here's your welcome offer",
                                typography = Typography.H5,
                                textColor = "#FFFFFF"
                            ),
                            subtitle = LinkedTextViewData(
                                "<p>We give new customers something special to get started. You have an offer pre-selected, but you can pick something else if you’d like.</p>",
                                "We give new customers something special to get started. You have an offer pre-selected, but you can pick something else if you’d like.",
                                Typography.P3
                            ),
                            cards = listOf(
                                CommonOfferViewData.Full(
                                    id = "Bet10xGet100",
                                    imageUrl = "https://cdn.example/Bet10xGet100.png",
                                    selected = rafCardSelected
                                )
                            )
                        ),
                        ChooseYourOwnOfferSection(
                            "1",
                            title = TextItemViewData(
                                text = "Now choose your bonus offer:",
                                typography = Typography.P1_Strong,
                                textColor = "#FFFFFF"
                            ),
                            subtitle = null,
                            cards = listOf(
                                CommonOfferViewData.Full(
                                    id = "CasinoPromo",
                                    imageUrl = "https://cdn.example/Casino+promo.png",
                                    selected = false
                                ),
                                CommonOfferViewData.Full(
                                    id = "SurgeCard",
                                    imageUrl = "https://cdn.example/Surge+card.png",
                                    selected = surgeCardSelected
                                )
                            )
                    )),
                    confirmButton = ButtonWithAction(
                        ButtonTemplates(
                            id = "confirm"
                        ).active("Confirm Selection", "Next: Complete registration"),
                        ChooseYourOwnOfferClientInputs.ConfirmButtonClicked
                    ),
                )
            )
    }

    /**
     * Purchase-match scenario. The welcome card in section "0" is fixed as selected, and section
     * "1" lists the alternatives under "Or select an offer below:", repeating the same subtitle
     * sentence used in section "0".
     */
    object PurchaseMatchAcquisitionOffers  {
        /**
         * The CasinoPromo and SurgeCard cards leave out selected, so their state comes from the
         * Full constructor's default instead of the explicit false used in the other scenarios.
         * promoCodeViewData is also left out here, and, as with the organic scenario, the whole
         * value is built once on first access of the object.
         */
        val standardViewData: ViewState<ChooseYourOwnOfferViewData, Unit> =
            ViewState.Loaded(
                viewData = ChooseYourOwnOfferViewData(
                    sections = listOf(
                        ChooseYourOwnOfferSection(
                            "0",
                            title = TextItemViewData(
                                text = "Here’s your welcome offer",
                                typography = Typography.H5,
                                textColor = "#FFFFFF"
                            ),
                            subtitle = LinkedTextViewData(
                                "<p>We give new customers something special to get started. You have an offer pre-selected, but you can pick something else if you’d like.</p>",
                                "We give new customers something special to get started. You have an offer pre-selected, but you can pick something else if you’d like.",
                                Typography.P3
                            ),
                            cards = listOf(
                                CommonOfferViewData.Full(
                                    id = "Bet10xGet100",
                                    imageUrl = "https://cdn.example/Bet10xGet100.png",
                                    selected = true
                                )
                            )
                        ),
                        ChooseYourOwnOfferSection(
                            "1",
                            title = TextItemViewData(
                                text = "Or select an offer below:",
                                typography = Typography.P1_Strong,
                                textColor = "#FFFFFF"
                            ),
                            subtitle = LinkedTextViewData(
                                "<p>We give new customers something special to get started. You have an offer pre-selected, but you can pick something else if you’d like.</p>",
                                "We give new customers something special to get started. You have an offer pre-selected, but you can pick something else if you’d like.",
                                Typography.P3
                            ),
                            cards = listOf(
                                CommonOfferViewData.Full(
                                    id = "CasinoPromo",
                                    imageUrl = "https://cdn.example/Casino+promo.png",
                                ),
                                CommonOfferViewData.Full(
                                    id = "SurgeCard",
                                    imageUrl = "https://cdn.example/Surge+card.png"
                                ),
                            )
                        )
                    ),
                    confirmButton = ButtonWithAction(
                        ButtonTemplates(
                            id = "confirm"
                        ).active("Confirm Selection", "Next: Complete registration"),
                        ChooseYourOwnOfferClientInputs.ConfirmButtonClicked
                    )
                )
            )
    }
}
