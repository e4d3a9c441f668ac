/*
 * Supplies fixed sample data for betslip offer cards. Each card is built once as a read-only
 * property and never changes. SingleOffer holds one BetslipOfferViewData for each card state: on,
 * off, in use, expired, ineligible, countdown, spinner and progress. MultipleOffers wraps
 * references to those same instances in BetslipOffersViewData lists, so an edit to a single card
 * shows up in every list that holds it. Reading any MultipleOffers property forces SingleOffer to
 * initialize first, because the lists read its properties while they are being built.
 */
package com.welbezo.shared.betslip.mock

import com.welbezo.shared.betslip.BetslipOfferAction
import com.welbezo.shared.betslip.BetslipOfferViewData
import com.welbezo.shared.betslip.BetslipOffersViewData
import com.welbezo.shared.betslip.OfferActionViewData
import com.welbezo.shared.betslip.OfferTrackerViewData
import com.welbezo.shared.commonui.ProgressBarViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextGroupViewDataForInteractiveOfferStatus
import com.welbezo.shared.commonui.components.asTextGroupViewDataForNonInteractiveOfferStatus
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.model.AccountOfferType
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * Groups the samples as nested singleton objects, so each card is reached by its path, such as
 * SingleOffer.offerExpired. There is no setup and no state beyond these constant properties.
 */
object BetslipOfferViewDataMocks {
  /**
   * Cards that set description and expiration show the expanded layout, and cards that leave both
   * null show the collapsed one. Every card passes a bare positional null right after
   * notification. It fills whichever BetslipOfferViewData parameter comes next in declaration
   * order, so reordering that constructor would silently move the value. Every toggle action here
   * uses the ids "1" and "1", and cards differ only in AccountOfferType.
   */
  object SingleOffer {
    /**
     * Shows the applied bonus bet in its expanded form. The toggle is true and there is no status
     * chip or notification. offerValue goes through the textColors list form with one entry, while
     * most other cards pass a single textColor. Both forms produce a white "$10".
     */
    val bonusBetOnExpanded =
      BetslipOfferViewData(
        id = "bonus-bet-on",
        title =
          "Bonus Bet".asTextGroupViewData(
            startIcon =
              IconViewData.Local(icon = CommonIcon.BONUS_BET_ROYAL_25, dimensions = IconDimensions(16.0)),
            typography = Typography.P3_Strong,
            textColor = "#D4CAFF",
          ),
        offerValue = TextItemViewData(text = "$10", typography = Typography.P3_Strong, textColors = listOf("#FFFFFF")),
        statusChips = null,
        description =
          "Offer valid on NBA only on Straight.".asTextItemViewData(
            typography = Typography.P4,
          ),
        expiration =
          "Exp: 9/21/23".asTextItemViewData(
            typography = Typography.P4,
            textColor = "#BFFFFFFF",
          ),
        notification = null,
        null,
        offerAction = OfferActionViewData.Toggle(true, toggleAction = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.BONUS_BET)),
        detailsButton = null,
        offerTracker = null,
      )

    /**
     * Has the same layout as bonusBetOnExpanded, with a profit boost icon, title and
     * AccountOfferType. offerValue "+500" uses the single textColor form. With the toggle on and
     * no chip, this is the plain applied state that multipleOffersProfitBoostOn puts first.
     */
    val profitBoostOnExpanded =
      BetslipOfferViewData(
        id = "profit-boost-on",
        title =
          "NBA 50% Profit Boost".asTextGroupViewData(
            startIcon =
              IconViewData.Local(icon = CommonIcon.PROFIT_BOOST_ROYAL, dimensions = IconDimensions(16.0)),
            typography = Typography.P3_Strong,
            textColor = "#D4CAFF",
          ),
        offerValue = TextItemViewData(text = "+500", typography = Typography.P3_Strong, textColor = "#FFFFFF"),
        statusChips = null,
        description =
          "Max $10.00 wager. 50% Profit Boost. Offer valid for Singles.".asTextItemViewData(
            typography = Typography.P4,
          ),
        expiration =
          "Exp: 9/21/23".asTextItemViewData(
            typography = Typography.P4,
            textColor = "#BFFFFFFF",
          ),
        notification = null,
        null,
        offerAction = OfferActionViewData.Toggle(true, toggleAction = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.PROFIT_BOOST)),
        detailsButton = null,
        offerTracker = null,
      )

    /**
     * Reuses profitBoostOnExpanded's title, icon and "+500" value but sets description and
     * expiration to null and the toggle to false. Those two nulls give the collapsed look, and the
     * false toggle marks the offer as not applied. The card appears in both
     * multipleOffersBonusBetOn and multipleOffersExpired, so an edit here changes both lists.
     */
    val offerOffCollapsed =
      BetslipOfferViewData(
        id = "offer-off",
        title =
          "NBA 50% Profit Boost".asTextGroupViewData(
            startIcon =
              IconViewData.Local(icon = CommonIcon.PROFIT_BOOST_ROYAL, dimensions = IconDimensions(16.0)),
            typography = Typography.P3_Strong,
            textColor = "#D4CAFF",
          ),
        offerValue = TextItemViewData(text = "+500", typography = Typography.P3_Strong, textColor = "#FFFFFF"),
        statusChips = null,
        description = null,
        expiration = null,
        notification = null,
        null,
        offerAction = OfferActionViewData.Toggle(false, toggleAction = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.PROFIT_BOOST)),
        detailsButton = null,
        offerTracker = null,
      )

    /**
     * The status chip goes in statusChips, and the toggle is off.
     */
    val offerInUse =
      BetslipOfferViewData(
        id = "offer-in-use",
        title =
          "Bonus Bet".asTextGroupViewData(
            startIcon =
              IconViewData.Local(icon = CommonIcon.BONUS_BET_ROYAL_25, dimensions = IconDimensions(16.0)),
            typography = Typography.P3_Strong,
            textColor = "#D4CAFF",
          ),
        offerValue = TextItemViewData(text = "$10", typography = Typography.P3_Strong, textColors = listOf("#FFFFFF")),
        statusChips = TextGroupRowViewData(listOf("In use".asTextGroupViewDataForInteractiveOfferStatus())),
        description = null,
        expiration = null,
        notification = null,
        null,
        offerAction = OfferActionViewData.Toggle(false, toggleAction = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.BONUS_BET)),
        detailsButton = null,
        offerTracker = null,
      )

    /**
     * This is the disabled look. It uses the gray icon variant, tints it #BFBFBF and turns all
     * text the same gray. The toggle stays on, since the notification asks the user to remove an
     * offer that is still applied. htmlDescription and markdownDescription hold the same sentence. One
     * underlines and bolds the link text with HTML tags, the other with a markdown underline
     * attribute, so edit them together. The notification id repeats the card id.
     */
    val offerExpired =
      BetslipOfferViewData(
        id = "offer-expired",
        title =
          "Bonus Bet".asTextGroupViewData(
            startIcon =
              IconViewData.Local(
                icon = CommonIcon.BONUS_BET_GRAY,
                dimensions = IconDimensions(16.0),
                tint = "#BFBFBF",
              ),
            typography = Typography.P3_Strong,
            textColor = "#BFBFBF",
          ),
        offerValue = TextItemViewData(text = "$10", typography = Typography.P3_Strong, textColor = "#BFBFBF"),
        statusChips = TextGroupRowViewData(listOf("Expired".asTextGroupViewDataForNonInteractiveOfferStatus())),
        description =
          "Offer valid on NBA only on Straight.".asTextItemViewData(
            typography = Typography.P4,
            textColor = "#BFBFBF",
          ),
        expiration =
          "Exp: 9/21/23".asTextItemViewData(
            typography = Typography.P4,
            textColor = "#BFBFBF",
          ),
        notification =
          NotificationBoxViewData(
            id = "offer-expired",
            title = null,
            htmlDescription = "Your offer has expired. <u><b>Remove ineligible Offer</b></u>",
            backgroundColor = "#262626",
            icon = NotificationIconViewData(CommonIcon.RED_WARNING, dimensions = IconDimensions(16.0)),
            markdownDescription = "Your offer has expired. ^[**Remove ineligible Offer**](underline:'solid')",
          ),
        null,
        offerAction = OfferActionViewData.Toggle(true, toggleAction = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.BONUS_BET)),
        detailsButton = null,
        offerTracker = null,
      )

    /**
     * Follows the same gray disabled pattern as offerExpired, with the gray profit boost icon and
     * every text tinted #BFBFBF. Unlike offerExpired, it leaves description and expiration null,
     * so it shows collapsed while still carrying a notification. The notification id again repeats
     * the card id. Its htmlDescription and markdownDescription hold the same "+200" sentence, one
     * marked up with HTML and one with markdown, so a wording change must go into both. The toggle
     * stays true, which matches the notification's request to remove an offer that is still
     * applied.
     */
    val offerIneligible =
      BetslipOfferViewData(
        id = "offer-ineligible",
        title =
          "NBA 50% Profit Boost".asTextGroupViewData(
            startIcon =
              IconViewData.Local(
                icon = CommonIcon.PROFIT_BOOST_GRAY,
                dimensions = IconDimensions(16.0),
                tint = "#BFBFBF",
              ),
            typography = Typography.P3_Strong,
            textColor = "#BFBFBF",
          ),
        offerValue = TextItemViewData(text = "+500", typography = Typography.P3_Strong, textColor = "#BFBFBF"),
        statusChips = TextGroupRowViewData(listOf("Ineligible".asTextGroupViewDataForNonInteractiveOfferStatus())),
        description = null,
        expiration = null,
        notification =
          NotificationBoxViewData(
            id = "offer-ineligible",
            title = null,
            htmlDescription = "Your bet must have minimum odds of +200 to be eligible for this offer. <u><b>Remove ineligible Offer</b></u>",
            backgroundColor = "#262626",
            icon = NotificationIconViewData(CommonIcon.RED_WARNING, dimensions = IconDimensions(16.0)),
            markdownDescription =
              "Your bet must have minimum odds of +200 to be eligible for this offer. ^[**Remove ineligible Offer**](underline:'solid')",
          ),
        null,
        offerAction = OfferActionViewData.Toggle(true, toggleAction = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.PROFIT_BOOST)),
        detailsButton = null,
        offerTracker = null,
      )

    /**
     * The statusChips is a small "23h" chip with a clock icon, border and rounded corners, and the toggle
     * is off. The chip text is a literal, so it never counts down.
     */
    val offerCountdown =
      BetslipOfferViewData(
        id = "offer-countdown",
        title =
          "NBA 50% Profit Boost".asTextGroupViewData(
            startIcon =
              IconViewData.Local(icon = CommonIcon.PROFIT_BOOST_ROYAL, dimensions = IconDimensions(16.0)),
            typography = Typography.P3_Strong,
            textColor = "#D4CAFF",
          ),
        offerValue = TextItemViewData(text = "+500", typography = Typography.P3_Strong, textColor = "#FFFFFF"),
        statusChips =
          TextGroupRowViewData(
            listOf(
              "23h".asTextGroupViewData(
                startIcon =
                  IconViewData.Local(icon = CommonIcon.WHITE_CLOCK, dimensions = IconDimensions(8.0)),
                backgroundColors = listOf("#272727"),
                backgroundPadding = TextGroupPadding(horizontal = 6.0, vertical = 1.0),
                backgroundRadius = 2.0,
                typography = Typography.P4_Strong,
                textColor = "#BFBFBF",
                borderColor = "#9CA8C0",
                borderWidth = 1.0,
              ),
            ),
          ),
        description = null,
        expiration = null,
        notification = null,
        null,
        offerAction = OfferActionViewData.Toggle(false, toggleAction = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.PROFIT_BOOST)),
        detailsButton = null,
        offerTracker = null,
      )

    /**
     * Stands for an offer with no switch while something loads. offerAction is the Spinner object
     * rather than a Toggle, so this card carries no ToggleOffer action at all. offerValue is null
     * and the only status is an interactive "Opt in" chip. The promo icon takes two dimension
     * values, 14.0 and 10.0, where the bonus and boost icons pass one 16.0. The title is italic,
     * as on every promo card here.
     */
    val promoSpinner =
      BetslipOfferViewData(
        id = "promo-spinner",
        title =
          "Deposit & Wager".asTextGroupViewData(
            startIcon =
              IconViewData.Local(icon = CommonIcon.PROMO_ROYAL, dimensions = IconDimensions(14.0, 10.0)),
            fontStyle = FontStyle.ITALICS,
            typography = Typography.P3_Strong,
            textColor = "#D4CAFF",
          ),
        offerValue = null,
        statusChips = TextGroupRowViewData(listOf("Opt in".asTextGroupViewDataForInteractiveOfferStatus())),
        description = null,
        expiration = null,
        notification = null,
        null,
        offerAction = OfferActionViewData.Spinner,
        detailsButton = null,
        offerTracker = null,
      )

    /**
     * This is the only kind of card here that sets both a tracker and a details button. The
     * progress labels are literals and are not derived from progress, so changing one does
     * not change the other. The trailing true in textOnlyActive is positional and must stay after
     * the named arguments in parameter order. Both actions point at the same id, "1".
     */
    val promoProgressBar =
      BetslipOfferViewData(
        id = "promo-progress-bar",
        title =
          "Promo name".asTextGroupViewData(
            startIcon =
              IconViewData.Local(icon = CommonIcon.PROMO_ROYAL, dimensions = IconDimensions(14.0, 10.0)),
            fontStyle = FontStyle.ITALICS,
            typography = Typography.P3_Strong,
            textColor = "#D4CAFF",
          ),
        offerValue = null,
        statusChips = null,
        description =
          "Bet $30 in NBA bets and receive a $15 Bonus Bet. Max $30.00 wager.".asTextItemViewData(
            typography = Typography.P4,
            textColor = "#FFFFFF",
          ),
        expiration =
          "Exp: 9/21/23".asTextItemViewData(
            typography = Typography.P4,
            textColor = "#BFBFBF",
          ),
        notification = null,
        null,
        offerAction = OfferActionViewData.Toggle(true, toggleAction = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.PROFIT_BOOST)),
        offerTracker =
          OfferTrackerViewData.ProgressBar(
            ProgressBarViewData(
              backgroundColor = "#474747",
              barColors = listOf("#7D60FF", "#B2A1FF"),
              progress = 0.4,
              leftText =
                "Progress:".asTextItemViewData(
                  typography = Typography.P3,
                  textColor = "#FFFFFF",
                  lineLimit = 1,
                ),
              rightText =
                "$20 remaining".asTextItemViewData(
                  typography = Typography.P3_SemiBold,
                  textColor = "#FFFFFF",
                  lineLimit = 1,
                ),
            ),
          ),
        detailsButton =
          ButtonWithAction(
            button =
              ButtonTemplates(id = "details-button").textOnlyActive(
                text = "See details",
                primaryColor = "#FFFFFF",
                typography = Typography.P4,
                iconViewData =
                  IconViewData.Local(
                    icon = CommonIcon.RIGHT_ARROW,
                    dimensions = IconDimensions(size = 16.0),
                    tint = "#FFFFFF",
                  ),
                true,
              ),
            action = BetslipOfferAction.ViewDetails("1"),
          ),
      )

    /**
     * Mirrors promoProgressBar field for field but uses the disabled look. It has the gray promo
     * icon, #BFBFBF title, description and expiration, and a non-interactive "Ineligible" chip.
     * The progress bar goes from two purple barColors to one gray entry but keeps progress at 0.4,
     * so the filled length stays the same and only the color changes. The "Progress:" and "$20
     * remaining" labels and the details button stay white, as in the active card. Unlike
     * offerIneligible, notification is null, so only the chip signals ineligibility. The toggle is
     * still true.
     */
    val promoIneligible =
      BetslipOfferViewData(
        id = "promo-ineligible",
        title =
          "Promo name".asTextGroupViewData(
            startIcon =
              IconViewData.Local(
                icon = CommonIcon.PROMO_GRAY,
                dimensions = IconDimensions(14.0, 10.0),
                tint = "#BFBFBF",
              ),
            fontStyle = FontStyle.ITALICS,
            typography = Typography.P3_Strong,
            textColor = "#BFBFBF",
          ),
        offerValue = null,
        statusChips = TextGroupRowViewData(listOf("Ineligible".asTextGroupViewDataForNonInteractiveOfferStatus())),
        description =
          "Bet $30 in NBA bets and receive a $15 Bonus Bet. Max $30.00 wager.".asTextItemViewData(
            typography = Typography.P4,
            textColor = "#BFBFBF",
          ),
        expiration =
          "Exp: 9/21/23".asTextItemViewData(
            typography = Typography.P4,
            textColor = "#BFBFBF",
          ),
        notification = null,
        null,
        offerAction = OfferActionViewData.Toggle(true, toggleAction = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.PROFIT_BOOST)),
        offerTracker =
          OfferTrackerViewData.ProgressBar(
            ProgressBarViewData(
              backgroundColor = "#474747",
              barColors = listOf("#ACACAC"),
              progress = 0.4,
              leftText =
                "Progress:".asTextItemViewData(
                  typography = Typography.P3,
                  textColor = "#FFFFFF",
                  lineLimit = 1,
                ),
              rightText =
                "$20 remaining".asTextItemViewData(
                  typography = Typography.P3_SemiBold,
                  textColor = "#FFFFFF",
                  lineLimit = 1,
                ),
            ),
          ),
        detailsButton =
          ButtonWithAction(
            button =
              ButtonTemplates(id = "details-button").textOnlyActive(
                text = "See details",
                primaryColor = "#FFFFFF",
                typography = Typography.P4,
                iconViewData =
                  IconViewData.Local(
                    icon = CommonIcon.RIGHT_ARROW,
                    dimensions = IconDimensions(size = 16.0),
                    tint = "#FFFFFF",
                  ),
                true,
              ),
            action = BetslipOfferAction.ViewDetails("1"),
          ),
      )
  }

  /**
   * Builds betslip lists from the SingleOffer instances themselves rather than from copies. Each
   * list passes its cards to BetslipOffersViewData in display order. No list repeats an id, but
   * offerInUse and offerOffCollapsed each appear in two lists.
   */
  object MultipleOffers {
    /**
     * Holds four cards, one each of on and expanded, off and collapsed, in use with a chip, and
     * countdown. Together they cover the active toggle states side by side. Only the first card
     * shows description and expiration, so the list mixes expanded and collapsed heights.
     */
    val multipleOffersBonusBetOn =
      BetslipOffersViewData(
        offers =
          listOf(
            SingleOffer.bonusBetOnExpanded,
            SingleOffer.offerOffCollapsed,
            SingleOffer.offerInUse,
            SingleOffer.offerCountdown,
          ),
      )

    /**
     * Pairs the applied profit boost with the in-use bonus bet. The list shows two offer types,
     * with one toggle on and one off beside a chip.
     */
    val multipleOffersProfitBoostOn =
      BetslipOffersViewData(
        offers =
          listOf(
            SingleOffer.profitBoostOnExpanded,
            SingleOffer.offerInUse,
          ),
      )

    /**
     * Puts the gray expired bonus bet, with its red warning notification, above an ordinary
     * collapsed profit boost. This shows a disabled card next to an active one. The expired card's
     * toggle is true and the collapsed card's is false.
     */
    val multipleOffersExpired =
      BetslipOffersViewData(
        offers =
          listOf(
            SingleOffer.offerExpired,
            SingleOffer.offerOffCollapsed,
          ),
      )
  }
}
