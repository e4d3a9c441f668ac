/*
 * Builds fixed sample view data for each withdrawal screen: method rows, method lists, amount
 * entry states, a paper-check review, a modal, selector screens and status screens. Nothing here
 * is computed and nothing is mutable. Each value is a val built once, when its enclosing object is
 * first accessed. Data flows upward by reference: WithdrawalItemMocks rows are placed into
 * WithdrawalMethodListMocks lists. The selector screens use those lists as they are or via copy,
 * and withRefunds is a copy of withSavedMethods. Amounts, balances and button labels are separate
 * string literals, so a change to one figure must be made by hand everywhere it repeats.
 */
package com.welbezo.shared.wallet.mocks

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.wallet.withdrawal.Demographic
import com.welbezo.shared.wallet.withdrawal.DemographicItemViewData
import com.welbezo.shared.wallet.withdrawal.PaymentMethodListViewData
import com.welbezo.shared.wallet.withdrawal.PaymentMethodTitleViewData
import com.welbezo.shared.wallet.withdrawal.SelectedWithdrawalItemViewData
import com.welbezo.shared.wallet.withdrawal.TrustlyBankSelector
import com.welbezo.shared.wallet.withdrawal.TrustlyLinkViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawRefundsViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawSelectionBalanceViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawableBalanceViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemIcon
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalRefundItemViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusActionInput
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusIcon
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusScreenData

/**
 * Groups the mocks into nested objects. Each nested object initializes on its own, the first time
 * one of its members is read. Reading a selector screen therefore also initializes
 * WithdrawalMethodListMocks, and that in turn initializes WithdrawalItemMocks, because the lists
 * name those items directly.
 */
object WithdrawalMocks {
    /**
     * Holds the single review screen for the paper-check method. It is the only screen here whose
     * navigation button is Back. The amount and selector screens all use Close.
     */
    object PaperCheckReviewScreenMock {
        /**
         * The html and markdown texts of the footer hold the same sentence and the same
         * link target in two formats. Edit them together, or the two forms disagree. The CTA label
         * repeats the $100.00 used in WithdrawalAmountMocks.amountActive as a separate literal.
         */
        val paperCheckScreen: WithdrawalScreenData.PaperCheckViewData = WithdrawalScreenData.PaperCheckViewData(
            navigationButton = NavigationButtonViewData.Back(WithdrawalScreenInputActions.BackPressed),
            title = TextItemViewData(text = "Paper check", typography = Typography.H2),
            subTitle = TextItemViewData(text = "Paper checks will arrive at the address below in 7-14 business days. If you wish to receive your withdrawal quicker, choose another method.", typography = Typography.P3),
            demographicItemViewData = DemographicItemViewData(
                listOf(
                    Demographic(
                        title = TextItemViewData(text = "Recipient Name", typography = Typography.P3),
                        value = TextItemViewData(text = "Sam Example", typography = Typography.P1),
                    ),
                    Demographic(
                        title = TextItemViewData(text = "Address", typography = Typography.P3),
                        value = TextItemViewData(text = "Sample Street", typography = Typography.P1),
                    ),
                    Demographic(
                        title = TextItemViewData(text = "Phone Number", typography = Typography.P3),
                        value = TextItemViewData(text = "5550100123", typography = Typography.P1),
                    ),
                    Demographic(
                        title = TextItemViewData(text = "Reference", typography = Typography.P3),
                        value = TextItemViewData(text = "test.user@example.com", typography = Typography.P1),
                    ),
                ),
            ),
            footer = LinkedTextViewData(
                htmlText = "This information matches what we have on file. To make changes, <a href=exampleapp://contact_support>contact support</a>",
                mdText = "This information matches what we have on file. To make changes, [contact support](exampleapp://contact_support)",
                action = WithdrawalScreenInputActions.ContactCustomerSupportPressed,
            ),
            buttonWithAction = ButtonTemplates().active(
                text = "Withdraw $100.00",
            ).withAction(WithdrawalScreenInputActions.WithdrawalButtonPressed),
            trustlyLink = TrustlyLinkViewData(
                icon = WithdrawalItemIcon.TRUSTLY,
                text = "Get your money instantly with Trustly".asTextItemViewData(
                    typography = Typography.P2_Strong,
                ),
                action = WithdrawalScreenInputActions.TrustlyLinkPressed,
                backgroundColor = "#262626",
            ),
        )
    }

    /**
     * Holds a selected row with the same title, subtitle and icon as the selectedItem of
     * standardAmountScreen and amountWithError. Those screens build their own instances rather
     * than pointing here, so editing this value leaves them unchanged.
     */
    object SelectedWithdrawalItemMocks {
        /**
         * The title packs the masked digits and the expiry into one string with dot separators.
         * This differs from WithdrawalItemMocks.debit, which writes "****1234 Expires 06/26" and
         * uses other digits, so the two debit samples do not describe the same card.
         */
        val debit = SelectedWithdrawalItemViewData(
            title = "••••8532 • Expires 06/26",
            subTitle = "Debit card",
            icon = WithdrawalItemIcon.DEBIT_CARD_VISA,
        )
    }

    /**
     * Covers three states of the amount screen, each set by hand rather than derived from the
     * amount. With an input of $0.00, there is no banner and the button is inactive. With $300.00,
     * which is above the $245.23 balance, there is an error banner and the button is inactive.
     * With $100.00, which is within the balance, there is no banner and the button is active.
     * Changing an amount without also changing the banner and button would show a state that the
     * figures no longer support.
     */
    object WithdrawalAmountMocks {
        /**
         * This is the empty starting state. The amount string is "$0.00", errorBanner is omitted
         * so the constructor default applies, and the button is inactive with a prompt label. The
         * bank selector field is None, as it is in both other amount states.
         */
        val standardAmountScreen = WithdrawalScreenData.WithdrawalAmountViewData(
            navigationButton = NavigationButtonViewData.Close(WithdrawalScreenInputActions.ClosePressed),
            withdrawableBalance = WithdrawableBalanceViewData(
                title = TextItemViewData(text = "Withdrawable balance: "),
                balance = TextGroupViewData(
                    endIcon = IconViewData.Local(
                        icon = CommonIcon.INFO,
                        dimensions = IconDimensions(12.0, 12.0),
                    ),
                    text = TextItemViewData(
                        text = "$245.23",
                        fontStyle = FontStyle.BOLD,
                    ),
                ),
                action = WithdrawalScreenInputActions.TooltipPressed,
            ),
            amount = "$0.00",
            selectedItem = SelectedWithdrawalItemViewData(
                title = "••••8532 • Expires 06/26",
                subTitle = "Debit card",
                icon = WithdrawalItemIcon.DEBIT_CARD_VISA,
            ),
            trustlyBankSelector = TrustlyBankSelector.None,
            buttonWithAction = ButtonTemplates().inactive(
                "Enter withdrawal amount",
            ).withAction(WithdrawalScreenInputActions.WithdrawalButtonPressed),
        )

        /**
         * This is the over-balance state. The $300.00 input exceeds the $245.23 withdrawable
         * balance by $54.77, which is why the banner's message fits. The banner's id is an empty
         * string and its title is null, so only the text and the red warning icon identify it. The
         * button keeps the same inactive label as the empty state.
         */
        val amountWithError = WithdrawalScreenData.WithdrawalAmountViewData(
            navigationButton = NavigationButtonViewData.Close(WithdrawalScreenInputActions.ClosePressed),
            errorBanner = NotificationBoxViewData(
                id = "",
                title = null,
                backgroundColor = "#262626",
                text = TextItemViewData(
                    text = "Withdrawable balance exceeded.",
                    typography = Typography.P3,
                ),
                icon = NotificationIconViewData(
                    icon = CommonIcon.RED_WARNING,
                    dimensions = IconDimensions(16.0),
                ),
            ),
            withdrawableBalance = WithdrawableBalanceViewData(
                title = TextItemViewData(text = "Withdrawable balance: "),
                balance = TextGroupViewData(
                    endIcon = IconViewData.Local(
                        icon = CommonIcon.INFO,
                        dimensions = IconDimensions(12.0, 12.0),
                    ),
                    text = TextItemViewData(
                        text = "$245.23",
                        fontStyle = FontStyle.BOLD,
                    ),
                ),
                action = WithdrawalScreenInputActions.TooltipPressed,
            ),
            amount = "$300.00",
            selectedItem = SelectedWithdrawalItemViewData(
                title = "••••8532 • Expires 06/26",
                subTitle = "Debit card",
                icon = WithdrawalItemIcon.DEBIT_CARD_VISA,
            ),
            trustlyBankSelector = TrustlyBankSelector.None,
            buttonWithAction = ButtonTemplates().inactive(
                "Enter withdrawal amount",
            ).withAction(WithdrawalScreenInputActions.WithdrawalButtonPressed),
        )

        /**
         * This is the valid state. The amount "$100.00" and the button label "Withdraw $100.00"
         * must change together, and the paper-check review screen's CTA repeats the same figure.
         * The selected item is a newly built paper-check row. It is not
         * WithdrawalItemMocks.paperCheck, so edits to that row do not reach this screen.
         */
        val amountActive = WithdrawalScreenData.WithdrawalAmountViewData(
            navigationButton = NavigationButtonViewData.Close(WithdrawalScreenInputActions.ClosePressed),
            withdrawableBalance = WithdrawableBalanceViewData(
                title = TextItemViewData(text = "Withdrawable balance: "),
                balance = TextGroupViewData(
                    endIcon = IconViewData.Local(
                        icon = CommonIcon.INFO,
                        dimensions = IconDimensions(12.0, 12.0),
                    ),
                    text = TextItemViewData(
                        text = "$245.23",
                        fontStyle = FontStyle.BOLD,
                    ),
                ),
                action = WithdrawalScreenInputActions.TooltipPressed,
            ),
            amount = "$100.00",
            selectedItem = SelectedWithdrawalItemViewData(
                title = "Paper Check",
                subTitle = "7-10 business days",
                icon = WithdrawalItemIcon.CHECK,
            ),
            trustlyBankSelector = TrustlyBankSelector.None,
            buttonWithAction = ButtonTemplates().active(
                text = "Withdraw $100.00",
            ).withAction(WithdrawalScreenInputActions.WithdrawalButtonPressed),
        )
    }

    /**
     * Defines nine method rows, and every one sets enabled to true, so no disabled row is sampled
     * here. Only debit and paperCheck pass a subTitle. The rest rely on the constructor default.
     * The id strings are what the view data carries, and they do not always match the property
     * names; for example, cashAtCage has the id "retail".
     */
    object WithdrawalItemMocks {
        /**
         * Only this item sets selectedInput. The other items leave it at its default, and both
         * actions here are built with an empty argument rather than the item's id.
         */
        val debit = WithdrawalItemViewData(
            id = "debit",
            title = "****1234 Expires 06/26",
            subTitle = "Debit Card",
            icon = WithdrawalItemIcon.DEBIT_CARD_VISA,
            enabled = true,
            removeInput = WithdrawalScreenInputActions.RemovePaymentMethod(""),
            selectedInput = WithdrawalScreenInputActions.WithdrawalMethodSelected("")
        )

        /**
         * removeInput is null, as it is for cashAtCage and wireTransfer, so these items offer
         * no remove action. The remaining items carry RemovePaymentMethod.
         */
        val paperCheck = WithdrawalItemViewData(
            id = "paper_check",
            title = "Paper check",
            subTitle = "7-10 business days",
            icon = WithdrawalItemIcon.CHECK,
            enabled = true,
            removeInput = null,
        )

        /**
         * The id "retail" is the value the row reports, not "cashAtCage". Code that matches on ids
         * sees "retail". This row is the third entry of standardAvailableMethods.
         */
        val cashAtCage = WithdrawalItemViewData(
            id = "retail",
            title = "Cash at Example venue",
            icon = WithdrawalItemIcon.CASH_AT_RETAIL,
            enabled = true,
            removeInput = null,
        )

        /**
         * Like cashAtCage, this row has no subTitle, so it relies on the constructor default. Its
         * id, "wire_transfer", follows the snake_case form of the property name.
         */
        val wireTransfer = WithdrawalItemViewData(
            id = "wire_transfer",
            title = "Wire Transfer",
            icon = WithdrawalItemIcon.WIRE_TRANSFER,
            enabled = true,
            removeInput = null,
        )

        /**
         * This is the first of the five rows, from here through trustly, that build a
         * RemovePaymentMethod with an empty string instead of their own id. As a result, their
         * remove actions carry identical arguments and cannot be told apart by that argument
         * alone.
         */
        val paypal = WithdrawalItemViewData(
            id = "paypal",
            title = "PayPal",
            icon = WithdrawalItemIcon.PAYPAL,
            enabled = true,
            removeInput = WithdrawalScreenInputActions.RemovePaymentMethod(""),
        )

        /**
         * This is the only row in the saved list besides debit. In standardSavedMethods it sits
         * between the two debit entries, so that list's order is debit, this row, debit.
         */
        val venmo = WithdrawalItemViewData(
            id = "venmo",
            title = "Venmo",
            icon = WithdrawalItemIcon.VENMO,
            enabled = true,
            removeInput = WithdrawalScreenInputActions.RemovePaymentMethod(""),
        )

        /**
         * Its id, "paysafe", is shorter than the displayed title "Paysafe Cash". The title is what
         * the user sees, while the id is what the view data carries.
         */
        val paysafe = WithdrawalItemViewData(
            id = "paysafe",
            title = "Paysafe Cash",
            icon = WithdrawalItemIcon.PAYSAFE_CASH,
            enabled = true,
            removeInput = WithdrawalScreenInputActions.RemovePaymentMethod(""),
        )

        /**
         * This row follows the same shape as paypal and paysafe: no subTitle, enabled, and a
         * remove action with an empty argument.
         */
        val skrill = WithdrawalItemViewData(
            id = "skrill",
            title = "Skrill",
            icon = WithdrawalItemIcon.SKRILL,
            enabled = true,
            removeInput = WithdrawalScreenInputActions.RemovePaymentMethod(""),
        )

        /**
         * Its id ends in "_id", unlike the other ids. This row leads standardAvailableMethods, and
         * it is the only entry in that list with a non-null removeInput.
         */
        val trustly = WithdrawalItemViewData(
            id = "trustly_id",
            title = "Online Banking",
            icon = WithdrawalItemIcon.TRUSTLY,
            enabled = true,
            removeInput = WithdrawalScreenInputActions.RemovePaymentMethod(""),
        )
    }

    /**
     * Provides the two base lists that every selector screen starts from. Both titles pair a
     * semibold label with an 18×18 info icon. Both title actions are ConfirmMethodRemoval with an
     * empty argument. Both lists set subtitle to null and omit notification, so notification takes
     * the constructor default unless a screen's copy sets it.
     */
    object WithdrawalMethodListMocks {
        /**
         * The same debit instance appears twice in this list, so two entries share the id "debit".
         * Screens built by copy from this list keep its title and its title action but replace the
         * entries.
         */
        val standardSavedMethods = PaymentMethodListViewData(
            title = PaymentMethodTitleViewData(
                title = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Saved methods",
                        typography = Typography.P3_SemiBold,
                    ),
                    endIcon = IconViewData.Local(
                        icon = CommonIcon.INFO,
                        dimensions = IconDimensions(width = 18.0, height = 18.0)
                    ),
                ),
                action = WithdrawalScreenInputActions.ConfirmMethodRemoval(""),
            ),
            subtitle = null,
            items = listOf(
                WithdrawalItemMocks.debit,
                WithdrawalItemMocks.venmo,
                WithdrawalItemMocks.debit,
            )
        )

        /**
         * Lists the rows in the order trustly, paperCheck, cashAtCage. Screens that use this list
         * unchanged, such as noSavedMethods and withSavedMethods, show that order. errorState
         * empties it, and withNotificationsAndSubtitles keeps the items but adds a subtitle and a
         * banner.
         */
        val standardAvailableMethods = PaymentMethodListViewData(
            title = PaymentMethodTitleViewData(
                title = TextGroupViewData(
                    text = TextItemViewData(
                        text = "Other available methods",
                        typography = Typography.P3_SemiBold,
                    ),
                    endIcon = IconViewData.Local(
                        icon = CommonIcon.INFO,
                        dimensions = IconDimensions(width = 18.0, height = 18.0)
                    ),
                ),
                action = WithdrawalScreenInputActions.ConfirmMethodRemoval(""),
            ),
            subtitle = null,
            items = listOf(
                WithdrawalItemMocks.trustly,
                WithdrawalItemMocks.paperCheck,
                WithdrawalItemMocks.cashAtCage,
            )
        )
    }

    /**
     * Holds one modal whose id and whose button id are both empty strings. Its description points
     * the user to support, and its single button carries the matching label "Contact Support" with
     * isActive set to true.
     */
    object WithdrawalModalMock {
        /**
         * The CTA is a plain ButtonViewData with no withAction call, unlike the other buttons in
         * this file. No screen mock here shows it.
         */
        val modal = ModalViewData(
            id = "",
            title = "What can I withdraw?",
            description = "Your withdrawable balance is comprised of funds you've won. If you'd like a refund of cash you’ve deposited, get in touch with our support team.",
            button = ButtonViewData(
                id = "",
                primary = "Contact Support",
                isActive = true,
                backgroundColor = "#FFFFFF",
            ),
        )
    }

    /**
     * All four selector screens use the Close navigation button. withRefunds
     * inherits both through copy.
     */
    object WithdrawalScreenMocks {
        /**
         * This is the first-run state. The saved list keeps its title but loses its items, and it
         * gains a banner that explains why it is empty. The available list is used as is. The
         * screen-level notification is null, so the only message sits inside the saved list. This
         * NotificationBoxViewData passes no id, unlike the banners elsewhere that pass an empty
         * string.
         */
        val noSavedMethods = WithdrawalScreenData.WithdrawalSelectorViewData(
            navigationButton = NavigationButtonViewData.Close(WithdrawalScreenInputActions.ClosePressed),
            title = TextItemViewData(
                text = "Choose a withdrawal method",
                typography = Typography.H3_SemiBold,
            ),
            savedPayments = WithdrawalMethodListMocks.standardSavedMethods.copy(
                notification = NotificationBoxViewData(
                    title = null,
                    backgroundColor = "#262626",
                    text = TextItemViewData(
                        text = "After you make a successful deposit or Trustly withdrawal, we’ll save those methods here as eligible withdrawal methods.",
                        typography = Typography.P3,
                    ),
                    icon = NotificationIconViewData(
                        icon = CommonIcon.ORANGE, dimensions = IconDimensions(16.0)
                    ),
                ),
                items = emptyList()
            ),
            otherPayments = WithdrawalMethodListMocks.standardAvailableMethods,
            notificationBoxViewData = null,
        )

        /**
         * Both method lists are emptied while their titles are kept, and the only message is the
         * top-level notificationBoxViewData. Unlike noSavedMethods, no banner is attached to the saved
         * list.
         */
        val errorState = WithdrawalScreenData.WithdrawalSelectorViewData(
            navigationButton = NavigationButtonViewData.Close(WithdrawalScreenInputActions.ClosePressed),
            title = TextItemViewData(
                text = "Choose a withdrawal method",
                typography = Typography.H3_SemiBold,
            ),
            savedPayments = WithdrawalMethodListMocks.standardSavedMethods.copy(
                items = emptyList()
            ),
            otherPayments = WithdrawalMethodListMocks.standardAvailableMethods.copy(
                items = emptyList()
            ),
            notificationBoxViewData = NotificationBoxViewData(
                title = null,
                backgroundColor = "#262626",
                text = TextItemViewData(
                    text = "This transaction couldn't be completed. Please check the information you entered or try another method.",
                    typography = Typography.P3,
                ),
                icon = NotificationIconViewData(
                    icon = CommonIcon.RED, dimensions = IconDimensions(16.0)
                ),
            ),
        )

        /**
         * withRefunds is built from this value with copy. Properties of an object initialize from
         * top to bottom, so this declaration must stay above withRefunds. If it were moved below,
         * withRefunds would read it before assignment and fail when the object initializes.
         */
        val withSavedMethods = WithdrawalScreenData.WithdrawalSelectorViewData(
            navigationButton = NavigationButtonViewData.Close(WithdrawalScreenInputActions.ClosePressed),
            title = TextItemViewData(
                text = "Choose a withdrawal method",
                typography = Typography.H3_SemiBold,
            ),
            savedPayments = WithdrawalMethodListMocks.standardSavedMethods,
            otherPayments = WithdrawalMethodListMocks.standardAvailableMethods,
            notificationBoxViewData = null,
        )

        /**
         * Both lists get the same subtitle. The saved list sets its notification to null explicitly, while
         * the available list and the screen itself each carry an orange-icon banner with identical
         * text.
         */
        val withNotificationsAndSubtitles = WithdrawalScreenData.WithdrawalSelectorViewData(
            navigationButton = NavigationButtonViewData.Close(WithdrawalScreenInputActions.ClosePressed),
            title = TextItemViewData(
                text = "Choose a withdrawal method",
                typography = Typography.H3_SemiBold,
            ),
            savedPayments = WithdrawalMethodListMocks.standardSavedMethods.copy(
                subtitle = TextItemViewData(
                    text = "Some of your saved methods may not be available due to your location",
                    typography = Typography.P3,
                    textColor = "#8CFFFFFF",
                ),
                notification = null,
            ),
            otherPayments = WithdrawalMethodListMocks.standardAvailableMethods.copy(
                subtitle = TextItemViewData(
                    text = "Some of your saved methods may not be available due to your location",
                    typography = Typography.P3,
                    textColor = "#8CFFFFFF",
                ),
                notification = NotificationBoxViewData(
                    id = "",
                    title = null,
                    backgroundColor = "#262626",
                    text = TextItemViewData(
                        text = "There is some additional information to show here at the bottom of the page...",
                        typography = Typography.P3,
                    ),
                    icon = NotificationIconViewData(
                        icon = CommonIcon.ORANGE, dimensions = IconDimensions(16.0)
                    ),
                ),
            ),
            notificationBoxViewData = NotificationBoxViewData(
                id = "",
                title = null,
                backgroundColor = "#262626",
                text = TextItemViewData(
                    text = "There is some additional information to show here at the bottom of the page...",
                    typography = Typography.P3,
                ),
                icon = NotificationIconViewData(
                    icon = CommonIcon.ORANGE, dimensions = IconDimensions(16.0)
                ),
            ),
        )

        /**
         * Built with copy of withSavedMethods, so the navigation button, title, both method lists,
         * null notification all come from that mock. Only the two balances and the
         * refunds section are added here.
         */
        val withRefunds = withSavedMethods.copy(
            cashBalance = WithdrawSelectionBalanceViewData(
                title = "Cash balance".asTextGroupViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF",
                ),
                amount = "$200.00".asTextItemViewData(
                    typography = Typography.HEADLINE_H4,
                ),
                action = null,
            ),
            withdrawableBalance = WithdrawSelectionBalanceViewData(
                title = "Withdrawable balance".asTextGroupViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF",
                    endIcon = IconViewData.Local(
                        icon = CommonIcon.INFO,
                        dimensions = IconDimensions(12.0, 12.0),
                        placement = IconPlacement.CENTER_END,
                        tint = "#BFFFFFFF",
                    ),
                ),
                amount = "$50.00".asTextItemViewData(
                    typography = Typography.HEADLINE_H4,
                ),
                action = WithdrawalScreenInputActions.TooltipPressed,
            ),
            refunds = WithdrawRefundsViewData(
                title = TextItemViewData(
                    text = "Available refunds",
                    typography = Typography.P3_SemiBold,
                ),
                notification = NotificationBoxViewData(
                    title = null,
                    htmlDescription = "Refunds can only be credited to the payment method you used for the initial deposit.<br><br>Questions? Talk to <a style='font-weight:bold' href='exampleapp://contact_support'>customer support</a>",
                    backgroundColor = "#262626",
                    icon = NotificationIconViewData(
                        icon = CommonIcon.ORANGE_ALERT,
                    ),
                ),
                refunds = listOf(
                    WithdrawalRefundItemViewData(
                        id = "0",
                        title = TextItemViewData(
                            text = "••••1234 • Exp 6/26",
                            typography = Typography.P2_SemiBold,
                        ),
                        subtitle = TextItemViewData(
                            text = "$50.00",
                            typography = Typography.P2,
                            textColor = "#BFFFFFFF",
                        ),
                        icon = WithdrawalItemIcon.DEBIT_CARD_VISA,
                        button = ButtonTemplates().activeInverse(
                            text = "Refund",
                        ).copy(
                            backgroundColor = "#121212",
                            layoutInfo = ButtonLayout.SMALL,
                        ).withAction(
                            WithdrawalScreenInputActions.RefundItemSelected(id = "0"),
                        ),
                    ),
                    WithdrawalRefundItemViewData(
                        id = "1",
                        title = TextItemViewData(
                            text = "••••1234 • Exp 6/26",
                            typography = Typography.P2_SemiBold,
                        ),
                        subtitle = TextItemViewData(
                            text = "$100.00",
                            typography = Typography.P2,
                            textColor = "#BFFFFFFF",
                        ),
                        icon = WithdrawalItemIcon.DEBIT_CARD_MASTERCARD,
                        button = ButtonTemplates().activeInverse(
                            text = "Refund",
                        ).copy(
                            backgroundColor = "#121212",
                            layoutInfo = ButtonLayout.SMALL,
                        ).withAction(
                            WithdrawalScreenInputActions.RefundItemSelected(id = "1"),
                        ),
                    ),
                    WithdrawalRefundItemViewData(
                        id = "2",
                        title = TextItemViewData(
                            text = "••••1234 • Exp 6/26",
                            typography = Typography.P2_SemiBold,
                        ),
                        subtitle = TextItemViewData(
                            text = "$100.00",
                            typography = Typography.P2,
                            textColor = "#BFFFFFFF",
                        ),
                        icon = WithdrawalItemIcon.DEBIT_CARD_MASTERCARD,
                        button = ButtonTemplates().inactive(
                            text = "In progress",
                        ).copy(
                            layoutInfo = ButtonLayout.SMALL,
                        ).withAction(
                            WithdrawalScreenInputActions.RefundItemSelected(id = "2"),
                        ),
                    ),
                ),
            ),
        )
    }

    /**
     * Provides two status outcomes that share the same subtitle and the same Done button. That
     * button dispatches WithdrawalStatusActionInput.Dismiss. The two differ only in icon and
     * title. Both build their button with ButtonTemplates(""), unlike the ButtonTemplates() calls
     * elsewhere in this file.
     */
    object WithdrawalStatusMocks {
        /**
         * The title's "$15.00" is a standalone literal. It is not tied to any amount screen, so it
         * does not match the $100.00 used by amountActive and the paper-check CTA.
         */
        val success = WithdrawalStatusScreenData(
            icon = WithdrawalStatusIcon.CHECKMARK,
            title = "$15.00 is on the way",
            subtitle = "Track withdrawal progress in account transactions",
            button = ButtonTemplates("").active(
                text = "Done",
            ).withAction(WithdrawalStatusActionInput.Dismiss),
        )

        /**
         * This outcome has the same subtitle and button as success, but uses the PROCESSING icon
         * and a title with no amount in it.
         */
        val processing = WithdrawalStatusScreenData(
            icon = WithdrawalStatusIcon.PROCESSING,
            title = "Your withdrawal is processing",
            subtitle = "Track withdrawal progress in account transactions",
            button = ButtonTemplates("").active(
                text = "Done",
            ).withAction(WithdrawalStatusActionInput.Dismiss),
        )
    }
}
