/*
 * Builds ready-made view-data for the wallet's cash-at-venue, deposit-method-selection,
 * quick-deposit, deposit-amount and popular-method screens, grouped into one nested singleton per
 * screen. The cash-at-venue group is made of functions: each call builds a fresh page for one step
 * of a three-step flow (nothing selected, state selected, location selected), and venuesList
 * supplies both the location dropdown entries and the details looked up for the chosen venue. The
 * other groups hold values built once, and several are derived from a base value in the same
 * object with data-class copy. A derived value changes only the fields it names, so a change to a
 * base value also shows up in every value copied from it.
 */
package com.welbezo.shared.wallet.mocks

import com.welbezo.shared.commonpromotionui.mocks.PromoCardUiMocks
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.CommonBadge
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.mocks.ButtonViewDataMocks
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.DropDownFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenData
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountViewData
import com.welbezo.shared.wallet.deposit.amountscreen.DepositPresetItemViewData
import com.welbezo.shared.wallet.deposit.amountscreen.DepositPresets
import com.welbezo.shared.wallet.deposit.amountscreen.DepositWebViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodListViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenData
import com.welbezo.shared.wallet.deposit.methodselction.DepositTileLayoutType
import com.welbezo.shared.wallet.deposit.methodselction.PopularDepositItemViewData
import com.welbezo.shared.wallet.deposit.methodselction.PopularDepositMethodIcon
import com.welbezo.shared.wallet.deposit.model.DepositSelectionIcon
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookInfoViewData
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookLocationAddressViewData
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookLocationInfoViewData
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookLocationLimitsViewData
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookLocationOperatingHoursViewData
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookPageViewData
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookInputAction
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions
import com.welbezo.shared.wallet.quickdeposit.model.CurrentBalanceViewData
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositButtonType
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositPresetItemViewData
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenType
import com.welbezo.shared.wallet.withdrawal.WithdrawableBalanceViewData

/**
 * Each nested object is its own singleton, created on first access. Reading a value from one group
 * never builds the others. Every reader of a given val gets the same instance.
 */
object WalletMocks {
    /**
     * Unlike the other groups, this one exposes functions rather than vals. Every call builds a
     * new page from the transaction type and, for the later steps, the selected location text, so
     * callers can step through the flow by calling the three builders in order.
     */
    object CastAtRetailSportsbookMocks {
        /**
         * First step of the flow. Both dropdowns are disabled, with blank current values and empty
         * value lists. The balance row carries an info end icon, the disclaimer text is shown, no
         * venue details are attached, and the Done button is built inactive with the None action,
         * so nothing can be completed from this step.
         */
        fun infoScreenNothingSelected(transactionType: CashAtRetailSportsbookTransactionType): CashAtRetailSportsbookPageViewData {
            // The title here uses H2, while the two later steps use H3_SemiBold, so this page
            // differs from the later ones in heading style as well as in field state.
            return CashAtRetailSportsbookPageViewData(
                title = TextItemViewData(
                    text = "Cash at Northwind venue",
                    typography = Typography.H2
                ),
                subtitle = TextItemViewData(
                    text = when (transactionType) {
                        // The when is an expression with no else branch, so it must list every
                        // constant of the transaction type. Adding a constant to that enum stops
                        // compilation here, and at each similar when in this file, until a branch
                        // is added.
                        CashAtRetailSportsbookTransactionType.DEPOSIT -> "To make a cash deposit at one of our retail locations, you'll need to bring a valid government-issued photo ID with information matching the verified name, address, and date of birth on your account"
                        // The two withdrawal constants share one branch through the comma, so they
                        // get identical wording. Only DEPOSIT produces different text.
                        CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY,
                        CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> "To make a cash withdrawal at one of our retail locations, you'll need to bring a valid government-issued photo ID with information matching the verified name, address, and date of birth on your account"
                    },
                    typography = Typography.P3
                ),
                withdrawalBalance = WithdrawableBalanceViewData(
                    title = TextItemViewData(
                        text = "Withdrawable balance: ",
                        typography = Typography.P1,
                    ),
                    balance = TextGroupViewData(
                        text = TextItemViewData(
                            text = "$299.99",
                            typography = Typography.P1_Strong,
                        ),
                        endIcon = IconViewData.Local(
                            icon = CommonIcon.INFO,
                            dimensions = IconDimensions(16.0, 16.0)
                        )
                    ),
                    action = CashAtRetailSportsbookInputAction.WithdrawalBalanceClicked
                ),
                information = CashAtRetailSportsbookInfoViewData(
                    title = TextItemViewData(
                        text = "Select a retail sportsbook location:",
                        typography = Typography.P3
                    ),
                    stateViewData = DropDownFieldViewData(
                        id = "state_dropdown",
                        title = "State",
                        currentValue = "",
                        enabled = false,
                        values = listOf(),
                        errorInfo = null,
                    ),
                    locationViewData = DropDownFieldViewData(
                        id = "location_dropdown",
                        title = "Northwind Sportsbook Venue",
                        currentValue = "",
                        enabled = false,
                        values = listOf(),
                        errorInfo = null,
                    ),
                    disclaimerViewData = TextGroupViewData(
                        startIcon = IconViewData.Local(
                            icon = CommonIcon.INFO,
                            dimensions = IconDimensions(16.0, 16.0)
                        ),
                        text = TextItemViewData(
                            text = "Your cash can be picked up at this venue after your withdrawal request is processed. We'll email you with the details you'll need.",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF"
                        )
                    ),
                    locationInfoViewData = null
                ),
                footerTitle = TextItemViewData(
                    text = "Important",
                    typography = Typography.P2
                ),
                footer = LinkedTextViewData(
                    htmlText = "Your transaction could be subject to fraud and background checks in order to complete authorization We are required by federal law to report any cash transactions of more than $10,000 in a single day. Splitting up your transactions into smaller amounts does not avoid this reporting requirement and may require additional reporting. Please refer to the Finn CTR Reference Guide for more information.",
                    mdText = "",
                ),
                button = ButtonTemplates("").inactive(
                    text = "Done",
                ).withAction(action = CashAtRetailSportsbookInputAction.None)
            )
        }

        /**
         * Second step. Both dropdowns become enabled, but the state dropdown still has a blank
         * value and no entries. The location dropdown is filled from venuesList and shows
         * selectedLocation exactly as passed; nothing checks that the value is one of the entries.
         * No venue details are attached, the balance row drops its info icon, and Done stays
         * inactive with the None action.
         */
        fun infoScreenStateSelected(
            transactionType: CashAtRetailSportsbookTransactionType,
            selectedLocation: String
        ): CashAtRetailSportsbookPageViewData {
            // No disclaimerViewData argument is given here, so the information block falls back to
            // the default that its constructor must declare for an omitted argument. The
            // disclaimer shown in the first step is therefore not carried over.
            return CashAtRetailSportsbookPageViewData(
                title = TextItemViewData(
                    text = "Cash at Northwind venue",
                    typography = Typography.H3_SemiBold
                ),
                subtitle = TextItemViewData(
                    text = when (transactionType) {
                        // The dropdown entries are read only from each venue's title text, which
                        // venuesList does not vary by transaction type. For example, every type
                        // yields the entries "Venue One" and "Venue Two". The type changes only
                        // this subtitle and the venues' limits text, which this step does not
                        // show.
                        CashAtRetailSportsbookTransactionType.DEPOSIT -> "To make a cash deposit at one of our retail locations, you'll need to bring a valid government-issued photo ID with information matching the verified name, address, and date of birth on your account"
                        // Both withdrawal constants again fall through to the same withdrawal
                        // sentence.
                        CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY,
                        CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> "To make a cash withdrawal at one of our retail locations, you'll need to bring a valid government-issued photo ID with information matching the verified name, address, and date of birth on your account"
                    },
                    typography = Typography.P3
                ),
                withdrawalBalance = WithdrawableBalanceViewData(
                    title = TextItemViewData(
                        text = "Withdrawable balance: ",
                        typography = Typography.P1
                    ),
                    balance = TextGroupViewData(
                        text = TextItemViewData(
                            text = "$299.99",
                            typography = Typography.P1_Strong
                        ),
                        endIcon = null
                    ),
                    action = CashAtRetailSportsbookInputAction.WithdrawalBalanceClicked
                ),
                information = CashAtRetailSportsbookInfoViewData(
                    title = TextItemViewData(
                        text = "Select a retail sportsbook location:",
                        typography = Typography.P3
                    ),
                    stateViewData = DropDownFieldViewData(
                        id = "state_dropdown",
                        title = "State",
                        currentValue = "",
                        enabled = true,
                        values = listOf(),
                        errorInfo = null,
                    ),
                    locationViewData = DropDownFieldViewData(
                        id = "location_dropdown",
                        title = "Northwind Sportsbook Venue",
                        currentValue = selectedLocation,
                        enabled = true,
                        values = venuesList(transactionType = transactionType).map { it.location.title.text },
                        errorInfo = null,
                    ),
                    locationInfoViewData = null,
                ),
                footerTitle = TextItemViewData(
                    text = "Important",
                    typography = Typography.P2
                ),
                footer = LinkedTextViewData(
                    htmlText = "Your transaction could be subject to fraud and background checks in order to complete authorization We are required by federal law to report any cash transactions of more than $10,000 in a single day. Splitting up your transactions into smaller amounts does not avoid this reporting requirement and may require additional reporting. Please refer to the Finn CTR Reference Guide for more information.",
                    mdText = "",
                ),
                button = ButtonTemplates("").inactive(
                    text = "Done",
                ).withAction(action = CashAtRetailSportsbookInputAction.None)
            )
        }

        /**
         * Final step. It is the same page as the second step, plus the chosen venue's details and
         * an enabled Done button. The details come from find, which returns the first venue whose
         * title text equals selectedLocation exactly, case included. For example, "Venue Two"
         * picks the Venue_2 entry, whose Sunday line reads Closed. A text that matches no title
         * gives null details while Done is still active.
         */
        fun infoScreenLocationSelected(
            transactionType: CashAtRetailSportsbookTransactionType,
            selectedLocation: String
        ): CashAtRetailSportsbookPageViewData {
            // Only this step builds Done with active() and DoneClicked. The two earlier steps
            // attach the None action to an inactive button, so this is the only page whose button
            // sends an action that does anything.
            return CashAtRetailSportsbookPageViewData(
                title = TextItemViewData(
                    text = "Cash at Northwind venue",
                    typography = Typography.H3_SemiBold
                ),
                subtitle = TextItemViewData(
                    text = when (transactionType) {
                        // Same three-way choice of subtitle as the earlier steps. It must be kept
                        // in step with them if the wording changes, because each builder holds its
                        // own copy of the text.
                        CashAtRetailSportsbookTransactionType.DEPOSIT -> "To make a cash deposit at one of our retail locations, you'll need to bring a valid government-issued photo ID with information matching the verified name, address, and date of birth on your account"
                        // The withdrawal wording is shared by both withdrawal constants.
                        CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY,
                        CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> "To make a cash withdrawal at one of our retail locations, you'll need to bring a valid government-issued photo ID with information matching the verified name, address, and date of birth on your account"
                    },
                    typography = Typography.P3
                ),
                withdrawalBalance = WithdrawableBalanceViewData(
                    title = TextItemViewData(
                        text = "Withdrawable balance: ",
                        typography = Typography.P1
                    ),
                    balance = TextGroupViewData(
                        text = TextItemViewData(
                            text = "$299.99",
                            typography = Typography.P1_Strong
                        ),
                        endIcon = null
                    ),
                    action = CashAtRetailSportsbookInputAction.WithdrawalBalanceClicked
                ),
                information = CashAtRetailSportsbookInfoViewData(
                    title = TextItemViewData(
                        text = "Select a retail sportsbook location:",
                        typography = Typography.P3
                    ),
                    stateViewData = DropDownFieldViewData(
                        id = "state_dropdown",
                        title = "State",
                        currentValue = "",
                        enabled = true,
                        values = listOf(),
                        errorInfo = null,
                    ),
                    locationViewData = DropDownFieldViewData(
                        id = "location_dropdown",
                        title = "Northwind Sportsbook Venue",
                        currentValue = selectedLocation,
                        enabled = true,
                        values = venuesList(transactionType = transactionType).map { it.location.title.text },
                        errorInfo = null,
                    ),
                    locationInfoViewData = venuesList(transactionType = transactionType).find { it.location.title.text == selectedLocation },
                ),
                footerTitle = TextItemViewData(
                    text = "Important",
                    typography = Typography.P2
                ),
                footer = LinkedTextViewData(
                    htmlText = "Your transaction could be subject to fraud and background checks in order to complete authorization We are required by federal law to report any cash transactions of more than $10,000 in a single day. Splitting up your transactions into smaller amounts does not avoid this reporting requirement and may require additional reporting. Please refer to the Finn CTR Reference Guide for more information.",
                    mdText = "",
                ),
                button = ButtonTemplates("").active(
                    text = "Done",
                ).withAction(action = CashAtRetailSportsbookInputAction.DoneClicked)
            )
        }

        /**
         * Expression-bodied, so every call builds a new two-element list. The final step calls it
         * twice, once for the dropdown entries and once for the lookup, and the two lists are
         * matched only by title text, not by identity. The titles therefore act as both display
         * text and lookup key: renaming one changes the dropdown entry and the text that find must
         * be given.
         */
        fun venuesList(transactionType: CashAtRetailSportsbookTransactionType) =
            listOf(
                CashAtRetailSportsbookLocationInfoViewData(
                    id = "Venue_1",
                    location = CashAtRetailSportsbookLocationAddressViewData(
                        title = TextItemViewData(
                            text = "Venue One",
                            typography = Typography.P1_Strong
                        ),
                        content = TextItemViewData(
                            text = """
                                123 Big Win Way
                                Hartford, CT 12345""".trimIndent(),
                            typography = Typography.P2
                        )
                    ),
                    operatingHoursViewData = CashAtRetailSportsbookLocationOperatingHoursViewData(
                        title = TextItemViewData(
                            text = "Hours of Operation",
                            typography = Typography.P2_SemiBold
                        ),
                        content = TextItemViewData(
                            text = """
                                Monday - Friday, 10:00 AM - 10:00 PM
                                Saturday, 10:00 AM - 11:00 PM
                                Sunday, 10:00 AM - 11:00 PM""".trimIndent(),
                            typography = Typography.P2
                        )
                    ),
                    limits = CashAtRetailSportsbookLocationLimitsViewData(
                        title = TextItemViewData(
                            text = when (transactionType) {
                                // The limits heading depends only on whether the type is a
                                // deposit. Both withdrawal constants read "Withdrawal limits".
                                CashAtRetailSportsbookTransactionType.DEPOSIT -> "Deposit limits"
                                // The comma-joined withdrawal constants share the withdrawal
                                // heading.
                                CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY,
                                CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> "Withdrawal limits"
                            },
                            typography = Typography.P2_SemiBold
                        ),
                        content = TextItemViewData(
                            text = when (transactionType) {
                                    // The replace calls bind to the whole when expression, not
                                    // only to its last branch, so both sentences get the amounts
                                    // filled in. Worked trace: "Deposits must be between 1%s and
                                    // 2%s" becomes "Deposits must be between $50 and 2%s" after
                                    // the first call, then "Deposits must be between $50 and
                                    // $20,000". These are plain text swaps, not format specifiers.
                                    // The dollar sign stays literal because a Kotlin template
                                    // needs an identifier after it, and one can't start with a
                                    // digit.
                                    CashAtRetailSportsbookTransactionType.DEPOSIT -> "Deposits must be between 1%s and 2%s"
                                    // For withdrawals the same two replacements give "Withdrawals
                                    // must be between $50 and $20,000".
                                    CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY,
                                    CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> "Withdrawals must be between 1%s and 2%s"
                                }
                            .replace("1%s", "$50")
                            .replace("2%s", "$20,000"),
                            typography = Typography.P2
                        )
                    )
                ),
                    CashAtRetailSportsbookLocationInfoViewData(
                    id = "Venue_2",
                    location = CashAtRetailSportsbookLocationAddressViewData(
                        title = TextItemViewData(
                            text = "Venue Two",
                            typography = Typography.P1_Strong
                        ),
                        content = TextItemViewData(
                            text = """
                                123 Small Wage Way
                                Hartford, CT 12345""".trimIndent(),
                            typography = Typography.P2
                        ),
                    ),
                    operatingHoursViewData = CashAtRetailSportsbookLocationOperatingHoursViewData(
                        title = TextItemViewData(
                           text = "Hours of Operation",
                           typography = Typography.P2_SemiBold
                        ),
                        content = TextItemViewData(
                            text = """
                                Monday - Friday, 10:00 AM - 10:00 PM
                                Saturday, 10:00 AM - 11:00 PM
                                Sunday, Closed""".trimIndent(),
                            typography = Typography.P2
                        )
                    ),
                    limits = CashAtRetailSportsbookLocationLimitsViewData(
                        title = TextItemViewData(
                            text = when (transactionType) {
                                // The second venue repeats the first venue's heading logic rather
                                // than sharing it, so a wording change must be made in both
                                // entries.
                                CashAtRetailSportsbookTransactionType.DEPOSIT -> "Deposit limits"
                                // Both withdrawal constants again select "Withdrawal limits" for
                                // this venue.
                                CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY,
                                CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> "Withdrawal limits"
                            },
                            typography = Typography.P2_SemiBold
                        ),
                        content = TextItemViewData(
                            text = when (transactionType) {
                                // Same placeholder swap as the first venue, with the same amounts,
                                // so both venues show identical limits and differ only in address
                                // and Sunday hours.
                                CashAtRetailSportsbookTransactionType.DEPOSIT -> "Deposits must be between 1%s and 2%s"
                                // The withdrawal sentence also gets both replacements applied
                                // after the when.
                                CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY,
                                CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> "Withdrawals must be between 1%s and 2%s"
                            }
                                .replace("1%s", "$50")
                                .replace("2%s", "$20,000"),
                            typography = Typography.P2
                        )
                    )
                )
            )
    }

    /**
     * These vals are set when the object is first used, in the order they are declared. withPromos
     * and withNewPromos copy savedMethods, so they must stay below it. Moved above it, they would
     * read savedMethods before it is set and fail when the object initializes.
     */
    object DepositMethodSelectionMocks {
        /**
         * One saved card with no remove action. The "Other Methods" section is an empty list
         * rather than null, while popularPayments is null. The row's id is "card8532", but its
         * selection action carries "debit_id", so any handler receives "debit_id" whichever id the
         * row has.
         */
        val savedMethods = DepositMethodSelectionScreenData(
            navigationButton = NavigationButtonViewData.Close(DepositMethodSelectionInputAction.ClosePressed),
            title = TextItemViewData("Choose a deposit method", typography = Typography.H3_SemiBold),
            storedPayments = DepositMethodListViewData(
                title = TextItemViewData("Saved Methods", typography = Typography.P2),
                subtitle = null,
                items = listOf(
                    DepositItemViewData(
                        id = "card8532",
                        title = TextItemViewData("••••8532", typography = Typography.P2_SemiBold),
                        subtitle = TextGroupViewData(
                            text = TextItemViewData("Expires 06/26", typography = Typography.P2)
                        ),
                        icon = DepositSelectionIcon.DEBIT_CARD_MASTERCARD,
                        enabled = true,
                        removeInput = null,
                        selectedInput = DepositMethodSelectionInputAction.DepositMethodItemSelected("debit_id")
                    )
                )
            ),
            newPayments = DepositMethodListViewData(
                title = TextItemViewData("Other Methods", typography = Typography.P2),
                subtitle = null,
                items = emptyList()
            ),
            popularPayments = null
        )

        /**
         * The same saved card as savedMethods, plus a dimmed subtitle about location limits and a
         * remove action. Here the remove payload "saved" equals the row's id, so the row and its
         * remove action refer to the same value.
         */
        val additionalInfo = DepositMethodSelectionScreenData(
            navigationButton = NavigationButtonViewData.Close(DepositMethodSelectionInputAction.ClosePressed),
            title = TextItemViewData("Choose a deposit method", typography = Typography.H3_SemiBold),
            storedPayments = DepositMethodListViewData(
                title = TextItemViewData("Saved Methods", typography = Typography.P2),
                subtitle = TextItemViewData(
                    text = "Some of your saved methods may not be available due to your location",
                    typography = Typography.P2,
                    textColor = "#8CFFFFFF"
                ),
                items = listOf(
                    DepositItemViewData(
                        id = "saved",
                        title = TextItemViewData("••••8532", typography = Typography.P2_SemiBold),
                        subtitle = TextGroupViewData(
                            text = TextItemViewData("Expires 06/26", typography = Typography.P2)
                        ),
                        icon = DepositSelectionIcon.DEBIT_CARD_MASTERCARD,
                        enabled = true,
                        selectedInput = DepositMethodSelectionInputAction.DepositMethodItemSelected("debit_id"),
                        removeInput = DepositMethodSelectionInputAction.RemoveDepositMethod("saved")
                    )
                )
            ),
            newPayments = DepositMethodListViewData(
                title = TextItemViewData("Other Methods", typography = Typography.P2),
                subtitle = null,
                items = emptyList()
            ),
            popularPayments = null
        )

        /**
         * storedPayments is null, which drops the saved section instead of showing an empty one.
         * Each of the three rows has an italic tagline with a 10.0-sized start icon, and each
         * selection payload equals the row's id. The second row's icon has no tint argument,
         * unlike the other two, which reuse the tagline's colour.
         */
        val newMethodsWithNewBadging = DepositMethodSelectionScreenData(
            navigationButton = NavigationButtonViewData.Close(DepositMethodSelectionInputAction.ClosePressed),
            title = TextItemViewData("Choose a deposit method", typography = Typography.H3_SemiBold),
            storedPayments = null,
            newPayments = DepositMethodListViewData(
                title = TextItemViewData("Other Methods", typography = Typography.P2),
                subtitle = null,
                items = listOf(
                    DepositItemViewData(
                        id = "paypal",
                        title = TextItemViewData("Paypal", typography = Typography.P2_SemiBold),
                        subtitle = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Popular",
                                typography = Typography.P4_Strong,
                                textColor = "#6BA2F3",
                                fontStyle = FontStyle.ITALICS
                            ),
                            startIcon = IconViewData.Local(
                                icon = CommonIcon.TRENDING_UP_ARROW,
                                dimensions = IconDimensions(10.0),
                                tint = "#6BA2F3"
                            )
                        ),
                        icon = DepositSelectionIcon.PAYPAL,
                        enabled = true,
                        removeInput = null,
                        selectedInput = DepositMethodSelectionInputAction.DepositMethodItemSelected("paypal")
                    ),
                    DepositItemViewData(
                        id = "trustly",
                        title = TextItemViewData("Trustly", typography = Typography.P2_SemiBold),
                        subtitle = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Instant Withdrawal",
                                typography = Typography.P4_Strong,
                                textColor = "#6BA2F3",
                                fontStyle = FontStyle.ITALICS
                            ),
                            startIcon = IconViewData.Local(
                                icon = CommonIcon.WITHDRAW_BUTTON,
                                dimensions = IconDimensions(10.0)
                            )
                        ),
                        icon = DepositSelectionIcon.TRUSTLY,
                        enabled = true,
                        removeInput = null,
                        selectedInput = DepositMethodSelectionInputAction.DepositMethodItemSelected("trustly")
                    ),
                    DepositItemViewData(
                        id = "venmo",
                        title = TextItemViewData("Venmo", typography = Typography.P2_SemiBold),
                        subtitle = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Fast",
                                typography = Typography.P4_Strong,
                                textColor = "#6BA2F3",
                                fontStyle = FontStyle.ITALICS
                            ),
                            startIcon = IconViewData.Local(
                                icon = CommonIcon.WITHDRAWAL_LIGHTNING_BOLT,
                                dimensions = IconDimensions(10.0),
                                tint = "#6BA2F3"
                            )
                        ),
                        icon = DepositSelectionIcon.VENMO,
                        enabled = true,
                        removeInput = null,
                        selectedInput = DepositMethodSelectionInputAction.DepositMethodItemSelected("venmo")
                    )
                )
            ),
            popularPayments = null
        )

        /**
         * Copies savedMethods and sets only promos, so every other field comes from savedMethods.
         * The two boxes have ids "0" and "1". The first box's raw string starts and ends with a
         * blank line; trimIndent drops both and removes the shared indent, leaving two lines: the
         * deposit sentence and the expiry line. The second box is the deposit sentence alone.
         */
        val withPromos = savedMethods.copy(
            promos = listOf(
                NotificationBoxViewData(
                    id = "0",
                    title = "Deposit & Wager promo (step 1 of 2)",
                    backgroundColor = "#262626",
                    isDismissible = true,
                    action = NotificationBoxAction.Dismissable,
                    text = """
                        Deposit at least $10 to finish this step, and then you'll just need to place an eligible wager.
                        Exp: 9/21/23
                        """.trimIndent().asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    icon = NotificationIconViewData(
                        icon = CommonIcon.MY_BETS_PROMO
                    )
                ),
                NotificationBoxViewData(
                    id = "1",
                    title = "Deposit & Wager promo (step 2 of 2)",
                    backgroundColor = "#262626",
                    isDismissible = true,
                    action = NotificationBoxAction.Dismissable,
                    text = "Deposit at least $10 to finish this step, and then you'll just need to place an eligible wager.".asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    icon = NotificationIconViewData(
                        icon = CommonIcon.MY_BETS_PROMO
                    )
                )
            )
        )

        // Each selected acquisition promo is forwarded as a PromoClicked action
        val withNewPromos = savedMethods.copy(
            offerViewData = PromoCardUiMocks.MultipleAcquisitionOffersMock.standard { action ->
                DepositMethodSelectionInputAction.PromoClicked(action)
            }
        )

        /**
         * A standalone notice that no screen value in this object uses. It has an empty id and
         * leaves action out, so it takes the constructor default. The copy of the same text in
         * QuickDepositMocks passes ColoredNotificationBoxAction.None explicitly.
         */
        val coloredNotificationBoxViewData = ColoredNotificationBoxViewData(
            id = "",
            startColor = "#FF981F",
            title = "State regulations prohibit you from adding a second debit card. If you want to use a different debit card, delete the saved card and add a new one.".asTextGroupViewData(
                typography = Typography.P3
            ),
            backgroundColor = "#262626",
            isDismissible = true
        )

    }

    /**
     * depositScreen and selectionScreen are the base values here. The three values declared after
     * them copy one of the two, so they must stay below it for the same declaration-order reason
     * as in the deposit-method group.
     */
    object QuickDepositMocks {
        /**
         * Two presets whose PresetSelected index equals their id (0 and 1), with the first marked
         * active. The amount field starts with empty text and errorData is null, leaving the error
         * case to depositScreenWithError. The card row inside the CVV web view has a blank id and
         * no selection action. The slider button takes the shared active slider and attaches
         * DepositButtonPressed with withAction.
         */
        val depositScreen = QuickDepositScreenData.QuickDepositScreen(
            title = TextItemViewData("Quick Deposit", typography = Typography.H5_Strong),
            currentBalanceViewData = CurrentBalanceViewData(
                label = TextItemViewData("Current Balance", typography = Typography.P3, textColor = "#BFFFFFFF"),
                amount = TextItemViewData("$100.00", typography = Typography.P3)
            ),
            screenType = QuickDepositScreenType.DEPOSIT_SCREEN,
            canDismissSheet = true,
            depositPresets = listOf(
                QuickDepositPresetItemViewData(
                    dollarAmount = "$25",
                    isActive = true,
                    input = QuickDepositScreenInputActions.PresetSelected(0),
                    id = 0
                ),
                QuickDepositPresetItemViewData(
                    dollarAmount = "$100",
                    isActive = false,
                    input = QuickDepositScreenInputActions.PresetSelected(1),
                    id = 1
                )
            ),
            depositAmountViewData = DepositAmountViewData(
                amount = TextItemViewData("", typography = Typography.P2),
                label = TextItemViewData("Amount", typography = Typography.P3, textColor = "#8CFFFFFF"),
                hasError = false
            ),
            errorData = null,
            depositItemViewData = null,
            depositWebViewData = DepositWebViewData.DisplayCVV(
                title = "".asTextItemViewData(),
                url = "https://wallet-static.example/v3/card/index.html?accountNumber=0000000000&billingAddress=%7B%22zip%22%3A%2200000%22%2C%22country%22%3A%22US%22%2C%22city%22%3A%22Sample%20City%22%2C%22phone%22%3A%225550100000%22%2C%22street1%22%3A%22100%20Example%20Street%22%2C%22street%22%3A%22100%20Example%20Street%22%2C%22street2%22%3A%22%22%2C%22state%22%3A%22NY%22%7D&env=TEST&isSavedCard=true&backgroundColor=262626&apiKey=YOUR_API_KEY",
                depositItemViewData = DepositItemViewData(
                    title = TextItemViewData("••••8532", typography = Typography.P2_SemiBold),
                    subtitle = TextGroupViewData(
                        text = TextItemViewData("Expires 06/26", typography = Typography.P2)
                    ),
                    icon = DepositSelectionIcon.DEBIT_CARD_MASTERCARD,
                    enabled = true,
                    removeInput = null,
                    selectedInput = null,
                    id = ""
                ),
                isLoading = false,
                disableTouch = false
            ),
            depositButton = QuickDepositButtonType.SliderButton(
                button = ButtonViewDataMocks.SliderButtonViewDataComponent.activeButton
                    .withAction(action = QuickDepositScreenInputActions.DepositButtonPressed)
            )
        )

        /**
         * The two rows have different ids ("1" and "2") but identical titles, and both send
         * DepositMethodSelected("debit_id"), so either row sends the same action. Only the first
         * row carries the white check trailing icon. The footer button is built text-only, then
         * copied with a white primary colour, and only then given its action, so the colour change
         * is made before withAction is applied.
         */
        val selectionScreen = QuickDepositScreenData.QuickDepositSelectionScreen(
            title = TextItemViewData("Quick Deposit", typography = Typography.H5_Strong),
            currentBalanceViewData = CurrentBalanceViewData(
                label = TextItemViewData("Current Balance", typography = Typography.P3, textColor = "#BFFFFFFF"),
                amount = TextItemViewData("$100.00", typography = Typography.P3)
            ),
            screenType = QuickDepositScreenType.SELECTION_SCREEN,
            canDismissSheet = true,
            depositMethods = listOf(
                DepositItemViewData(
                    id = "1",
                    title = TextItemViewData("••••8532", typography = Typography.P2_SemiBold),
                    subtitle = TextGroupViewData(
                        text = TextItemViewData("Expires 06/26", typography = Typography.P2)
                    ),
                    icon = DepositSelectionIcon.DEBIT_CARD_MASTERCARD,
                    enabled = true,
                    trailingIcon = CommonIcon.WHITE_CHECK,
                    trailingIconTint = "#FFFFFF",
                    removeInput = null,
                    quickDepositInput = QuickDepositScreenInputActions.DepositMethodSelected("debit_id")
                ),
                DepositItemViewData(
                    id = "2",
                    title = TextItemViewData("••••8532", typography = Typography.P2_SemiBold),
                    subtitle = TextGroupViewData(
                        text = TextItemViewData("Expires 06/26", typography = Typography.P2)
                    ),
                    icon = DepositSelectionIcon.DEBIT_CARD_MASTERCARD,
                    enabled = true,
                    removeInput = null,
                    quickDepositInput = QuickDepositScreenInputActions.DepositMethodSelected("debit_id")
                )
            ),
            openFullDepositFlowButton = ButtonTemplates()
                .textOnlyActive(
                    text = "Use a different deposit method",
                    iconViewData = IconViewData.Local(icon = CommonIcon.PLUS)
                )
                .copy(primaryColor = "#FFFFFF")
                .withAction(action = QuickDepositScreenInputActions.GoToFullDepositFlowPressed),
            notificationData = null
        )

        /**
         * Replaces only notificationData on selectionScreen. The notice text matches
         * coloredNotificationBoxViewData in the deposit-method group, but this one passes the None
         * action explicitly.
         */
        val selectionScreenWithNotification = selectionScreen.copy(
            notificationData = ColoredNotificationBoxViewData(
                id = "",
                startColor = "#FF981F",
                title = "State regulations prohibit you from adding a second debit card. If you want to use a different debit card, delete the saved card and add a new one.".asTextGroupViewData(
                    typography = Typography.P3
                ),
                backgroundColor = "#262626",
                isDismissible = true,
                action = ColoredNotificationBoxAction.None
            )
        )

        /**
         * Replaces only errorData on depositScreen. The box passes neither startColor nor
         * isDismissible, so those take their defaults. It pairs a "$5.00" minimum message with the
         * blank amount field inherited from depositScreen.
         */
        val depositScreenWithError = depositScreen.copy(
            errorData = ColoredNotificationBoxViewData(
                id = "",
                title = TextGroupViewData(
                    text = TextItemViewData(
                        text = "The deposit minimum is $5.00",
                        typography = Typography.P3
                    ),
                    startIcon = IconViewData.Local(
                        icon = CommonIcon.RED_WARNING,
                        dimensions = IconDimensions(16.0)
                    )
                ),
                backgroundColor = "#000000"
            )
        )

        /**
         * The same two promo boxes as the deposit-method withPromos, written out again rather than
         * shared. The raw string is indented more deeply and ends with a whitespace-only line.
         * trimIndent drops that line and the shared 28-space indent, so the text comes out as the
         * same two lines as in the other copy.
         */
        val depositScreenWithPromos = depositScreen.copy(
            promos = listOf(
                NotificationBoxViewData(
                    id = "0",
                    title = "Deposit & Wager promo (step 1 of 2)",
                    backgroundColor = "#262626",
                    isDismissible = true,
                    action = NotificationBoxAction.Dismissable,
                    text = """
                            Deposit at least $10 to finish this step, and then you'll just need to place an eligible wager.
                            Exp: 9/21/23
                        """.trimIndent().asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    icon = NotificationIconViewData(
                        icon = CommonIcon.MY_BETS_PROMO
                    )
                ),
                NotificationBoxViewData(
                    id = "1",
                    title = "Deposit & Wager promo (step 2 of 2)",
                    backgroundColor = "#262626",
                    isDismissible = true,
                    action = NotificationBoxAction.Dismissable,
                    text = "Deposit at least $10 to finish this step, and then you'll just need to place an eligible wager.".asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    icon = NotificationIconViewData(
                        icon = CommonIcon.MY_BETS_PROMO
                    )
                )
            )
        )
    }

    /**
     * debitCard and newDebitCard are written out in full. Only withPromos is derived, by copying
     * debitCard, so it must stay below debitCard in the object.
     */
    object DepositAmountMocks {
        /**
         * Three presets ($10, $25, $50) with PresetSelected indexes 0 to 2 matching their
         * positions; the first is active, matching the "$10.00" amount. hasError is true and comes
         * paired with a non-null errorData box. The web view is the CVV variant around the saved
         * card row. The Deposit button is built inactive even though its label names the amount.
         */
        val debitCard = DepositAmountScreenData(
            navigationButtonViewData = NavigationButtonViewData.Back(DepositAmountScreenInputActions.GoBack),
            title = TextItemViewData("Debit card", typography = Typography.H3_SemiBold),
            depositPresets = DepositPresets(
                presets = listOf(
                    DepositPresetItemViewData(
                        dollarAmount = "$10",
                        isActive = true,
                        input = DepositAmountScreenInputActions.PresetSelected(0)
                    ),
                    DepositPresetItemViewData(
                        dollarAmount = "$25",
                        isActive = false,
                        input = DepositAmountScreenInputActions.PresetSelected(1)
                    ),
                    DepositPresetItemViewData(
                        dollarAmount = "$50",
                        isActive = false,
                        input = DepositAmountScreenInputActions.PresetSelected(2)
                    )
                )
            ),
            depositAmountViewData = DepositAmountViewData(
                amount = TextItemViewData("$10.00", typography = Typography.P3),
                label = TextItemViewData("Deposit Amount", typography = Typography.P3, textColor = "#BFFFFFFF"),
                hasError = true
            ),
            errorData = NotificationBoxViewData(
                id = "",
                title = null,
                isDismissible = false,
                backgroundColor = "#00FFFFFF",
                action = NotificationBoxAction.None,
                text = TextItemViewData("The deposit minimum is $5.00", typography = Typography.P3),
                icon = NotificationIconViewData(
                    icon = CommonIcon.RED_WARNING,
                    dimensions = IconDimensions(16.0)
                )
            ),
            depositWebViewData = DepositWebViewData.DisplayCVV(
                title = TextItemViewData("Card details", typography = Typography.P3_SemiBold),
                url = "testurl",
                depositItemViewData = DepositItemViewData(
                    title = TextItemViewData("••••8532", typography = Typography.P2_SemiBold),
                    subtitle = TextGroupViewData(
                        text = TextItemViewData("Expires 06/26", typography = Typography.P2, textColor = "#BFFFFFFF")
                    ),
                    icon = DepositSelectionIcon.DEBIT_CARD_MASTERCARD,
                    enabled = true,
                    id = ""
                ),
                disableTouch = false
            ),
            notificationData = null,
            depositButton = ButtonTemplates().inactive("Deposit $10.00")
                .withAction(DepositAmountScreenInputActions.DepositButtonPressed)
        )
        /**
         * The new-card case. The third preset is $100 instead of $50, the error flag is false and
         * errorData is null. The web view is the full-entry variant, visible and not loading, with
         * the save-card checkbox already ticked. The Deposit button stays inactive, as in
         * debitCard.
         */
        val newDebitCard = DepositAmountScreenData(
            navigationButtonViewData = NavigationButtonViewData.Back(DepositAmountScreenInputActions.GoBack),
            title = TextItemViewData("Debit card", typography = Typography.H3_SemiBold),
            depositPresets = DepositPresets(
                presets = listOf(
                    DepositPresetItemViewData(
                        dollarAmount = "$10",
                        isActive = true,
                        input = DepositAmountScreenInputActions.PresetSelected(0)
                    ),
                    DepositPresetItemViewData(
                        dollarAmount = "$25",
                        isActive = false,
                        input = DepositAmountScreenInputActions.PresetSelected(1)
                    ),
                    DepositPresetItemViewData(
                        dollarAmount = "$100",
                        isActive = false,
                        input = DepositAmountScreenInputActions.PresetSelected(2)
                    )
                )
            ),
            depositAmountViewData = DepositAmountViewData(
                amount = TextItemViewData("$10.00", typography = Typography.P3),
                label = TextItemViewData("Deposit Amount", typography = Typography.P3, textColor = "#BFFFFFFF"),
                hasError = false
            ),
            errorData = null,
            depositWebViewData = DepositWebViewData.DisplayWebView(
                title = TextItemViewData("Enter debit card details", typography = Typography.P3_SemiBold),
                url = "testurl",
                isVisible = true,
                saveCardCheckbox = CheckboxViewData(
                    text = "Save this card for future deposits and withdrawals",
                    checked = true
                ),
                isLoading = false,
                disableTouch = false
            ),
            notificationData = null,
            depositButton = ButtonTemplates().inactive("Deposit $10.00")
                .withAction(DepositAmountScreenInputActions.DepositButtonPressed)
        )
        /**
         * Keeps debitCard's error flag and error box, sets no web view at all, and adds a
         * non-dismissible notice with an orange start colour. Its Deposit button is built with
         * active(), unlike the two card values, so the error state and an enabled button appear
         * together on this one page.
         */
        val paypalWithError = DepositAmountScreenData(
            navigationButtonViewData = NavigationButtonViewData.Back(DepositAmountScreenInputActions.GoBack),
            title = TextItemViewData("PayPal", typography = Typography.H3_SemiBold),
            depositPresets = DepositPresets(
                presets = listOf(
                    DepositPresetItemViewData(
                        dollarAmount = "$10",
                        isActive = true,
                        input = DepositAmountScreenInputActions.PresetSelected(0)
                    ),
                    DepositPresetItemViewData(
                        dollarAmount = "$25",
                        isActive = false,
                        input = DepositAmountScreenInputActions.PresetSelected(1)
                    ),
                    DepositPresetItemViewData(
                        dollarAmount = "$100",
                        isActive = false,
                        input = DepositAmountScreenInputActions.PresetSelected(2)
                    )
                )
            ),
            depositAmountViewData = DepositAmountViewData(
                amount = TextItemViewData("$10.00", typography = Typography.P3),
                label = TextItemViewData("Deposit Amount", typography = Typography.P3, textColor = "#BFFFFFFF"),
                hasError = true
            ),
            errorData = NotificationBoxViewData(
                id = "",
                title = null,
                isDismissible = false,
                backgroundColor = "#00FFFFFF",
                action = NotificationBoxAction.None,
                text = TextItemViewData("The deposit minimum is $5.00", typography = Typography.P3),
                icon = NotificationIconViewData(
                    icon = CommonIcon.RED_WARNING,
                    dimensions = IconDimensions(16.0)
                )
            ),
            depositWebViewData = null,
            notificationData = ColoredNotificationBoxViewData(
                id = "",
                startColor = "#FF981F",
                title = "PayPal can only be used if it is connected to a bank account. Credit cards are not accepted.".asTextGroupViewData(
                    typography = Typography.P3
                ),
                backgroundColor = "#262626",
                isDismissible = false,
                action = ColoredNotificationBoxAction.None
            ),
            depositButton = ButtonTemplates().active("Deposit $10.00")
                .withAction(DepositAmountScreenInputActions.DepositButtonPressed)
        )

        /**
         * Copies debitCard and sets only promos, with the same two boxes as the other promo
         * values. This val has the same name as the deposit-method group's withPromos, so
         * references need the enclosing object's name to pick the right one.
         */
        val withPromos = debitCard.copy(
            promos = listOf(
                NotificationBoxViewData(
                    id = "0",
                    title = "Deposit & Wager promo (step 1 of 2)",
                    backgroundColor = "#262626",
                    isDismissible = true,
                    action = NotificationBoxAction.Dismissable,
                    text = """
                            Deposit at least $10 to finish this step, and then you'll just need to place an eligible wager.
                            Exp: 9/21/23
                        """.trimIndent().asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    icon = NotificationIconViewData(
                        icon = CommonIcon.MY_BETS_PROMO
                    )
                ),
                NotificationBoxViewData(
                    id = "1",
                    title = "Deposit & Wager promo (step 2 of 2)",
                    backgroundColor = "#262626",
                    isDismissible = true,
                    action = NotificationBoxAction.Dismissable,
                    text = "Deposit at least $10 to finish this step, and then you'll just need to place an eligible wager.".asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    icon = NotificationIconViewData(
                        icon = CommonIcon.MY_BETS_PROMO
                    )
                )
            )
        )
    }

    /**
     * One list of four tiles for the popular-methods layout, shown in list order.
     */
    object PopularDepositMethodMocks {
        /**
         * The first tile is FULL_WIDTH and the other three are HALF_WIDTH. Every id is empty, so
         * nothing keyed by id can tell the tiles apart. The tiles use three icon variants: a
         * two-part text-group icon, a card icon, and the standard icon used by the last two. Only
         * the second tile has a badge, with three gradient background colours and four border
         * colours; only the last has a trailing alert icon.
         */
        val popularDepositMethods = listOf(
            PopularDepositItemViewData(
                id = "",
                title = TextItemViewData(
                    text = "Online Banking",
                    typography = Typography.P1_Strong
                ),
                subtitle = TextItemViewData(
                    text = "Connect securely to thousands of banks for instant deposits and withdrawals",
                    typography = Typography.P2,
                    textColor = "#BFFFFFFF"
                ),
                icon = PopularDepositMethodIcon.TrustlyIcons(
                    trustlyIcons = TextGroupViewData(
                        text = TextItemViewData(
                            text = "and more",
                            typography = Typography.P4,
                            textColor = "#8CFFFFFF"
                        ),
                        startIcon = IconViewData.Local(
                            icon = CommonIcon.TRUSTLY_BANKS_LIST,
                        )
                    ),
                    poweredByTrustly = TextGroupViewData(
                        text = TextItemViewData(
                            text = "powered by",
                            typography = Typography.P2,
                            textColor = "#BFFFFFFF"
                        ),
                        endIcon = IconViewData.Local(
                            icon = CommonIcon.POWERED_BY_TRUSTLY,
                        )
                    )
                ),
                badge = null,
                enabled = true,
                tileBackgroundColor = "#1A1A1A",
                borderColor = "#1AFFFFFF",
                layout = DepositTileLayoutType.FULL_WIDTH
            ),
            PopularDepositItemViewData(
                id = "",
                title = TextItemViewData(
                    text = "Debit card",
                    typography = Typography.P1_Strong
                ),
                subtitle = TextItemViewData(
                    text = "Visa, Mastercard, or AMEX debit",
                    typography = Typography.P2,
                    textColor = "#BFFFFFFF"
                ),
                icon = PopularDepositMethodIcon.DebitCardIcons(
                    icons = IconViewData.Local(
                        icon = CommonIcon.DEBIT_CARD_V2,
                    )
                ),
                badge = CommonBadge(
                    index = "",
                    badge = TextGroupViewData(
                        text = TextItemViewData(
                            text = "Popular",
                            typography = Typography.P4_Strong,
                            fontStyle = FontStyle.ITALICS
                        ),
                        startIcon = IconViewData.Local(
                            icon = CommonIcon.TRENDING_UP_ARROW,
                            dimensions = IconDimensions(10.0),
                        ),
                        backgroundColors = listOf("#03261E", "#084B3B", "#10BC55"),
                        backgroundPadding = TextGroupPadding(
                            leading = 8.0,
                            trailing = 8.0,
                            top = 2.0,
                            bottom = 2.0
                        ),
                        backgroundRadius = 2.0,
                        borderColors = listOf("#0FB38C", "#1C9E7F", "#1BC39B", "#13DC7C"),
                    )
                ),
                enabled = true,
                tileBackgroundColor = "#1A1A1A",
                borderColor = "#1AFFFFFF",
                layout = DepositTileLayoutType.HALF_WIDTH
            ),
            PopularDepositItemViewData(
                id = "",
                title = TextItemViewData(
                    text = "Venmo",
                    typography = Typography.P1_Strong
                ),
                subtitle = TextItemViewData(
                    text = "Download to use",
                    typography = Typography.P2,
                    textColor = "#BFFFFFFF"
                ),
                icon = PopularDepositMethodIcon.StandardDepositIcon(
                    icon = DepositSelectionIcon.VENMO
                ),
                badge = null,
                enabled = true,
                tileBackgroundColor = "#1A1A1A",
                borderColor = "#1AFFFFFF",
                layout = DepositTileLayoutType.HALF_WIDTH
            ),
            PopularDepositItemViewData(
                id = "",
                title = TextItemViewData(
                    text = "PayPal",
                    typography = Typography.P1_Strong
                ),
                subtitle = TextItemViewData(
                    text = "Digital wallet",
                    typography = Typography.P2,
                    textColor = "#BFFFFFFF"
                ),
                icon = PopularDepositMethodIcon.StandardDepositIcon(
                    icon = DepositSelectionIcon.PAYPAL
                ),
                trailingIcon = IconViewData.Local(
                    icon = CommonIcon.ORANGE_ALERT,
                ),
                badge = null,
                enabled = true,
                tileBackgroundColor = "#1A1A1A",
                borderColor = "#1AFFFFFF",
                layout = DepositTileLayoutType.HALF_WIDTH
            )
        )
    }
}
