/*
 * Builds fixed view-data values for promotion cards and acquisition offers, grouped into nested
 * objects by card kind. Card values are plain vals created once when their holder object
 * initializes. Most card variants are derived from one base value through data-class copy, which
 * swaps only the button list. Offer containers are produced by generic functions instead, because
 * each caller supplies a wrapper that turns an AcquisitionPromoClientInput click into its own
 * action type T. Within each holder, a base val must be declared before the vals copied from it,
 * since object properties initialize from top to bottom.
 */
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

/**
 * Holds no state of its own. Each nested object is initialized on its first access, so reading one
 * group does not build the others.
 */
object PromoCardUiMocks {

    /**
     * A single default-style card whose only button comes from the login template, labelled See
     * Details.
     */
    object DefaultPromoItemUiMocks {
        /**
         * The first seven arguments are positional and mostly strings, so their meaning comes only
         * from the parameter order of DefaultPromoItem's constructor. Reordering those parameters
         * would still compile and silently move these texts into other fields. The sixth argument
         * is an empty list. From backgroundHex on, the arguments are named. Both the button action
         * and openDetailsAction are PromosClientInput.None, so no action on this card tells its
         * controls apart.
         */
        val defaultPromoItem =
            PromoCardItemViewData.DefaultPromoItem(
                "01234567890",
                "Share the Fun",
                "Terms and Conditions",
                "How to",
                "",
                emptyList(),
                "Refer up to five friends for $250 total FanCash",
                backgroundHex = "#E5BD35",
                buttonWithAction =
                    ButtonWithAction(
                        button = PromoButtonTemplates(id = "1").login("See Details"),
                        action = PromosClientInput.None,
                    ),
                openDetailsAction = PromosClientInput.None,
            )
    }

    /**
     * Holds three variants of a text-only card that share every field except their buttons. One is
     * a logged-out state with a single login button. The other two pair a See Details login button
     * with the opt-in or the opted-in template.
     */
    object TextOnlyPromoCardUiMocks {
        /**
         * Base value for the other two vals in this object, which copy it. The arguments are
         * positional, and the third is passed as null. The header text sets only its text and
         * colour, and the body text sets only its text, so the remaining fields come from
         * TextItemViewData's defaults. login() with no argument uses whatever default label the
         * template supplies. The final PromosClientInput.None fills the last positional slot.
         */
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
                                button = PromoButtonTemplates(id = "1").login(),
                                action = PromosClientInput.None,
                            ),
                        ),
                ),
                PromosClientInput.None,
            )

        /**
         * copy keeps the id, texts, background and final action of textOnlyPromoLoggedOut and
         * replaces only buttonsWithActions, so edits to the base card's other fields carry into
         * this variant. The button ids "1" and "2" are distinct within the list, and the second
         * button uses the optIn template. This val must stay below textOnlyPromoLoggedOut.
         */
        val textOnlyPromoOptIn =
            textOnlyPromoLoggedOut.copy(
                buttonsWithActions =
                    MultipleButtonsWithActions(
                        buttons =
                            listOf(
                                ButtonWithAction(
                                    button = PromoButtonTemplates(id = "1").login("See Details"),
                                    action = PromosClientInput.None,
                                ),
                                ButtonWithAction(
                                    button = PromoButtonTemplates(id = "2").optIn(),
                                    action = PromosClientInput.None,
                                ),
                            ),
                    ),
            )

        /**
         * Matches textOnlyPromoOptIn except that the second button comes from optedIn, so the two
         * values differ in that single button. It also copies textOnlyPromoLoggedOut and must stay
         * declared after it.
         */
        val textOnlyPromoOptedIn =
            textOnlyPromoLoggedOut.copy(
                buttonsWithActions =
                    MultipleButtonsWithActions(
                        buttons =
                            listOf(
                                ButtonWithAction(
                                    button = PromoButtonTemplates(id = "1").login("See Details"),
                                    action = PromosClientInput.None,
                                ),
                                ButtonWithAction(
                                    button = PromoButtonTemplates(id = "2").optedIn(),
                                    action = PromosClientInput.None,
                                ),
                            ),
                    ),
            )
    }

    /**
     * Holds a refer-a-friend card in three button states, all built from one base value whose
     * arguments are fully named.
     */
    object ReferAFriendPromoCardUiMocks {
        /**
         * All arguments are named here, unlike the text-only card, so the constructor's parameter
         * order does not matter. The header and the title both set a text colour. The button list
         * pairs a See Details login button (id "1") with inviteEnabled (id "2"). The two vals
         * below replace that list and keep every other field.
         */
        val referAFriendInvite =
            PromoCardItemViewData.ReferAFriendPromoCardViewData(
                promotionID = "01234567890",
                promoHeader =
                    TextItemViewData(
                        text = "Share the Fun",
                        textColor = "#FFFFFF",
                    ),
                icon = "",
                title =
                    TextItemViewData(
                        text = "Refer up to five friends for $250 total FanCash",
                        textColor = "#FFFFFF",
                    ),
                backgroundHex = "#E5BD35",
                buttonsWithActions =
                    MultipleButtonsWithActions(
                        buttons =
                            listOf(
                                ButtonWithAction(
                                    button = PromoButtonTemplates(id = "1").login("See Details"),
                                    action = PromosClientInput.None,
                                ),
                                ButtonWithAction(
                                    button = PromoButtonTemplates(id = "2").inviteEnabled(),
                                    action = PromosClientInput.None,
                                ),
                            ),
                    ),
                openDetailsAction = PromosClientInput.None,
            )

        /**
         * Differs from referAFriendInvite only in its second button, which uses inviteDisabled.
         * The first button is rebuilt rather than shared, so a change to its label has to be made
         * in each variant.
         */
        val referAFriendInviteDisabled =
            referAFriendInvite.copy(buttonsWithActions =
                MultipleButtonsWithActions(
                    buttons =
                        listOf(
                            ButtonWithAction(
                                button =
                                    PromoButtonTemplates(id = "1").login("See Details"),
                                action = PromosClientInput.None,
                            ),
                            ButtonWithAction(
                                button =
                                    PromoButtonTemplates(id = "2").inviteDisabled(),
                                action = PromosClientInput.None,
                            ),
                        ),
                ),
            )

        /**
         * Reduces the card to a single login button with the template's default label, the same
         * shape as textOnlyPromoLoggedOut. The header, title, background and openDetailsAction
         * still come from referAFriendInvite.
         */
        val referAFriendLoggedOutUI =
            referAFriendInvite.copy(buttonsWithActions =
                MultipleButtonsWithActions(
                    buttons =
                        listOf(
                            ButtonWithAction(
                                button = PromoButtonTemplates(id = "1").login(),
                                action = PromosClientInput.None,
                            ),
                        ),
                ),
            )
    }

    /**
     * Factories for a container that holds exactly one offer, one factory per offer style. Each
     * call builds fresh instances, and nothing is cached between calls. They are functions rather
     * than vals because a property in an object cannot declare its own type parameter T.
     */
    object SingleAcquisitionOfferMock {
        /**
         * actionWrapper runs once while the value is built, with PromoClicked("10"), and its
         * result becomes clickAction. For example, full<AcquisitionPromoClientInput>(selected =
         * true) { it } yields an offer whose clickAction equals PromoClicked("10") and whose
         * selected is true. Leaving selected out passes null through. The container's second type
         * argument is fixed to Long. checkChangeAction is null, so only clicks are wired. The
         * subtitle repeats one sentence as htmlText and mdText, so edit both together to keep the
         * two renderings in agreement.
         */
        fun <T> full(
            selected: Boolean? = null,
            actionWrapper: (AcquisitionPromoClientInput) -> T,
        ) = CommonOfferContainerViewData<T, Long>(
            title =
                TextItemViewData(
                    text = "Your selected offer",
                    textColor = "#FFFFFF",
                    typography = Typography.P3,
                ),
            offers =
                listOf(
                    CommonOfferViewData.Full(
                        id = "10",
                        title =
                            TextItemViewData(
                                text = "No Sweat Bet up to $500",
                                textColor = "#FFFFFF",
                                typography = Typography.P2_ExtraBold,
                            ),
                        subtitle =
                            LinkedTextViewData(
                                htmlText = "<span style=\"color: #BFFFFFFF;\">Get up to a $500 Bonus Bet if your first qualifying bet loses </span><span style=\"color: #FFFFFF;\"><b>Details ›</b></span>",
                                typography = Typography.P3,
                                mdText = "Get up to a $500 Bonus Bet if your first qualifying bet loses **Details ›**",
                            ),
                        imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                        selected = selected,
                        clickAction = actionWrapper(AcquisitionPromoClientInput.PromoClicked("10")),
                        checkChangeAction = null,
                    ),
                ),
        )

        /**
         * Identical to full except that the offer is a Carousel and both its id and its click
         * input use "20". The id literal and the PromoClicked argument are written separately, so
         * changing one does not change the other.
         */
        fun <T> carousel(
            selected: Boolean? = null,
            actionWrapper: (AcquisitionPromoClientInput) -> T,
        ) = CommonOfferContainerViewData<T, Long>(
            title =
                TextItemViewData(
                    text = "Your selected offer",
                    textColor = "#FFFFFF",
                    typography = Typography.P3,
                ),
            offers =
                listOf(
                    CommonOfferViewData.Carousel(
                        id = "20",
                        title =
                            TextItemViewData(
                                text = "No Sweat Bet up to $500",
                                textColor = "#FFFFFF",
                                typography = Typography.P2_ExtraBold,
                            ),
                        subtitle =
                            LinkedTextViewData(
                                htmlText = "<span style=\"color: #BFFFFFFF;\">Get up to a $500 Bonus Bet if your first qualifying bet loses </span><span style=\"color: #FFFFFF;\"><b>Details ›</b></span>",
                                typography = Typography.P3,
                                mdText = "Get up to a $500 Bonus Bet if your first qualifying bet loses **Details ›**",
                            ),
                        imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                        selected = selected,
                        clickAction = actionWrapper(AcquisitionPromoClientInput.PromoClicked("20")),
                        checkChangeAction = null,
                    ),
                ),
        )

        /**
         * Takes no selected parameter and passes no title to the container, so the container's
         * default title applies. The title and the cta are built with asTextGroupViewData. The
         * title gets a local icon at its start, with explicit width 14.0, height 10.0 and a tint.
         * The cta gets an arrow at its end, using the single-argument IconDimensions form and bold
         * semibold text. The click input carries "40".
         */
        fun <T> slim(actionWrapper: (AcquisitionPromoClientInput) -> T) =
            CommonOfferContainerViewData<T, Long>(
                offers =
                    listOf(
                        CommonOfferViewData.Slim(
                            id = "",
                            title =
                                "Welcome Offer".asTextGroupViewData(
                                    startIcon =
                                        IconViewData.Local(
                                            icon = CommonIcon.PROMO_ROYAL,
                                            dimensions = IconDimensions(width = 14.0, height = 10.0),
                                            tint = "#FFFFFF",
                                        ),
                                    typography = Typography.P3,
                                ),
                            cta =
                                "See Details".asTextGroupViewData(
                                    endIcon =
                                        IconViewData.Local(
                                            icon = CommonIcon.RIGHT_ARROW,
                                            dimensions = IconDimensions(16.0),
                                        ),
                                    fontStyle = FontStyle.BOLD,
                                    typography = Typography.P3_SemiBold,
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            clickAction = actionWrapper(AcquisitionPromoClientInput.PromoClicked("40")),
                        ),
                    ),
            )

        /**
         * Like slim, this passes no container title. The toast stacks three pieces. A title group
         * has a start icon and 8.0 between icon and text. A plain subtitle item follows. A label
         * group has its own text colour, start icon, italic style, one background colour,
         * background padding and 4.0 icon spacing. endIcon is a separate local icon beside these
         * groups. The click input carries "30", matching the offer id.
         */
        fun <T> toast(actionWrapper: (AcquisitionPromoClientInput) -> T) =
            CommonOfferContainerViewData<T, Long>(
                offers =
                    listOf(
                        CommonOfferViewData.Toast(
                            id = "30",
                            title =
                                "Welcome Offer".asTextGroupViewData(
                                    startIcon =
                                        IconViewData.Local(
                                            icon = CommonIcon.PROMO_ROYAL,
                                            dimensions = IconDimensions(14.0),
                                        ),
                                    typography = Typography.P2_SemiBold,
                                    iconTextPadding = 8.0,
                                ),
                            subtitle =
                                "You\'ve been awarded:".asTextItemViewData(
                                    typography = Typography.P3,
                                ),
                            label =
                                "$500 No Sweat Bet".asTextGroupViewData(
                                    textColor = "#D4CAFF",
                                    startIcon =
                                        IconViewData.Local(
                                            icon = CommonIcon.PROMO_ROYAL,
                                            dimensions = IconDimensions(12.0),
                                        ),
                                    typography = Typography.P4_Strong,
                                    fontStyle = FontStyle.ITALICS,
                                    backgroundColors = listOf("#8C000000"),
                                    backgroundPadding = TextGroupPadding(6.0, 2.0),
                                    iconTextPadding = 4.0,
                                ),
                            endIcon = IconViewData.Local(icon = CommonIcon.WHITE_X, dimensions = IconDimensions(12.0)),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            clickAction = actionWrapper(AcquisitionPromoClientInput.PromoClicked("30")),
                        ),
                    ),
            )
    }

    /**
     * Factory for a container that holds several carousel offers at once.
     */
    object MultipleAcquisitionOffersMock {
        /**
         * One selected flag is applied to all seven offers, so this factory cannot produce a mix
         * of selected and unselected offers; callers that need that must adjust the offers
         * themselves. actionWrapper is called seven times, once per offer in list order, with
         * PromoClicked("1") through PromoClicked("7").
         */
        fun <T> standard(
            selected: Boolean? = null,
            actionWrapper: (AcquisitionPromoClientInput) -> T,
        ): CommonOfferContainerViewData<T, Long> {
            // The constructor's type arguments are left out because they are inferred from the
            // declared return type CommonOfferContainerViewData<T, Long>. The single-offer
            // factories spell them out instead, since their return types are themselves inferred.
            // The seven offers differ only in id and click input, which match pairwise from "1" to
            // "7". Each offer sets checkChangeAction to null.
            return CommonOfferContainerViewData(
                title =
                    TextItemViewData(
                        text = "Your selected offers",
                        textColor = "#FFFFFF",
                        typography = Typography.P3,
                    ),
                offers =
                    listOf(
                        CommonOfferViewData.Carousel(
                            id = "1",
                            title =
                                TextItemViewData(
                                    text = "Bet 25 and Get 25",
                                    textColor = "#FFFFFF",
                                    typography = Typography.P1_Strong,
                                ),
                            subtitle =
                                LinkedTextViewData(
                                    htmlText = "<span style= \"color: #FFFFFF;\">Lorem ipsum dolor sit amet consectetur. More ›</span>",
                                    typography = Typography.P3,
                                    mdText = "Lorem ipsum dolor sit amet consectetur. More ›",
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            selected = selected,
                            clickAction = actionWrapper(AcquisitionPromoClientInput.PromoClicked("1")),
                            checkChangeAction = null,
                        ),
                        CommonOfferViewData.Carousel(
                            id = "2",
                            title =
                                TextItemViewData(
                                    text = "Bet 25 and Get 25",
                                    textColor = "#FFFFFF",
                                    typography = Typography.P1_Strong,
                                ),
                            subtitle =
                                LinkedTextViewData(
                                    htmlText = "<span style= \"color: #FFFFFF;\">Lorem ipsum dolor sit amet consectetur. More ›</span>",
                                    typography = Typography.P3,
                                    mdText = "Lorem ipsum dolor sit amet consectetur. More ›",
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            selected = selected,
                            clickAction = actionWrapper(AcquisitionPromoClientInput.PromoClicked("2")),
                            checkChangeAction = null,
                        ),
                        CommonOfferViewData.Carousel(
                            id = "3",
                            title =
                                TextItemViewData(
                                    text = "Bet 25 and Get 25",
                                    textColor = "#FFFFFF",
                                    typography = Typography.P1_Strong,
                                ),
                            subtitle =
                                LinkedTextViewData(
                                    htmlText = "<span style= \"color: #FFFFFF;\">Lorem ipsum dolor sit amet consectetur. More ›</span>",
                                    typography = Typography.P3,
                                    mdText = "Lorem ipsum dolor sit amet consectetur. More ›",
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            selected = selected,
                            clickAction = actionWrapper(AcquisitionPromoClientInput.PromoClicked("3")),
                            checkChangeAction = null,
                        ),
                        CommonOfferViewData.Carousel(
                            id = "4",
                            title =
                                TextItemViewData(
                                    text = "Bet 25 and Get 25",
                                    textColor = "#FFFFFF",
                                    typography = Typography.P1_Strong,
                                ),
                            subtitle =
                                LinkedTextViewData(
                                    htmlText = "<span style= \"color: #FFFFFF;\">Lorem ipsum dolor sit amet consectetur. More ›</span>",
                                    typography = Typography.P3,
                                    mdText = "Lorem ipsum dolor sit amet consectetur. More ›",
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            selected = selected,
                            clickAction = actionWrapper(AcquisitionPromoClientInput.PromoClicked("4")),
                            checkChangeAction = null,
                        ),
                        CommonOfferViewData.Carousel(
                            id = "5",
                            title =
                                TextItemViewData(
                                    text = "Bet 25 and Get 25",
                                    textColor = "#FFFFFF",
                                    typography = Typography.P1_Strong,
                                ),
                            subtitle =
                                LinkedTextViewData(
                                    htmlText = "<span style= \"color: #FFFFFF;\">Lorem ipsum dolor sit amet consectetur. More ›</span>",
                                    typography = Typography.P3,
                                    mdText = "Lorem ipsum dolor sit amet consectetur. More ›",
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            selected = selected,
                            clickAction = actionWrapper(AcquisitionPromoClientInput.PromoClicked("5")),
                            checkChangeAction = null,
                        ),
                        CommonOfferViewData.Carousel(
                            id = "6",
                            title =
                                TextItemViewData(
                                    text = "Bet 25 and Get 25",
                                    textColor = "#FFFFFF",
                                    typography = Typography.P1_Strong,
                                ),
                            subtitle =
                                LinkedTextViewData(
                                    htmlText = "<span style= \"color: #FFFFFF;\">Lorem ipsum dolor sit amet consectetur. More ›</span>",
                                    typography = Typography.P3,
                                    mdText = "Lorem ipsum dolor sit amet consectetur. More ›",
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            selected = selected,
                            clickAction = actionWrapper(AcquisitionPromoClientInput.PromoClicked("6")),
                            checkChangeAction = null,
                        ),
                        CommonOfferViewData.Carousel(
                            id = "7",
                            title =
                                TextItemViewData(
                                    text = "Bet 25 and Get 25",
                                    textColor = "#FFFFFF",
                                    typography = Typography.P1_Strong,
                                ),
                            subtitle =
                                LinkedTextViewData(
                                    htmlText = "<span style= \"color: #FFFFFF;\">Lorem ipsum dolor sit amet consectetur. More ›</span>",
                                    typography = Typography.P3,
                                    mdText = "Lorem ipsum dolor sit amet consectetur. More ›",
                                ),
                            imageUrl = "https://offer-assets.example/CYOOCardBG.png",
                            selected = selected,
                            clickAction = actionWrapper(AcquisitionPromoClientInput.PromoClicked("7")),
                            checkChangeAction = null,
                        ),
                    ),
            )
        }
    }

    /**
     * An image-only condensed card that holds one ButtonWithAction rather than a
     * MultipleButtonsWithActions list.
     */
    object CondensedImageOnlyPromoCards {
        /**
         * This is the only button in these values built with an explicit layoutInfo. It uses a
         * ButtonLayout with a fixed horizontal padding of 8.0 and a height of 32.0. Every other
         * card omits layoutInfo and so gets the template's default layout. The login label is the
         * template default, and both the button action and openDetailsAction are
         * PromosClientInput.None.
         */
        val standard =
            PromoCardItemViewData.CondensedImageOnlyPromoCardViewData(
                imageUrl = "https://placehold.co/1200x416",
                button =
                    ButtonWithAction(
                        button = PromoButtonTemplates(id = "1", layoutInfo = ButtonLayout(horizontalPadding = HorizontalButtonPadding.Fixed(amount = 8.0), height = 32.0)).login(),
                        action = PromosClientInput.None,
                    ),
                openDetailsAction = PromosClientInput.None,
            )
    }
}
