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
 * Fixed sample states for the betslip offer cards. Each val is built once, when its enclosing
 * object is first used, and is then shared by every reader. Every constructor call passes one
 * unnamed null straight after notification. Kotlin matches it by position, so the named arguments
 * before it must stay in constructor order or the call stops compiling.
 */
object BetslipOfferViewDataMocks {
  /**
   * One card per state. The expanded variants fill both info lines; the collapsed, countdown and
   * spinner variants leave them null.
   */
  object SingleOffer {
    /**
     * The toggle is on and both info lines are shown. The value uses the colors list form of
     * TextItemViewData, while the profit boost cards use the single color form.
     */
    val bonusBetOnExpanded =
      BetslipOfferViewData(
        id = "bonus-bet-on",
        title =
          "Bonus Bet".asTextGroupViewData(
            leadingIconViewData =
              IconViewData.Local(icon = CommonIcon.BONUS_BET_ROYAL_25, imageDimensions = IconDimensions(16.0)),
            typography = Typography.P3_Strong,
            color = "#D4CAFF",
          ),
        value = TextItemViewData(text = "$10", typography = Typography.P3_Strong, colors = listOf("#FFFFFF")),
        body = null,
        infoMessage1 =
          "Offer valid on NBA only on Straight.".asTextItemViewData(
            typography = Typography.P4,
          ),
        infoMessage2 =
          "Exp: 9/21/23".asTextItemViewData(
            typography = Typography.P4,
            color = "#BFFFFFFF",
          ),
        notification = null,
        null,
        toggle = OfferActionViewData.Toggle(true, action = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.BONUS_BET)),
        action = null,
        tracker = null,
      )

    /**
     * This is the profit boost twin of bonusBetOnExpanded, with the same layout and the toggle on.
     * Only the icon, the value and the first info line differ.
     */
    val profitBoostOnExpanded =
      BetslipOfferViewData(
        id = "profit-boost-on",
        title =
          "NBA 50% Profit Boost".asTextGroupViewData(
            leadingIconViewData =
              IconViewData.Local(icon = CommonIcon.PROFIT_BOOST_ROYAL, imageDimensions = IconDimensions(16.0)),
            typography = Typography.P3_Strong,
            color = "#D4CAFF",
          ),
        value = TextItemViewData(text = "+500", typography = Typography.P3_Strong, color = "#FFFFFF"),
        body = null,
        infoMessage1 =
          "Max $10.00 wager. 50% Profit Boost. Offer valid for Singles.".asTextItemViewData(
            typography = Typography.P4,
          ),
        infoMessage2 =
          "Exp: 9/21/23".asTextItemViewData(
            typography = Typography.P4,
            color = "#BFFFFFFF",
          ),
        notification = null,
        null,
        toggle = OfferActionViewData.Toggle(true, action = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.PROFIT_BOOST)),
        action = null,
        tracker = null,
      )

    /**
     * It uses the same title and value as profitBoostOnExpanded, but the toggle is off and there
     * are no info lines. This is the collapsed form.
     */
    val offerOffCollapsed =
      BetslipOfferViewData(
        id = "offer-off",
        title =
          "NBA 50% Profit Boost".asTextGroupViewData(
            leadingIconViewData =
              IconViewData.Local(icon = CommonIcon.PROFIT_BOOST_ROYAL, imageDimensions = IconDimensions(16.0)),
            typography = Typography.P3_Strong,
            color = "#D4CAFF",
          ),
        value = TextItemViewData(text = "+500", typography = Typography.P3_Strong, color = "#FFFFFF"),
        body = null,
        infoMessage1 = null,
        infoMessage2 = null,
        notification = null,
        null,
        toggle = OfferActionViewData.Toggle(false, action = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.PROFIT_BOOST)),
        action = null,
        tracker = null,
      )

    /**
     * The status chip goes in body, and the toggle is off.
     */
    val offerInUse =
      BetslipOfferViewData(
        id = "offer-in-use",
        title =
          "Bonus Bet".asTextGroupViewData(
            leadingIconViewData =
              IconViewData.Local(icon = CommonIcon.BONUS_BET_ROYAL_25, imageDimensions = IconDimensions(16.0)),
            typography = Typography.P3_Strong,
            color = "#D4CAFF",
          ),
        value = TextItemViewData(text = "$10", typography = Typography.P3_Strong, colors = listOf("#FFFFFF")),
        body = TextGroupRowViewData(listOf("In use".asTextGroupViewDataForInteractiveOfferStatus())),
        infoMessage1 = null,
        infoMessage2 = null,
        notification = null,
        null,
        toggle = OfferActionViewData.Toggle(false, action = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.BONUS_BET)),
        action = null,
        tracker = null,
      )

    /**
     * This is the disabled look. It uses the gray icon variant, tints it #BFBFBF and turns all
     * text the same gray. The toggle stays on, since the notification asks the user to remove an
     * offer that is still applied. bodyMessage and markdownBodyMessage hold the same sentence. One
     * underlines and bolds the link text with HTML tags, the other with a markdown underline
     * attribute, so edit them together. The notification id repeats the card id.
     */
    val offerExpired =
      BetslipOfferViewData(
        id = "offer-expired",
        title =
          "Bonus Bet".asTextGroupViewData(
            leadingIconViewData =
              IconViewData.Local(
                icon = CommonIcon.BONUS_BET_GRAY,
                imageDimensions = IconDimensions(16.0),
                tintColor = "#BFBFBF",
              ),
            typography = Typography.P3_Strong,
            color = "#BFBFBF",
          ),
        value = TextItemViewData(text = "$10", typography = Typography.P3_Strong, color = "#BFBFBF"),
        body = TextGroupRowViewData(listOf("Expired".asTextGroupViewDataForNonInteractiveOfferStatus())),
        infoMessage1 =
          "Offer valid on NBA only on Straight.".asTextItemViewData(
            typography = Typography.P4,
            color = "#BFBFBF",
          ),
        infoMessage2 =
          "Exp: 9/21/23".asTextItemViewData(
            typography = Typography.P4,
            color = "#BFBFBF",
          ),
        notification =
          NotificationBoxViewData(
            id = "offer-expired",
            title = null,
            bodyMessage = "Your offer has expired. <u><b>Remove ineligible Offer</b></u>",
            backgroundColor = "#262626",
            icon = NotificationIconViewData(CommonIcon.RED_WARNING, iconDimensions = IconDimensions(16.0)),
            markdownBodyMessage = "Your offer has expired. ^[**Remove ineligible Offer**](underline:'solid')",
          ),
        null,
        toggle = OfferActionViewData.Toggle(true, action = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.BONUS_BET)),
        action = null,
        tracker = null,
      )

    /**
     * It follows the same disabled pattern as offerExpired, with the toggle still on. Here the
     * notification explains the minimum odds rule instead of expiry, and both message formats must
     * again carry identical wording.
     */
    val offerIneligible =
      BetslipOfferViewData(
        id = "offer-ineligible",
        title =
          "NBA 50% Profit Boost".asTextGroupViewData(
            leadingIconViewData =
              IconViewData.Local(
                icon = CommonIcon.PROFIT_BOOST_GRAY,
                imageDimensions = IconDimensions(16.0),
                tintColor = "#BFBFBF",
              ),
            typography = Typography.P3_Strong,
            color = "#BFBFBF",
          ),
        value = TextItemViewData(text = "+500", typography = Typography.P3_Strong, color = "#BFBFBF"),
        body = TextGroupRowViewData(listOf("Ineligible".asTextGroupViewDataForNonInteractiveOfferStatus())),
        infoMessage1 = null,
        infoMessage2 = null,
        notification =
          NotificationBoxViewData(
            id = "offer-ineligible",
            title = null,
            bodyMessage = "Your bet must have minimum odds of +200 to be eligible for this offer. <u><b>Remove ineligible Offer</b></u>",
            backgroundColor = "#262626",
            icon = NotificationIconViewData(CommonIcon.RED_WARNING, iconDimensions = IconDimensions(16.0)),
            markdownBodyMessage =
              "Your bet must have minimum odds of +200 to be eligible for this offer. ^[**Remove ineligible Offer**](underline:'solid')",
          ),
        null,
        toggle = OfferActionViewData.Toggle(true, action = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.PROFIT_BOOST)),
        action = null,
        tracker = null,
      )

    /**
     * The body is a small "23h" chip with a clock icon, border and rounded corners, and the toggle
     * is off. The chip text is a literal, so it never counts down.
     */
    val offerCountdown =
      BetslipOfferViewData(
        id = "offer-countdown",
        title =
          "NBA 50% Profit Boost".asTextGroupViewData(
            leadingIconViewData =
              IconViewData.Local(icon = CommonIcon.PROFIT_BOOST_ROYAL, imageDimensions = IconDimensions(16.0)),
            typography = Typography.P3_Strong,
            color = "#D4CAFF",
          ),
        value = TextItemViewData(text = "+500", typography = Typography.P3_Strong, color = "#FFFFFF"),
        body =
          TextGroupRowViewData(
            listOf(
              "23h".asTextGroupViewData(
                leadingIconViewData =
                  IconViewData.Local(icon = CommonIcon.WHITE_CLOCK, imageDimensions = IconDimensions(8.0)),
                backgroundColors = listOf("#272727"),
                margin = TextGroupPadding(top = 6.0, bottom = 1.0),
                cornerRadius = 2.0,
                typography = Typography.P4_Strong,
                color = "#BFBFBF",
                borderColor = "#9CA8C0",
                borderWidth = 1.0,
              ),
            ),
          ),
        infoMessage1 = null,
        infoMessage2 = null,
        notification = null,
        null,
        toggle = OfferActionViewData.Toggle(false, action = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.PROFIT_BOOST)),
        action = null,
        tracker = null,
      )

    /**
     * This state uses the Spinner toggle, so it carries no on or off flag. There is no value, and
     * the promo icon is 14 by 10, not square like the 16 offer icons.
     */
    val promoSpinner =
      BetslipOfferViewData(
        id = "promo-spinner",
        title =
          "Deposit & Wager".asTextGroupViewData(
            leadingIconViewData =
              IconViewData.Local(icon = CommonIcon.PROMO_ROYAL, imageDimensions = IconDimensions(14.0, 10.0)),
            fontStyle = FontStyle.ITALICS,
            typography = Typography.P3_Strong,
            color = "#D4CAFF",
          ),
        value = null,
        body = TextGroupRowViewData(listOf("Opt in".asTextGroupViewDataForInteractiveOfferStatus())),
        infoMessage1 = null,
        infoMessage2 = null,
        notification = null,
        null,
        toggle = OfferActionViewData.Spinner,
        action = null,
        tracker = null,
      )

    /**
     * This is the only kind of card here that sets both a tracker and a details button. The
     * progress labels are literals and are not derived from percentProgress, so changing one does
     * not change the other. The trailing true in textOnlyActive is positional and must stay after
     * the named arguments in parameter order. Both actions point at the same id, "1".
     */
    val promoProgressBar =
      BetslipOfferViewData(
        id = "promo-progress-bar",
        title =
          "Promo name".asTextGroupViewData(
            leadingIconViewData =
              IconViewData.Local(icon = CommonIcon.PROMO_ROYAL, imageDimensions = IconDimensions(14.0, 10.0)),
            fontStyle = FontStyle.ITALICS,
            typography = Typography.P3_Strong,
            color = "#D4CAFF",
          ),
        value = null,
        body = null,
        infoMessage1 =
          "Bet $30 in NBA bets and receive a $15 Bonus Bet. Max $30.00 wager.".asTextItemViewData(
            typography = Typography.P4,
            color = "#FFFFFF",
          ),
        infoMessage2 =
          "Exp: 9/21/23".asTextItemViewData(
            typography = Typography.P4,
            color = "#BFBFBF",
          ),
        notification = null,
        null,
        toggle = OfferActionViewData.Toggle(true, action = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.PROFIT_BOOST)),
        tracker =
          OfferTrackerViewData.ProgressBar(
            ProgressBarViewData(
              progressBarUnfilledColor = "#474747",
              progressBarFilledColors = listOf("#7D60FF", "#B2A1FF"),
              percentProgress = 0.4,
              startingLabel =
                "Progress:".asTextItemViewData(
                  typography = Typography.P3,
                  color = "#FFFFFF",
                  maxLines = 1,
                ),
              endingLabel =
                "$20 remaining".asTextItemViewData(
                  typography = Typography.P3_SemiBold,
                  color = "#FFFFFF",
                  maxLines = 1,
                ),
            ),
          ),
        action =
          ButtonWithAction(
            data =
              ButtonTemplates(id = "details-button").textOnlyActive(
                text = "See details",
                color = "#FFFFFF",
                typography = Typography.P4,
                icon =
                  IconViewData.Local(
                    icon = CommonIcon.RIGHT_ARROW,
                    imageDimensions = IconDimensions(width = 16.0),
                    tintColor = "#FFFFFF",
                  ),
                true,
              ),
            action = BetslipOfferAction.ViewDetails("1"),
          ),
      )

    /**
     * It uses the same layout as promoProgressBar in the disabled look. The icon and text are
     * gray, and the bar fill drops from a two-color list to a single gray. The labels and the
     * details button keep their white color.
     */
    val promoIneligible =
      BetslipOfferViewData(
        id = "promo-ineligible",
        title =
          "Promo name".asTextGroupViewData(
            leadingIconViewData =
              IconViewData.Local(
                icon = CommonIcon.PROMO_GRAY,
                imageDimensions = IconDimensions(14.0, 10.0),
                tintColor = "#BFBFBF",
              ),
            fontStyle = FontStyle.ITALICS,
            typography = Typography.P3_Strong,
            color = "#BFBFBF",
          ),
        value = null,
        body = TextGroupRowViewData(listOf("Ineligible".asTextGroupViewDataForNonInteractiveOfferStatus())),
        infoMessage1 =
          "Bet $30 in NBA bets and receive a $15 Bonus Bet. Max $30.00 wager.".asTextItemViewData(
            typography = Typography.P4,
            color = "#BFBFBF",
          ),
        infoMessage2 =
          "Exp: 9/21/23".asTextItemViewData(
            typography = Typography.P4,
            color = "#BFBFBF",
          ),
        notification = null,
        null,
        toggle = OfferActionViewData.Toggle(true, action = BetslipOfferAction.ToggleOffer("1", "1", AccountOfferType.PROFIT_BOOST)),
        tracker =
          OfferTrackerViewData.ProgressBar(
            ProgressBarViewData(
              progressBarUnfilledColor = "#474747",
              progressBarFilledColors = listOf("#ACACAC"),
              percentProgress = 0.4,
              startingLabel =
                "Progress:".asTextItemViewData(
                  typography = Typography.P3,
                  color = "#FFFFFF",
                  maxLines = 1,
                ),
              endingLabel =
                "$20 remaining".asTextItemViewData(
                  typography = Typography.P3_SemiBold,
                  color = "#FFFFFF",
                  maxLines = 1,
                ),
            ),
          ),
        action =
          ButtonWithAction(
            data =
              ButtonTemplates(id = "details-button").textOnlyActive(
                text = "See details",
                color = "#FFFFFF",
                typography = Typography.P4,
                icon =
                  IconViewData.Local(
                    icon = CommonIcon.RIGHT_ARROW,
                    imageDimensions = IconDimensions(width = 16.0),
                    tintColor = "#FFFFFF",
                  ),
                true,
              ),
            action = BetslipOfferAction.ViewDetails("1"),
          ),
      )
  }

  /**
   * These lists reuse the SingleOffer instances, so any change to a single card shows up in every
   * list that holds it. In each list exactly one card has its toggle on, and that card is listed
   * first.
   */
  object MultipleOffers {
    /**
     * Only bonusBetOnExpanded is on. The off, in-use and countdown cards after it all have their
     * toggles off.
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
     * profitBoostOnExpanded is on and offerInUse is off. This pairs a profit boost with a bonus
     * bet that is in use.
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
     * offerExpired keeps its toggle on and shows its removal notice. offerOffCollapsed follows it
     * with the toggle off.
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
