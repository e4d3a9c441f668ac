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

object WalletMocks {
    object CastAtRetailSportsbookMocks {
        fun infoScreenNothingSelected(transactionType: CashAtRetailSportsbookTransactionType): CashAtRetailSportsbookPageViewData {
            return CashAtRetailSportsbookPageViewData(
                title = TextItemViewData(
                    text = "Cash at Northwind venue",
                    typography = Typography.H2
                ),
                description = TextItemViewData(
                    text = when (transactionType) {
                        CashAtRetailSportsbookTransactionType.DEPOSIT -> "To make a cash deposit at one of our retail locations, you'll need to bring a valid government-issued photo ID with information matching the verified name, address, and date of birth on your account"
                        CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY,
                        CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> "To make a cash withdrawal at one of our retail locations, you'll need to bring a valid government-issued photo ID with information matching the verified name, address, and date of birth on your account"
                    },
                    typography = Typography.P3
                ),
                withdrawableBalanceViewData = WithdrawableBalanceViewData(
                    title = TextItemViewData(
                        text = "Withdrawable balance: ",
                        typography = Typography.P1,
                    ),
                    balance = TextGroupViewData(
                        text = TextItemViewData(
                            text = "$299.99",
                            typography = Typography.P1_Strong,
                        ),
                        end = IconViewData.Local(
                            icon = CommonIcon.INFO,
                            dimensions = IconDimensions(16.0, 16.0)
                        )
                    ),
                    onClick = CashAtRetailSportsbookInputAction.WithdrawalBalanceClicked
                ),
                info = CashAtRetailSportsbookInfoViewData(
                    title = TextItemViewData(
                        text = "Select a retail sportsbook location:",
                        typography = Typography.P3
                    ),
                    state = DropDownFieldViewData(
                        id = "state_dropdown",
                        label = "State",
                        selectedItem = "",
                        isEnabled = false,
                        items = listOf(),
                        error = null,
                    ),
                    location = DropDownFieldViewData(
                        id = "location_dropdown",
                        label = "Northwind Sportsbook Venue",
                        selectedItem = "",
                        isEnabled = false,
                        items = listOf(),
                        error = null,
                    ),
                    infoText = TextGroupViewData(
                        leading = IconViewData.Local(
                            icon = CommonIcon.INFO,
                            dimensions = IconDimensions(16.0, 16.0)
                        ),
                        text = TextItemViewData(
                            text = "Your cash can be picked up at this venue after your withdrawal request is processed. We'll email you with the details you'll need.",
                            typography = Typography.P3,
                            color = "#BFFFFFFF"
                        )
                    ),
                    selectedLocationInfo = null
                ),
                disclaimerTitle = TextItemViewData(
                    text = "Important",
                    typography = Typography.P2
                ),
                disclaimerLinkedText = LinkedTextViewData(
                    text = "Your transaction could be subject to fraud and background checks in order to complete authorization We are required by federal law to report any cash transactions of more than $10,000 in a single day. Splitting up your transactions into smaller amounts does not avoid this reporting requirement and may require additional reporting. Please refer to the Finn CTR Reference Guide for more information.",
                    linkText = "",
                ),
                button = ButtonTemplates("").inactive(
                    title = "Done",
                ).withAction(action = CashAtRetailSportsbookInputAction.None)
            )
        }

        fun infoScreenStateSelected(
            transactionType: CashAtRetailSportsbookTransactionType,
            selectedLocation: String
        ): CashAtRetailSportsbookPageViewData {
            return CashAtRetailSportsbookPageViewData(
                title = TextItemViewData(
                    text = "Cash at Northwind venue",
                    typography = Typography.H3_SemiBold
                ),
                description = TextItemViewData(
                    text = when (transactionType) {
                        CashAtRetailSportsbookTransactionType.DEPOSIT -> "To make a cash deposit at one of our retail locations, you'll need to bring a valid government-issued photo ID with information matching the verified name, address, and date of birth on your account"
                        CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY,
                        CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> "To make a cash withdrawal at one of our retail locations, you'll need to bring a valid government-issued photo ID with information matching the verified name, address, and date of birth on your account"
                    },
                    typography = Typography.P3
                ),
                withdrawableBalanceViewData = WithdrawableBalanceViewData(
                    title = TextItemViewData(
                        text = "Withdrawable balance: ",
                        typography = Typography.P1
                    ),
                    balance = TextGroupViewData(
                        text = TextItemViewData(
                            text = "$299.99",
                            typography = Typography.P1_Strong
                        ),
                        end = null
                    ),
                    onClick = CashAtRetailSportsbookInputAction.WithdrawalBalanceClicked
                ),
                info = CashAtRetailSportsbookInfoViewData(
                    title = TextItemViewData(
                        text = "Select a retail sportsbook location:",
                        typography = Typography.P3
                    ),
                    state = DropDownFieldViewData(
                        id = "state_dropdown",
                        label = "State",
                        selectedItem = "",
                        isEnabled = true,
                        items = listOf(),
                        error = null,
                    ),
                    location = DropDownFieldViewData(
                        id = "location_dropdown",
                        label = "Northwind Sportsbook Venue",
                        selectedItem = selectedLocation,
                        isEnabled = true,
                        items = venuesList(transactionType = transactionType).map { it.location.title.text },
                        error = null,
                    ),
                    selectedLocationInfo = null,
                ),
                disclaimerTitle = TextItemViewData(
                    text = "Important",
                    typography = Typography.P2
                ),
                disclaimerLinkedText = LinkedTextViewData(
                    text = "Your transaction could be subject to fraud and background checks in order to complete authorization We are required by federal law to report any cash transactions of more than $10,000 in a single day. Splitting up your transactions into smaller amounts does not avoid this reporting requirement and may require additional reporting. Please refer to the Finn CTR Reference Guide for more information.",
                    linkText = "",
                ),
                button = ButtonTemplates("").inactive(
                    title = "Done",
                ).withAction(action = CashAtRetailSportsbookInputAction.None)
            )
        }

        fun infoScreenLocationSelected(
            transactionType: CashAtRetailSportsbookTransactionType,
            selectedLocation: String
        ): CashAtRetailSportsbookPageViewData {
            return CashAtRetailSportsbookPageViewData(
                title = TextItemViewData(
                    text = "Cash at Northwind venue",
                    typography = Typography.H3_SemiBold
                ),
                description = TextItemViewData(
                    text = when (transactionType) {
                        CashAtRetailSportsbookTransactionType.DEPOSIT -> "To make a cash deposit at one of our retail locations, you'll need to bring a valid government-issued photo ID with information matching the verified name, address, and date of birth on your account"
                        CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY,
                        CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> "To make a cash withdrawal at one of our retail locations, you'll need to bring a valid government-issued photo ID with information matching the verified name, address, and date of birth on your account"
                    },
                    typography = Typography.P3
                ),
                withdrawableBalanceViewData = WithdrawableBalanceViewData(
                    title = TextItemViewData(
                        text = "Withdrawable balance: ",
                        typography = Typography.P1
                    ),
                    balance = TextGroupViewData(
                        text = TextItemViewData(
                            text = "$299.99",
                            typography = Typography.P1_Strong
                        ),
                        end = null
                    ),
                    onClick = CashAtRetailSportsbookInputAction.WithdrawalBalanceClicked
                ),
                info = CashAtRetailSportsbookInfoViewData(
                    title = TextItemViewData(
                        text = "Select a retail sportsbook location:",
                        typography = Typography.P3
                    ),
                    state = DropDownFieldViewData(
                        id = "state_dropdown",
                        label = "State",
                        selectedItem = "",
                        isEnabled = true,
                        items = listOf(),
                        error = null,
                    ),
                    location = DropDownFieldViewData(
                        id = "location_dropdown",
                        label = "Northwind Sportsbook Venue",
                        selectedItem = selectedLocation,
                        isEnabled = true,
                        items = venuesList(transactionType = transactionType).map { it.location.title.text },
                        error = null,
                    ),
                    selectedLocationInfo = venuesList(transactionType = transactionType).find { it.location.title.text == selectedLocation },
                ),
                disclaimerTitle = TextItemViewData(
                    text = "Important",
                    typography = Typography.P2
                ),
                disclaimerLinkedText = LinkedTextViewData(
                    text = "Your transaction could be subject to fraud and background checks in order to complete authorization We are required by federal law to report any cash transactions of more than $10,000 in a single day. Splitting up your transactions into smaller amounts does not avoid this reporting requirement and may require additional reporting. Please refer to the Finn CTR Reference Guide for more information.",
                    linkText = "",
                ),
                button = ButtonTemplates("").active(
                    title = "Done",
                ).withAction(action = CashAtRetailSportsbookInputAction.DoneClicked)
            )
        }

        fun venuesList(transactionType: CashAtRetailSportsbookTransactionType) =
            listOf(
                CashAtRetailSportsbookLocationInfoViewData(
                    areaCode = "Venue_1",
                    location = CashAtRetailSportsbookLocationAddressViewData(
                        title = TextItemViewData(
                            text = "Venue One",
                            typography = Typography.P1_Strong
                        ),
                        address = TextItemViewData(
                            text = """
                                123 Big Win Way
                                Hartford, CT 12345""".trimIndent(),
                            typography = Typography.P2
                        )
                    ),
                    operatingHours = CashAtRetailSportsbookLocationOperatingHoursViewData(
                        title = TextItemViewData(
                            text = "Hours of Operation",
                            typography = Typography.P2_SemiBold
                        ),
                        hours = TextItemViewData(
                            text = """
                                Monday - Friday, 10:00 AM - 10:00 PM
                                Saturday, 10:00 AM - 11:00 PM
                                Sunday, 10:00 AM - 11:00 PM""".trimIndent(),
                            typography = Typography.P2
                        )
                    ),
                    withdrawalLimits = CashAtRetailSportsbookLocationLimitsViewData(
                        title = TextItemViewData(
                            text = when (transactionType) {
                                CashAtRetailSportsbookTransactionType.DEPOSIT -> "Deposit limits"
                                CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY,
                                CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> "Withdrawal limits"
                            },
                            typography = Typography.P2_SemiBold
                        ),
                        limits = TextItemViewData(
                            text = when (transactionType) {
                                    CashAtRetailSportsbookTransactionType.DEPOSIT -> "Deposits must be between 1%s and 2%s"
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
                    areaCode = "Venue_2",
                    location = CashAtRetailSportsbookLocationAddressViewData(
                        title = TextItemViewData(
                            text = "Venue Two",
                            typography = Typography.P1_Strong
                        ),
                        address = TextItemViewData(
                            text = """
                                123 Small Wage Way
                                Hartford, CT 12345""".trimIndent(),
                            typography = Typography.P2
                        ),
                    ),
                    operatingHours = CashAtRetailSportsbookLocationOperatingHoursViewData(
                        title = TextItemViewData(
                           text = "Hours of Operation",
                           typography = Typography.P2_SemiBold
                        ),
                        hours = TextItemViewData(
                            text = """
                                Monday - Friday, 10:00 AM - 10:00 PM
                                Saturday, 10:00 AM - 11:00 PM
                                Sunday, Closed""".trimIndent(),
                            typography = Typography.P2
                        )
                    ),
                    withdrawalLimits = CashAtRetailSportsbookLocationLimitsViewData(
                        title = TextItemViewData(
                            text = when (transactionType) {
                                CashAtRetailSportsbookTransactionType.DEPOSIT -> "Deposit limits"
                                CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY,
                                CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM -> "Withdrawal limits"
                            },
                            typography = Typography.P2_SemiBold
                        ),
                        limits = TextItemViewData(
                            text = when (transactionType) {
                                CashAtRetailSportsbookTransactionType.DEPOSIT -> "Deposits must be between 1%s and 2%s"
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

    object DepositMethodSelectionMocks {
        val savedMethods = DepositMethodSelectionScreenData(
            topBarButton = NavigationButtonViewData.Close(DepositMethodSelectionInputAction.ClosePressed),
            headerText = TextItemViewData("Choose a deposit method", typography = Typography.H3_SemiBold),
            existingDepositMethodSection = DepositMethodListViewData(
                headerText = TextItemViewData("Saved Methods", typography = Typography.P2),
                additionalInfo = null,
                footerText = null,
                methods = listOf(
                    DepositItemViewData(
                        id = "card8532",
                        title = TextItemViewData("••••8532", typography = Typography.P2_SemiBold),
                        subTitle = TextGroupViewData(
                            text = TextItemViewData("Expires 06/26", typography = Typography.P2)
                        ),
                        icon = DepositSelectionIcon.DEBIT_CARD_MASTERCARD,
                        badge = null,
                        isActive = true,
                        removeItem = null,
                        onClick = DepositMethodSelectionInputAction.DepositMethodItemSelected("debit_id")
                    )
                )
            ),
            otherMethodsSection = DepositMethodListViewData(
                headerText = TextItemViewData("Other Methods", typography = Typography.P2),
                additionalInfo = null,
                footerText = null,
                methods = emptyList()
            ),
            warningNotification = null
        )

        val additionalInfo = DepositMethodSelectionScreenData(
            topBarButton = NavigationButtonViewData.Close(DepositMethodSelectionInputAction.ClosePressed),
            headerText = TextItemViewData("Choose a deposit method", typography = Typography.H3_SemiBold),
            existingDepositMethodSection = DepositMethodListViewData(
                headerText = TextItemViewData("Saved Methods", typography = Typography.P2),
                additionalInfo = TextItemViewData(
                    text = "Some of your saved methods may not be available due to your location",
                    typography = Typography.P2,
                    color = "#8CFFFFFF"
                ),
                footerText = null,
                methods = listOf(
                    DepositItemViewData(
                        id = "saved",
                        title = TextItemViewData("••••8532", typography = Typography.P2_SemiBold),
                        subTitle = TextGroupViewData(
                            text = TextItemViewData("Expires 06/26", typography = Typography.P2)
                        ),
                        icon = DepositSelectionIcon.DEBIT_CARD_MASTERCARD,
                        badge = null,
                        isActive = true,
                        onClick = DepositMethodSelectionInputAction.DepositMethodItemSelected("debit_id"),
                        removeItem = DepositMethodSelectionInputAction.RemoveDepositMethod("saved")
                    )
                )
            ),
            otherMethodsSection = DepositMethodListViewData(
                headerText = TextItemViewData("Other Methods", typography = Typography.P2),
                additionalInfo = null,
                footerText = null,
                methods = emptyList()
            ),
            warningNotification = null
        )

        val newMethodsWithNewBadging = DepositMethodSelectionScreenData(
            topBarButton = NavigationButtonViewData.Close(DepositMethodSelectionInputAction.ClosePressed),
            headerText = TextItemViewData("Choose a deposit method", typography = Typography.H3_SemiBold),
            existingDepositMethodSection = null,
            otherMethodsSection = DepositMethodListViewData(
                headerText = TextItemViewData("Other Methods", typography = Typography.P2),
                additionalInfo = null,
                footerText = null,
                methods = listOf(
                    DepositItemViewData(
                        id = "paypal",
                        title = TextItemViewData("Paypal", typography = Typography.P2_SemiBold),
                        subTitle = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Popular",
                                typography = Typography.P4_Strong,
                                color = "#6BA2F3",
                                fontStyle = FontStyle.ITALICS
                            ),
                            leading = IconViewData.Local(
                                icon = CommonIcon.TRENDING_UP_ARROW,
                                dimensions = IconDimensions(10.0),
                                tintColor = "#6BA2F3"
                            )
                        ),
                        icon = DepositSelectionIcon.PAYPAL,
                        badge = null,
                        isActive = true,
                        removeItem = null,
                        onClick = DepositMethodSelectionInputAction.DepositMethodItemSelected("paypal")
                    ),
                    DepositItemViewData(
                        id = "trustly",
                        title = TextItemViewData("Trustly", typography = Typography.P2_SemiBold),
                        subTitle = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Instant Withdrawal",
                                typography = Typography.P4_Strong,
                                color = "#6BA2F3",
                                fontStyle = FontStyle.ITALICS
                            ),
                            leading = IconViewData.Local(
                                icon = CommonIcon.WITHDRAW_BUTTON,
                                dimensions = IconDimensions(10.0)
                            )
                        ),
                        icon = DepositSelectionIcon.TRUSTLY,
                        badge = null,
                        isActive = true,
                        removeItem = null,
                        onClick = DepositMethodSelectionInputAction.DepositMethodItemSelected("trustly")
                    ),
                    DepositItemViewData(
                        id = "venmo",
                        title = TextItemViewData("Venmo", typography = Typography.P2_SemiBold),
                        subTitle = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Fast",
                                typography = Typography.P4_Strong,
                                color = "#6BA2F3",
                                fontStyle = FontStyle.ITALICS
                            ),
                            leading = IconViewData.Local(
                                icon = CommonIcon.WITHDRAWAL_LIGHTNING_BOLT,
                                dimensions = IconDimensions(10.0),
                                tintColor = "#6BA2F3"
                            )
                        ),
                        icon = DepositSelectionIcon.VENMO,
                        badge = null,
                        isActive = true,
                        removeItem = null,
                        onClick = DepositMethodSelectionInputAction.DepositMethodItemSelected("venmo")
                    )
                )
            ),
            warningNotification = null
        )

        val withPromos = savedMethods.copy(
            notifications = listOf(
                NotificationBoxViewData(
                    id = "0",
                    headerText = "Deposit & Wager promo (step 1 of 2)",
                    backgroundColor = "#262626",
                    showCloseButton = true,
                    action = NotificationBoxAction.Dismissable,
                    content = """
                        Deposit at least $10 to finish this step, and then you'll just need to place an eligible wager.
                        Exp: 9/21/23
                        """.trimIndent().asTextItemViewData(
                        typography = Typography.P3,
                        color = "#BFFFFFFF"
                    ),
                    leadingIcon = NotificationIconViewData(
                        icon = CommonIcon.MY_BETS_PROMO
                    )
                ),
                NotificationBoxViewData(
                    id = "1",
                    headerText = "Deposit & Wager promo (step 2 of 2)",
                    backgroundColor = "#262626",
                    showCloseButton = true,
                    action = NotificationBoxAction.Dismissable,
                    content = "Deposit at least $10 to finish this step, and then you'll just need to place an eligible wager.".asTextItemViewData(
                        typography = Typography.P3,
                        color = "#BFFFFFFF"
                    ),
                    leadingIcon = NotificationIconViewData(
                        icon = CommonIcon.MY_BETS_PROMO
                    )
                )
            )
        )

        // Each selected acquisition promo is forwarded as a PromoClicked action
        val withNewPromos = savedMethods.copy(
            promoCard = PromoCardUiMocks.MultipleAcquisitionOffersMock.standard { action ->
                DepositMethodSelectionInputAction.PromoClicked(action)
            }
        )

        val coloredNotificationBoxViewData = ColoredNotificationBoxViewData(
            type = "",
            headerText = "#FF981F",
            content = "State regulations prohibit you from adding a second debit card. If you want to use a different debit card, delete the saved card and add a new one.".asTextGroupViewData(
                typography = Typography.P3
            ),
            iconColor = "#262626",
            showCloseButton = true
        )

    }

    object QuickDepositMocks {
        val depositScreen = QuickDepositScreenData.QuickDepositScreen(
            header = TextItemViewData("Quick Deposit", typography = Typography.H5_Strong),
            currentBalance = CurrentBalanceViewData(
                title = TextItemViewData("Current Balance", typography = Typography.P3, color = "#BFFFFFFF"),
                balance = TextItemViewData("$100.00", typography = Typography.P3)
            ),
            screenType = QuickDepositScreenType.DEPOSIT_SCREEN,
            isPresetExpanded = true,
            presets = listOf(
                QuickDepositPresetItemViewData(
                    amount = "$25",
                    isSelected = true,
                    inputAction = QuickDepositScreenInputActions.PresetSelected(0),
                    id = 0
                ),
                QuickDepositPresetItemViewData(
                    amount = "$100",
                    isSelected = false,
                    inputAction = QuickDepositScreenInputActions.PresetSelected(1),
                    id = 1
                )
            ),
            customAmount = DepositAmountViewData(
                amount = TextItemViewData("", typography = Typography.P2),
                placeholder = TextItemViewData("Amount", typography = Typography.P3, color = "#8CFFFFFF"),
                isEditing = false
            ),
            errorText = null,
            depositMethod = null,
            depositWebView = DepositWebViewData.DisplayCVV(
                header = "".asTextItemViewData(),
                webViewUrl = "https://wallet-static.example/v3/card/index.html?accountNumber=0000000000&billingAddress=%7B%22zip%22%3A%2200000%22%2C%22country%22%3A%22US%22%2C%22city%22%3A%22Sample%20City%22%2C%22phone%22%3A%225550100000%22%2C%22street1%22%3A%22100%20Example%20Street%22%2C%22street%22%3A%22100%20Example%20Street%22%2C%22street2%22%3A%22%22%2C%22state%22%3A%22NY%22%7D&env=TEST&isSavedCard=true&backgroundColor=262626&apiKey=YOUR_API_KEY",
                webViewHeight = DepositItemViewData(
                    title = TextItemViewData("••••8532", typography = Typography.P2_SemiBold),
                    subTitle = TextGroupViewData(
                        text = TextItemViewData("Expires 06/26", typography = Typography.P2)
                    ),
                    icon = DepositSelectionIcon.DEBIT_CARD_MASTERCARD,
                    badge = null,
                    isActive = true,
                    removeItem = null,
                    onClick = null,
                    id = ""
                ),
                isNewData = false,
                savedMethod = false
            ),
            button = QuickDepositButtonType.SliderButton(
                button = ButtonViewDataMocks.SliderButtonViewDataComponent.activeButton
                    .withAction(action = QuickDepositScreenInputActions.DepositButtonPressed)
            )
        )

        val selectionScreen = QuickDepositScreenData.QuickDepositSelectionScreen(
            header = TextItemViewData("Quick Deposit", typography = Typography.H5_Strong),
            currentBalance = CurrentBalanceViewData(
                title = TextItemViewData("Current Balance", typography = Typography.P3, color = "#BFFFFFFF"),
                balance = TextItemViewData("$100.00", typography = Typography.P3)
            ),
            screenType = QuickDepositScreenType.SELECTION_SCREEN,
            isSetDefaultChecked = true,
            existingDebitCards = listOf(
                DepositItemViewData(
                    id = "1",
                    title = TextItemViewData("••••8532", typography = Typography.P2_SemiBold),
                    subTitle = TextGroupViewData(
                        text = TextItemViewData("Expires 06/26", typography = Typography.P2)
                    ),
                    icon = DepositSelectionIcon.DEBIT_CARD_MASTERCARD,
                    badge = null,
                    isActive = true,
                    inactiveIcon = CommonIcon.WHITE_CHECK,
                    iconBackgroundColor = "#FFFFFF",
                    removeItem = null,
                    quickDepositOnClick = QuickDepositScreenInputActions.DepositMethodSelected("debit_id")
                ),
                DepositItemViewData(
                    id = "2",
                    title = TextItemViewData("••••8532", typography = Typography.P2_SemiBold),
                    subTitle = TextGroupViewData(
                        text = TextItemViewData("Expires 06/26", typography = Typography.P2)
                    ),
                    icon = DepositSelectionIcon.DEBIT_CARD_MASTERCARD,
                    badge = null,
                    isActive = true,
                    removeItem = null,
                    quickDepositOnClick = QuickDepositScreenInputActions.DepositMethodSelected("debit_id")
                )
            ),
            primaryAction = ButtonTemplates()
                .textOnlyActive(
                    title = "Use a different deposit method",
                    leading = IconViewData.Local(icon = CommonIcon.PLUS)
                )
                .copy(fontColor = "#FFFFFF")
                .withAction(action = QuickDepositScreenInputActions.GoToFullDepositFlowPressed),
            warningNotification = null
        )

        val selectionScreenWithNotification = selectionScreen.copy(
            warningNotification = ColoredNotificationBoxViewData(
                type = "",
                headerText = "#FF981F",
                content = "State regulations prohibit you from adding a second debit card. If you want to use a different debit card, delete the saved card and add a new one.".asTextGroupViewData(
                    typography = Typography.P3
                ),
                icon = null,
                iconColor = "#262626",
                showCloseButton = true,
                action = ColoredNotificationBoxAction.None
            )
        )

        val depositScreenWithError = depositScreen.copy(
            errorText = ColoredNotificationBoxViewData(
                type = "",
                content = TextGroupViewData(
                    text = TextItemViewData(
                        text = "The deposit minimum is $5.00",
                        typography = Typography.P3
                    ),
                    leading = IconViewData.Local(
                        icon = CommonIcon.RED_WARNING,
                        dimensions = IconDimensions(16.0)
                    )
                ),
                iconColor = "#000000"
            )
        )

        val depositScreenWithPromos = depositScreen.copy(
            notifications = listOf(
                NotificationBoxViewData(
                    id = "0",
                    headerText = "Deposit & Wager promo (step 1 of 2)",
                    backgroundColor = "#262626",
                    showCloseButton = true,
                    action = NotificationBoxAction.Dismissable,
                    content = """
                            Deposit at least $10 to finish this step, and then you'll just need to place an eligible wager.
                            Exp: 9/21/23
                        """.trimIndent().asTextItemViewData(
                        typography = Typography.P3,
                        color = "#BFFFFFFF"
                    ),
                    leadingIcon = NotificationIconViewData(
                        icon = CommonIcon.MY_BETS_PROMO
                    )
                ),
                NotificationBoxViewData(
                    id = "1",
                    headerText = "Deposit & Wager promo (step 2 of 2)",
                    backgroundColor = "#262626",
                    showCloseButton = true,
                    action = NotificationBoxAction.Dismissable,
                    content = "Deposit at least $10 to finish this step, and then you'll just need to place an eligible wager.".asTextItemViewData(
                        typography = Typography.P3,
                        color = "#BFFFFFFF"
                    ),
                    leadingIcon = NotificationIconViewData(
                        icon = CommonIcon.MY_BETS_PROMO
                    )
                )
            )
        )
    }

    object DepositAmountMocks {
        val debitCard = DepositAmountScreenData(
            topBarButton = NavigationButtonViewData.Back(DepositAmountScreenInputActions.GoBack),
            title = TextItemViewData("Debit card", typography = Typography.H3_SemiBold),
            presets = DepositPresets(
                items = listOf(
                    DepositPresetItemViewData(
                        amount = "$10",
                        isSelected = true,
                        inputAction = DepositAmountScreenInputActions.PresetSelected(0)
                    ),
                    DepositPresetItemViewData(
                        amount = "$25",
                        isSelected = false,
                        inputAction = DepositAmountScreenInputActions.PresetSelected(1)
                    ),
                    DepositPresetItemViewData(
                        amount = "$50",
                        isSelected = false,
                        inputAction = DepositAmountScreenInputActions.PresetSelected(2)
                    )
                )
            ),
            customAmount = DepositAmountViewData(
                amount = TextItemViewData("$10.00", typography = Typography.P3),
                placeholder = TextItemViewData("Deposit Amount", typography = Typography.P3, color = "#BFFFFFFF"),
                isEditing = true
            ),
            notification = NotificationBoxViewData(
                id = "",
                headerText = null,
                subtitle = null,
                showCloseButton = false,
                backgroundColor = "#00FFFFFF",
                action = NotificationBoxAction.None,
                content = TextItemViewData("The deposit minimum is $5.00", typography = Typography.P3),
                leadingIcon = NotificationIconViewData(
                    icon = CommonIcon.RED_WARNING,
                    dimensions = IconDimensions(16.0)
                )
            ),
            depositWebView = DepositWebViewData.DisplayCVV(
                header = TextItemViewData("Card details", typography = Typography.P3_SemiBold),
                webViewUrl = "testurl",
                webViewHeight = DepositItemViewData(
                    title = TextItemViewData("••••8532", typography = Typography.P2_SemiBold),
                    subTitle = TextGroupViewData(
                        text = TextItemViewData("Expires 06/26", typography = Typography.P2, color = "#BFFFFFFF")
                    ),
                    icon = DepositSelectionIcon.DEBIT_CARD_MASTERCARD,
                    badge = null,
                    isActive = true,
                    isSelected = false,
                    id = ""
                ),
                savedMethod = false
            ),
            disclaimer = null,
            button = ButtonTemplates().inactive("Deposit $10.00")
                .withAction(DepositAmountScreenInputActions.DepositButtonPressed)
        )
        val newDebitCard = DepositAmountScreenData(
            topBarButton = NavigationButtonViewData.Back(DepositAmountScreenInputActions.GoBack),
            title = TextItemViewData("Debit card", typography = Typography.H3_SemiBold),
            presets = DepositPresets(
                items = listOf(
                    DepositPresetItemViewData(
                        amount = "$10",
                        isSelected = true,
                        inputAction = DepositAmountScreenInputActions.PresetSelected(0)
                    ),
                    DepositPresetItemViewData(
                        amount = "$25",
                        isSelected = false,
                        inputAction = DepositAmountScreenInputActions.PresetSelected(0)
                    ),
                    DepositPresetItemViewData(
                        amount = "$100",
                        isSelected = false,
                        inputAction = DepositAmountScreenInputActions.PresetSelected(0)
                    )
                )
            ),
            customAmount = DepositAmountViewData(
                amount = TextItemViewData("$10.00", typography = Typography.P3),
                placeholder = TextItemViewData("Deposit Amount", typography = Typography.P3, color = "#BFFFFFFF"),
                isEditing = true
            ),
            notification = null,
            depositWebView = DepositWebViewData.DisplayWebView(
                header = TextItemViewData("Enter debit card details", typography = Typography.P3_SemiBold),
                webViewUrl = "testurl",
                viewIsScrollable = true,
                checkBoxViewData = CheckboxViewData(
                    label = "Save this card for future deposits and withdrawals",
                    isSelected = true
                ),
                isNewData = false,
                savedMethod = false
            ),
            disclaimer = null,
            button = ButtonTemplates().inactive("Deposit $10.00")
                .withAction(DepositAmountScreenInputActions.DepositButtonPressed)
        )
        val paypalWithError = DepositAmountScreenData(
            topBarButton = NavigationButtonViewData.Back(DepositAmountScreenInputActions.GoBack),
            title = TextItemViewData("PayPal", typography = Typography.H3_SemiBold),
            presets = DepositPresets(
                items = listOf(
                    DepositPresetItemViewData(
                        amount = "$10",
                        isSelected = true,
                        inputAction = DepositAmountScreenInputActions.PresetSelected(0)
                    ),
                    DepositPresetItemViewData(
                        amount = "$25",
                        isSelected = false,
                        inputAction = DepositAmountScreenInputActions.PresetSelected(0)
                    ),
                    DepositPresetItemViewData(
                        amount = "$100",
                        isSelected = false,
                        inputAction = DepositAmountScreenInputActions.PresetSelected(0)
                    )
                )
            ),
            customAmount = DepositAmountViewData(
                amount = TextItemViewData("$10.00", typography = Typography.P3),
                placeholder = TextItemViewData("Deposit Amount", typography = Typography.P3, color = "#BFFFFFFF"),
                isEditing = true
            ),
            notification = NotificationBoxViewData(
                id = "",
                headerText = null,
                subtitle = null,
                showCloseButton = false,
                backgroundColor = "#00FFFFFF",
                action = NotificationBoxAction.None,
                content = TextItemViewData("The deposit minimum is $5.00", typography = Typography.P3),
                leadingIcon = NotificationIconViewData(
                    icon = CommonIcon.RED_WARNING,
                    dimensions = IconDimensions(16.0)
                )
            ),
            depositWebView = null,
            disclaimer = ColoredNotificationBoxViewData(
                type = "",
                headerText = "#FF981F",
                content = "PayPal can only be used if it is connected to a bank account. Credit cards are not accepted.".asTextGroupViewData(
                    typography = Typography.P3
                ),
                icon = null,
                iconColor = "#262626",
                showCloseButton = false,
                action = ColoredNotificationBoxAction.None
            ),
            button = ButtonTemplates().active("Deposit $10.00")
                .withAction(DepositAmountScreenInputActions.DepositButtonPressed)
        )

        val withPromos = debitCard.copy(
            promoCards = listOf(
                NotificationBoxViewData(
                    id = "0",
                    headerText = "Deposit & Wager promo (step 1 of 2)",
                    backgroundColor = "#262626",
                    showCloseButton = true,
                    action = NotificationBoxAction.Dismissable,
                    content = """
                            Deposit at least $10 to finish this step, and then you'll just need to place an eligible wager.
                            Exp: 9/21/23
                        """.trimIndent().asTextItemViewData(
                        typography = Typography.P3,
                        color = "#BFFFFFFF"
                    ),
                    leadingIcon = NotificationIconViewData(
                        icon = CommonIcon.MY_BETS_PROMO
                    )
                ),
                NotificationBoxViewData(
                    id = "1",
                    headerText = "Deposit & Wager promo (step 2 of 2)",
                    backgroundColor = "#262626",
                    showCloseButton = true,
                    action = NotificationBoxAction.Dismissable,
                    content = "Deposit at least $10 to finish this step, and then you'll just need to place an eligible wager.".asTextItemViewData(
                        typography = Typography.P3,
                        color = "#BFFFFFFF"
                    ),
                    leadingIcon = NotificationIconViewData(
                        icon = CommonIcon.MY_BETS_PROMO
                    )
                )
            )
        )
    }

    object PopularDepositMethodMocks {
        val popularDepositMethods = listOf(
            PopularDepositItemViewData(
                displayId = "",
                title = TextItemViewData(
                    text = "Online Banking",
                    typography = Typography.P1_Strong
                ),
                subtitle = TextItemViewData(
                    text = "Connect securely to thousands of banks for instant deposits and withdrawals",
                    typography = Typography.P2,
                    color = "#BFFFFFFF"
                ),
                icons = PopularDepositMethodIcon.TrustlyIcons(
                    trustlyBanks = TextGroupViewData(
                        text = TextItemViewData(
                            text = "and more",
                            typography = Typography.P4,
                            color = "#8CFFFFFF"
                        ),
                        leading = IconViewData.Local(
                            icon = CommonIcon.TRUSTLY_BANKS_LIST,
                        )
                    ),
                    poweredByTrustly = TextGroupViewData(
                        text = TextItemViewData(
                            text = "powered by",
                            typography = Typography.P2,
                            color = "#BFFFFFFF"
                        ),
                        end = IconViewData.Local(
                            icon = CommonIcon.POWERED_BY_TRUSTLY,
                        )
                    )
                ),
                isPopular = true,
                alertIcon = null,
                extraInfo = null,
                badge = null,
                showHeader = true,
                itemColor = "#1A1A1A",
                borderColor = "#1AFFFFFF",
                type = DepositTileLayoutType.FULL_WIDTH
            ),
            PopularDepositItemViewData(
                displayId = "",
                title = TextItemViewData(
                    text = "Debit card",
                    typography = Typography.P1_Strong
                ),
                subtitle = TextItemViewData(
                    text = "Visa, Mastercard, or AMEX debit",
                    typography = Typography.P2,
                    color = "#BFFFFFFF"
                ),
                icons = PopularDepositMethodIcon.DebitCardIcons(
                    icon = IconViewData.Local(
                        icon = CommonIcon.DEBIT_CARD_V2,
                    )
                ),
                isPopular = true,
                alertIcon = null,
                extraInfo = null,
                badge = CommonBadge(
                    text = "",
                    icon = TextGroupViewData(
                        text = TextItemViewData(
                            text = "Popular",
                            typography = Typography.P4_Strong,
                            fontStyle = FontStyle.ITALICS
                        ),
                        leading = IconViewData.Local(
                            icon = CommonIcon.TRENDING_UP_ARROW,
                            dimensions = IconDimensions(10.0),
                        ),
                        gradientColors = listOf("#03261E", "#084B3B", "#10BC55"),
                        textGroupPadding = TextGroupPadding(
                            start = 8.0,
                            end = 8.0,
                            top = 2.0,
                            bottom = 2.0
                        ),
                        cornerRadius = 2.0,
                        gradientBorderColors = listOf("#0FB38C", "#1C9E7F", "#1BC39B", "#13DC7C"),
                    )
                ),
                showHeader = true,
                itemColor = "#1A1A1A",
                borderColor = "#1AFFFFFF",
                type = DepositTileLayoutType.HALF_WIDTH
            ),
            PopularDepositItemViewData(
                displayId = "",
                title = TextItemViewData(
                    text = "Venmo",
                    typography = Typography.P1_Strong
                ),
                subtitle = TextItemViewData(
                    text = "Download to use",
                    typography = Typography.P2,
                    color = "#BFFFFFFF"
                ),
                icons = PopularDepositMethodIcon.StandardDepositIcon(
                    icon = DepositSelectionIcon.VENMO
                ),
                isPopular = false,
                alertIcon = null,
                extraInfo = null,
                badge = null,
                showHeader = true,
                itemColor = "#1A1A1A",
                borderColor = "#1AFFFFFF",
                type = DepositTileLayoutType.HALF_WIDTH
            ),
            PopularDepositItemViewData(
                displayId = "",
                title = TextItemViewData(
                    text = "PayPal",
                    typography = Typography.P1_Strong
                ),
                subtitle = TextItemViewData(
                    text = "Digital wallet",
                    typography = Typography.P2,
                    color = "#BFFFFFFF"
                ),
                icons = PopularDepositMethodIcon.StandardDepositIcon(
                    icon = DepositSelectionIcon.PAYPAL
                ),
                isPopular = false,
                alertIcon = IconViewData.Local(
                    icon = CommonIcon.ORANGE_ALERT,
                ),
                extraInfo = null,
                badge = null,
                showHeader = true,
                itemColor = "#1A1A1A",
                borderColor = "#1AFFFFFF",
                type = DepositTileLayoutType.HALF_WIDTH
            )
        )
    }
}
