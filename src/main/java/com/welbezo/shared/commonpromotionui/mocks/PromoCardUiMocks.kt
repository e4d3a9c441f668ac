package com.welbezo.shared.commonpromotionui.mocks

import com.welbezo.shared.commonpromotionui.PromoButtonTemplates
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.HorizontalButtonPadding
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.MultipleButtonsWithActions
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData
import com.welbezo.shared.commonui.components.promos.CommonOfferViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.CommonIcon

object PromoCardUiMocks {

    object DefaultPromoItemUiMocks {
        val defaultPromoItem =
            PromoCardItemViewData.DefaultPromoItem(
                "01234567890",
                "Share the Fun",
                "Terms and Conditions",
                "How to",
                "",
                emptyList(),
                "Refer up to five friends for $250 total FanCash",
                additionalTextColor = "#E5BD35",
                buttonsViewData =
                    ButtonWithAction(
                        viewData = PromoButtonTemplates(promoId = "1").login("See Details"),
                        action = PromosClientInput.None,
                    ),
                action = PromosClientInput.None,
            )
    }

    object TextOnlyPromoCardUiMocks {
        val textOnlyPromoLoggedOut =
            PromoCardItemViewData.TextOnlyPromoCardViewData(
                "0 124190242",
                TextItemViewData(
                    text = "Promo",
                    textColor = "#FFFFFF",
                ),
                null,
                TextItemViewData(
                    text = "Make a bet and earn up to $50",
                ),
                "#041E42",
                MultipleButtonsWithActions(
                    buttons =
                        listOf(
                            ButtonWithAction(
                                viewData = PromoButtonTemplates(promoId = "1").login(),
                                action = PromosClientInput.None,
                            ),
                        ),
                ),
                PromosClientInput.None,
            )

        val textOnlyPromoOptIn =
            textOnlyPromoLoggedOut.copy(
                buttonsViewData =
                    MultipleButtonsWithActions(
                        buttons =
                            listOf(
                                ButtonWithAction(
                                    viewData = PromoButtonTemplates(promoId = "1").login("See Details"),
                                    action = PromosClientInput.None,
                                ),
                                ButtonWithAction(
                                    viewData = PromoButtonTemplates(promoId = "2").optIn(),
                                    action = PromosClientInput.None,
                                ),
                            ),
                    ),
            )

        val textOnlyPromoOptedIn =
            textOnlyPromoLoggedOut.copy(
                buttonsViewData =
                    MultipleButtonsWithActions(
                        buttons =
                            listOf(
                                ButtonWithAction(
                                    viewData = PromoButtonTemplates(promoId = "1").login("See Details"),
                                    action = PromosClientInput.None,
                                ),
                                ButtonWithAction(
                                    viewData = PromoButtonTemplates(promoId = "2").optedIn(),
                                    action = PromosClientInput.None,
                                ),
                            ),
                    ),
            )
    }

    object ReferAFriendPromoCardUiMocks {
        val referAFriendInvite =
            PromoCardItemViewData.ReferAFriendPromoCardViewData(
                contentId = "01234567890",
                headlineTextItemViewData =
                    TextItemViewData(
                        text = "Share the Fun",
                        textColor = "#FFFFFF",
                    ),
                promoCodeText = "",
                additionalTextItemViewData =
                    TextItemViewData(
                        text = "Refer up to five friends for $250 total FanCash",
                        textColor = "#FFFFFF",
                    ),
                additionalTextColor = "#E5BD35",
                buttonsViewData =
                    MultipleButtonsWithActions(
                        buttons =
                            listOf(
                                ButtonWithAction(
                                    viewData = PromoButtonTemplates(promoId = "1").login("See Details"),
                                    action = PromosClientInput.None,
                                ),
                                ButtonWithAction(
                                    viewData = PromoButtonTemplates(promoId = "2").inviteEnabled(),
                                    action = PromosClientInput.None,
                                ),
                            ),
                    ),
                action = PromosClientInput.None,
            )

        val referAFriendInviteDisabled =
            referAFriendInvite.copy(buttonsViewData =
                MultipleButtonsWithActions(
                    buttons =
                        listOf(
                            ButtonWithAction(
                                viewData =
                                    PromoButtonTemplates(promoId = "1").login("See Details"),
                                action = PromosClientInput.None,
                            ),
                            ButtonWithAction(
                                viewData =
                                    PromoButtonTemplates(promoId = "2").inviteDisabled(),
                                action = PromosClientInput.None,
                            ),
                        ),
                ),
            )

        val referAFriendLoggedOutUI =
            referAFriendInvite.copy(buttonsViewData =
                MultipleButtonsWithActions(
                    buttons =
                        listOf(
                            ButtonWithAction(
                                viewData = PromoButtonTemplates(promoId = "1").login(),
                                action = PromosClientInput.None,
                            ),
                        ),
                ),
            )
    }

    object SingleAcquisitionOfferMock {
        fun <T> full(
            selected: Boolean? = null,
            actionWrapper: (AcquisitionPromoClientInput) -> T,
        ) = CommonOfferContainerViewData(
            headerViewData =
                TextItemViewData(
                    text = "Your selected offer",
                    textColor = "#FFFFFF",
                    typography = Typography.P3,
                ),
            offers =
                listOf(
                    CommonOfferViewData.Full(
                        offerId = "10",
                        headerViewData =
                            TextItemViewData(
                                text = "No Sweat Bet up to $500",
                                textColor = "#FFFFFF",
                                typography = Typography.P2_ExtraBold,
                            ),
                        descriptionViewData =
                            LinkedTextViewData(
                                text = "<span style=\"color: #BFFFFFFF;\">Get up to a $500 Bonus Bet if your first qualifying bet loses </span><span style=\"color: #FFFFFF;\"><b>Details ›</b></span>",
                                typography = Typography.P3,
                                markdownLinkText = "Get up to a $500 Bonus Bet if your first qualifying bet loses **Details ›**",
                            ),
                        imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                        isSelected = selected,
                        clientInput = actionWrapper(AcquisitionPromoClientInput.PromoClicked("10")),
                        secondaryClientInput = null,
                    ),
                ),
        )

        fun <T> carousel(
            selected: Boolean? = null,
            actionWrapper: (AcquisitionPromoClientInput) -> T,
        ) = CommonOfferContainerViewData(
            headerViewData =
                TextItemViewData(
                    text = "Your selected offer",
                    textColor = "#FFFFFF",
                    typography = Typography.P3,
                ),
            offers =
                listOf(
                    CommonOfferViewData.Carousel(
                        offerId = "20",
                        headerViewData =
                            TextItemViewData(
                                text = "No Sweat Bet up to $500",
                                textColor = "#FFFFFF",
                                typography = Typography.P2_ExtraBold,
                            ),
                        descriptionViewData =
                            LinkedTextViewData(
                                text = "<span style=\"color: #BFFFFFFF;\">Get up to a $500 Bonus Bet if your first qualifying bet loses </span><span style=\"color: #FFFFFF;\"><b>Details ›</b></span>",
                                typography = Typography.P3,
                                markdownLinkText = "Get up to a $500 Bonus Bet if your first qualifying bet loses **Details ›**",
                            ),
                        imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                        isSelected = selected,
                        clientInput = actionWrapper(AcquisitionPromoClientInput.PromoClicked("20")),
                        secondaryClientInput = null,
                    ),
                ),
        )

        fun <T> slim(actionWrapper: (AcquisitionPromoClientInput) -> T) =
            CommonOfferContainerViewData(
                offers =
                    listOf(
                        CommonOfferViewData.Slim(
                            offerId = "",
                            headerViewData =
                                "Welcome Offer".asTextGroupViewData(
                                    leadingImageViewData =
                                        IconViewData.Local(
                                            icon = CommonIcon.PROMO_ROYAL,
                                            dimension = IconDimensions(width = 14.0, height = 10.0),
                                            tintColor = "#FFFFFF",
                                        ),
                                    typography = Typography.P3,
                                ),
                            descriptionViewData =
                                "See Details".asTextGroupViewData(
                                    trailingImageViewData =
                                        IconViewData.Local(
                                            icon = CommonIcon.RIGHT_ARROW,
                                            dimension = IconDimensions(16.0),
                                        ),
                                    fontStyle = FontStyle.BOLD,
                                    typography = Typography.P3_SemiBold,
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            clientInput = actionWrapper(AcquisitionPromoClientInput.PromoClicked("40")),
                        ),
                    ),
            )

        fun <T> toast(actionWrapper: (AcquisitionPromoClientInput) -> T) =
            CommonOfferContainerViewData(
                offers =
                    listOf(
                        CommonOfferViewData.Toast(
                            offerId = "30",
                            headerViewData =
                                "Welcome Offer".asTextGroupViewData(
                                    leadingImageViewData =
                                        IconViewData.Local(
                                            icon = CommonIcon.PROMO_ROYAL,
                                            dimension = IconDimensions(14.0),
                                        ),
                                    typography = Typography.P2_SemiBold,
                                    spacingToNextGroup = 8.0,
                                ),
                            descriptionViewData =
                                "You've been awarded:".asTextItemViewData(
                                    typography = Typography.P3,
                                ),
                            rewardViewData =
                                "$500 No Sweat Bet".asTextGroupViewData(
                                    textColor = "#D4CAFF",
                                    leadingImageViewData =
                                        IconViewData.Local(
                                            icon = CommonIcon.PROMO_ROYAL,
                                            dimension = IconDimensions(12.0),
                                        ),
                                    typography = Typography.P4_Strong,
                                    fontStyle = FontStyle.ITALICS,
                                    textBackgroundColors = listOf("#8C000000"),
                                    textPadding = TextGroupPadding(paddingHorizontal = 6.0, paddingVertical = 2.0),
                                    spacingToNextGroup = 4.0,
                                ),
                            closeViewData = IconViewData.Local(icon = CommonIcon.WHITE_X, dimension = IconDimensions(12.0)),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            clientInput = actionWrapper(AcquisitionPromoClientInput.PromoClicked("30")),
                        ),
                    ),
            )
    }

    object MultipleAcquisitionOffersMock {
        fun <T> standard(
            selected: Boolean? = null,
            actionWrapper: (AcquisitionPromoClientInput) -> T,
        ): CommonOfferContainerViewData<T> {
            return CommonOfferContainerViewData(
                headerViewData =
                    TextItemViewData(
                        text = "Your selected offers",
                        textColor = "#FFFFFF",
                        typography = Typography.P3,
                    ),
                offers =
                    listOf(
                        CommonOfferViewData.Carousel(
                            offerId = "1",
                            headerViewData =
                                TextItemViewData(
                                    text = "Bet 25 and Get 25",
                                    textColor = "#FFFFFF",
                                    typography = Typography.P1_Strong,
                                ),
                            descriptionViewData =
                                LinkedTextViewData(
                                    text = "<span style= \"color: #FFFFFF;\">Lorem ipsum dolor sit amet consectetur. More ›</span>",
                                    typography = Typography.P3,
                                    markdownLinkText = "Lorem ipsum dolor sit amet consectetur. More ›",
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            isSelected = selected,
                            clientInput = actionWrapper(AcquisitionPromoClientInput.PromoClicked("1")),
                            secondaryClientInput = null,
                        ),
                        CommonOfferViewData.Carousel(
                            offerId = "2",
                            headerViewData =
                                TextItemViewData(
                                    text = "Bet 25 and Get 25",
                                    textColor = "#FFFFFF",
                                    typography = Typography.P1_Strong,
                                ),
                            descriptionViewData =
                                LinkedTextViewData(
                                    text = "<span style= \"color: #FFFFFF;\">Lorem ipsum dolor sit amet consectetur. More ›</span>",
                                    typography = Typography.P3,
                                    markdownLinkText = "Lorem ipsum dolor sit amet consectetur. More ›",
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            isSelected = selected,
                            clientInput = actionWrapper(AcquisitionPromoClientInput.PromoClicked("2")),
                            secondaryClientInput = null,
                        ),
                        CommonOfferViewData.Carousel(
                            offerId = "3",
                            headerViewData =
                                TextItemViewData(
                                    text = "Bet 25 and Get 25",
                                    textColor = "#FFFFFF",
                                    typography = Typography.P1_Strong,
                                ),
                            descriptionViewData =
                                LinkedTextViewData(
                                    text = "<span style= \"color: #FFFFFF;\">Lorem ipsum dolor sit amet consectetur. More ›</span>",
                                    typography = Typography.P3,
                                    markdownLinkText = "Lorem ipsum dolor sit amet consectetur. More ›",
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            isSelected = selected,
                            clientInput = actionWrapper(AcquisitionPromoClientInput.PromoClicked("3")),
                            secondaryClientInput = null,
                        ),
                        CommonOfferViewData.Carousel(
                            offerId = "4",
                            headerViewData =
                                TextItemViewData(
                                    text = "Bet 25 and Get 25",
                                    textColor = "#FFFFFF",
                                    typography = Typography.P1_Strong,
                                ),
                            descriptionViewData =
                                LinkedTextViewData(
                                    text = "<span style= \"color: #FFFFFF;\">Lorem ipsum dolor sit amet consectetur. More ›</span>",
                                    typography = Typography.P3,
                                    markdownLinkText = "Lorem ipsum dolor sit amet consectetur. More ›",
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            isSelected = selected,
                            clientInput = actionWrapper(AcquisitionPromoClientInput.PromoClicked("4")),
                            secondaryClientInput = null,
                        ),
                        CommonOfferViewData.Carousel(
                            offerId = "5",
                            headerViewData =
                                TextItemViewData(
                                    text = "Bet 25 and Get 25",
                                    textColor = "#FFFFFF",
                                    typography = Typography.P1_Strong,
                                ),
                            descriptionViewData =
                                LinkedTextViewData(
                                    text = "<span style= \"color: #FFFFFF;\">Lorem ipsum dolor sit amet consectetur. More ›</span>",
                                    typography = Typography.P3,
                                    markdownLinkText = "Lorem ipsum dolor sit amet consectetur. More ›",
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            isSelected = selected,
                            clientInput = actionWrapper(AcquisitionPromoClientInput.PromoClicked("5")),
                            secondaryClientInput = null,
                        ),
                        CommonOfferViewData.Carousel(
                            offerId = "6",
                            headerViewData =
                                TextItemViewData(
                                    text = "Bet 25 and Get 25",
                                    textColor = "#FFFFFF",
                                    typography = Typography.P1_Strong,
                                ),
                            descriptionViewData =
                                LinkedTextViewData(
                                    text = "<span style= \"color: #FFFFFF;\">Lorem ipsum dolor sit amet consectetur. More ›</span>",
                                    typography = Typography.P3,
                                    markdownLinkText = "Lorem ipsum dolor sit amet consectetur. More ›",
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            isSelected = selected,
                            clientInput = actionWrapper(AcquisitionPromoClientInput.PromoClicked("6")),
                            secondaryClientInput = null,
                        ),
                        CommonOfferViewData.Carousel(
                            offerId = "7",
                            headerViewData =
                                TextItemViewData(
                                    text = "Bet 25 and Get 25",
                                    textColor = "#FFFFFF",
                                    typography = Typography.P1_Strong,
                                ),
                            descriptionViewData =
                                LinkedTextViewData(
                                    text = "<span style= \"color: #FFFFFF;\">Lorem ipsum dolor sit amet consectetur. More ›</span>",
                                    typography = Typography.P3,
                                    markdownLinkText = "Lorem ipsum dolor sit amet consectetur. More ›",
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            isSelected = selected,
                            clientInput = actionWrapper(AcquisitionPromoClientInput.PromoClicked("7")),
                            secondaryClientInput = null,
                        ),
                    ),
            )
        }
    }

    object CondensedImageOnlyPromoCards {
        val standard =
            PromoCardItemViewData.CondensedImageOnlyPromoCardViewData(
                imageUrl = "https://placehold.co/1200x416",
                buttonViewData =
                    ButtonWithAction(
                        viewData = PromoButtonTemplates(promoId = "1", buttonLayout = ButtonLayout(padding = HorizontalButtonPadding.Fixed(padding = 8.0), height = 32.0)).login(),
                        action = PromosClientInput.None,
                    ),
                action = PromosClientInput.None,
            )
    }
}
