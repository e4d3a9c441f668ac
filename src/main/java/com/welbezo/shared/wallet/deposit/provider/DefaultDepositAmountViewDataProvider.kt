package com.welbezo.shared.wallet.deposit.provider

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput
import com.welbezo.shared.commonpromotionui.providers.PromoCardViewDataProvider
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.removeCurrencyCharacters
import com.welbezo.shared.core.extensions.formatDollarAmountToDouble
import com.welbezo.shared.core.extensions.removeHangingDecimals
import com.welbezo.shared.core.extensions.removeTrailingZeros
import com.welbezo.shared.limits.providers.RemainingLimitViewDataProvider
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenData
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountViewData
import com.welbezo.shared.wallet.deposit.amountscreen.DepositPresetItemViewData
import com.welbezo.shared.wallet.deposit.amountscreen.DepositPresets
import com.welbezo.shared.wallet.deposit.amountscreen.DepositWebViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData
import com.welbezo.shared.wallet.deposit.model.DepositSelectionIcon
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.provider.GetPaysafeUrlUseCase
import com.welbezo.shared.wallet.utils.getDepositErrorMessaging
import com.welbezo.shared.wallet.utils.getDepositLimitError
import com.welbezo.shared.wallet.utils.getWebViewCvv
import com.welbezo.shared.wallet.utils.getWebViewRetry

class DefaultDepositAmountViewDataProvider(
    private val actions: WalletDomainActions,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val dataRepository: DepositAmountViewDataRepository,
    private val limitProvider: RemainingLimitViewDataProvider,
    private val getPaysafeUrlUseCase: GetPaysafeUrlUseCase,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val promoCardViewDataProvider: PromoCardViewDataProvider,
    private val domainConfig: DomainWalletConfigAccess,
    private val domainCommonConfig: DomainCommonFlagsConfigAccess,
) : DepositAmountViewDataProvider {

    /**
     * Types not listed here, and a null type, give an empty title.
     */
    private fun PaymentMethodType.getTitle() = when(this) {
        PaymentMethodType.DEBIT -> "Debit card"
        PaymentMethodType.APPLE_PAY -> "Apple Pay"
        PaymentMethodType.PAYPAL -> "PayPal"
        PaymentMethodType.VENMO -> "Venmo"
        PaymentMethodType.PAYSAFE -> "Paysafe Cash"
        PaymentMethodType.WIRE_TRANSFER -> "Wire Transfer"
        PaymentMethodType.SKRILL -> "Skrill"
        PaymentMethodType.TRUSTLY -> "Online Banking"
        PaymentMethodType.BANK_TRANSFER -> "Instant Bank Transfer"
        PaymentMethodType.CASH_AT_RETAIL -> "Cash at Fanatics Venue"
        else -> ""
    }

    private fun getDepositButton(
        errorInfo: String?,
        buttonState: ButtonState,
        depositAmount: Double,
        isNewTrustlyMethod: Boolean,
        type: PaymentMethodType?
    ): ButtonWithAction<DepositAmountScreenInputActions>? {
        val icon = when(type) {
            PaymentMethodType.APPLE_PAY -> CommonIcon.APPLE_PAY
            PaymentMethodType.PAYPAL -> CommonIcon.PAYPAL
            PaymentMethodType.VENMO -> CommonIcon.VENMO
            else -> CommonIcon.NONE
        }

        val text = when(type) {
            PaymentMethodType.APPLE_PAY,
            PaymentMethodType.PAYPAL,
            PaymentMethodType.VENMO -> "Deposit %s with"
            else -> "Deposit %s"
        }

        // An unsaved Trustly method gets no deposit button at all; that flow is driven by the
        // Trustly field data instead.
        return if (!isNewTrustlyMethod) {
            // Any error text forces the inactive "Deposit" button, even when the stored state is
            // ACTIVE.
            if (errorInfo == null && buttonState != ButtonState.INACTIVE) {
                when (buttonState) {
                    // The "%s" in the label becomes the formatted amount; only Apple Pay, PayPal
                    // and Venmo get a leading icon and the "with" wording.
                    ButtonState.ACTIVE -> ButtonTemplates().active(
                        text.replace("%s", depositAmount.formatToCurrency())
                    ).copy(
                        leadingIconViewData = IconViewData.Local(icon = icon),
                        centerContent = true
                    ).withAction(
                        DepositAmountScreenInputActions.DepositButtonPressed
                    )

                    ButtonState.LOADING -> ButtonTemplates().loading().withAction(
                        DepositAmountScreenInputActions.DepositButtonPressed
                    )

                    else -> ButtonTemplates().inactive("Deposit").withAction(
                        DepositAmountScreenInputActions.DepositButtonPressed
                    )
                }
            } else {
                ButtonTemplates().inactive("Deposit").withAction(
                    DepositAmountScreenInputActions.DepositButtonPressed
                )
            }
        } else {
            null
        }
    }

    private fun getWebView(type: PaymentMethodType): DepositWebViewData {
        val url = getPaysafeUrlUseCase(
            method = type,
            firstTime = false
        )

        // If no Paysafe URL comes back, the retry view is shown instead of a web view.
        return url?.let {
            DepositWebViewData.DisplayWebView(
                title = TextItemViewData(
                    text = "Enter debit card details",
                    style = Typography.P3_SemiBold
                ),
                url = it,
                isDebit = type == PaymentMethodType.DEBIT,
                checkBoxData = if (type == PaymentMethodType.DEBIT) {
                    CheckboxViewData(
                        title = "Save this card for future deposits and withdrawals",
                        isChecked = dataRepository.getCheckboxToggled()
                    )
                } else {
                    null
                },
                webViewLoading = dataRepository.getWebViewLoading(),
                isPaymentLoading = dataRepository.getButtonState() == ButtonState.LOADING
            )
        } ?: getWebViewRetry()
    }

    override fun invoke(
        depositMethodId: String,
        errorMessage: String?
    ): DepositAmountScreenData {
        val method = (actions.savedDepositMethods.firstOrNull { it.id == depositMethodId })
        // The id may name a saved method or a payment type directly; when no saved method matches,
        // the type is looked up by its own id, and it stays null if neither matches.
        val paymentType = method?.type ?: PaymentMethodType.entries.firstOrNull { it.id == depositMethodId }
        val methodIsSaved = actions.savedDepositMethods.firstOrNull { it.id == depositMethodId } != null

        // An amount that can't be parsed counts as 0.0, which blocks Trustly completion below and
        // still goes through the limit check.
        val amountValue = dataRepository.getDepositAmount().formatDollarAmountToDouble() ?: 0.0

        val depositLimitError = paymentType.getDepositLimitError(
            actions = actions,
            limitProvider = limitProvider,
            amount = amountValue
        )
        val errorText = getDepositErrorMessaging(authenticationDomainActions, errorMessage, depositLimitError)

        val backButton = NavigationButtonViewData.Back(DepositAmountScreenInputActions.GoBack)

        val singleRegConfig = authenticationConfigAccess.getSingleRegLoginConfig()
        val newOffers = singleRegConfig.newOffers

        val titleField = TextItemViewData(
            text = paymentType?.getTitle() ?: "",
            style = Typography.H3_SemiBold
        )

        val presets = domainCommonConfig.getDepositPresets().presets
        val depositPresets = DepositPresets(
            presets = presets.mapIndexedNotNull { index, depositPreset ->
                val presetText = depositPreset.amount.removeCurrencyCharacters().toIntOrNull()?.let {
                    depositPreset.amount.removeTrailingZeros().removeHangingDecimals()
                } ?: "Custom"
                // The original list index is kept even when empty presets are dropped below, so
                // PresetSelected(index) and the stored selected index point at the same config
                // entry.
                val isSelected = dataRepository.getSelectedPresetIndex() == index

                DepositPresetItemViewData(
                    preset = presetText,
                    isSelected = isSelected,
                    onClicked = DepositAmountScreenInputActions.PresetSelected(index)
                ).takeIf { depositPreset.amount.isNotEmpty() }
            }
        )

        // outOfLimit reflects only the limit check, not other errors such as the caller's
        // errorMessage.
        val data = DepositAmountViewData(
            depositAmount = TextItemViewData(
                text = dataRepository.getDepositAmount(),
                style = Typography.P3
            ),
            depositAmountPlaceholder = TextItemViewData(
                text = "Deposit Amount",
                style = Typography.P3,
                textColor = "#BFFFFFFF",
            ),
            outOfLimit = depositLimitError != null
        )

        val errorField = errorText?.let {
            NotificationBoxViewData(
                title = null,
                backgroundColor = "#262626",
                textItemViewData = TextItemViewData(
                    text = it,
                    style = Typography.P3
                ),
                iconViewData = NotificationIconViewData(
                    icon = when(it) {
                        "You must complete verification before you can deposit funds" -> CommonIcon.ORANGE
                        else -> CommonIcon.RED_WARNING
                    },
                    size = IconDimensions(16.0)
                )
            )
        }

        val savedMethod = if (methodIsSaved) {
            when(paymentType) {
                PaymentMethodType.BANK_TRANSFER -> {
                    // If the saved entry isn't a BankAccount, the cast yields null and the
                    // subtitle is empty rather than the row being dropped.
                    val bankAccountItem = actions.savedDepositMethods.firstOrNull { it.id == depositMethodId } as? WalletMethod.BankAccount
                    DepositItemViewData(
                        id = depositMethodId,
                        subtitle = TextItemViewData(
                            text = bankAccountItem?.displayName ?: "",
                            style = Typography.P2_SemiBold
                        ),
                        description = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Connected via Plaid",
                                style = Typography.P2,
                                textColor = "#BFFFFFFF",
                            )
                        ),
                        icon = DepositSelectionIcon.BANK_TRANSFER,
                        url = null,
                        isWalletDeposit = true,
                        isSelected = false,
                    )
                }
                PaymentMethodType.TRUSTLY -> {
                    // Unlike bank transfer, a failed cast here leaves savedMethod null, so no
                    // saved row is shown.
                    val trustlyItem = actions.savedDepositMethods.firstOrNull { it.id == depositMethodId } as? WalletMethod.Trustly
                    trustlyItem?.let {
                        val iconType = DepositSelectionIcon.BANK_TRANSFER
                        val icon = trustlyItem.iconUrl
                        DepositItemViewData(
                            id = depositMethodId,
                            subtitle = TextItemViewData(
                                text = trustlyItem.displayName,
                                style = Typography.P2_SemiBold
                            ),
                            description = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "Connected via Trustly",
                                    style = Typography.P2,
                                    textColor = "#BFFFFFFF",
                                )
                            ),
                            icon = iconType,
                            url = icon,
                            isWalletDeposit = true,
                            isSelected = false,
                        )
                    }
                }
                else -> null
            }
        } else {
            null
        }

        // Only Trustly, debit and Apple Pay have field data; every other type gets null here.
        val fieldData: DepositWebViewData? = when (paymentType) {
            PaymentMethodType.TRUSTLY -> {
                if (!methodIsSaved) {

                    val initializationData = actions.getTrustlyInitializationData()
                    // Completion needs a non-zero amount, no limit error, and a Trustly session
                    // that hasn't been started yet.
                    val trustlyCompletion = amountValue != 0.0 && depositLimitError == null && !actions.isTrustlyInitiated()

                    // With no initialization data yet, the field shows the Loading state rather
                    // than nothing.
                    initializationData?.let { actualInit ->
                        DepositWebViewData.TrustlyBankViewData.TrustlyData(
                            actions.isTrustlyInitiated(),
                            trustlyCompletion,
                            loginToken = actualInit
                        )
                    } ?: DepositWebViewData.TrustlyBankViewData.Loading
                } else {
                    null
                }
            }
            // A saved debit card only needs the CVV web view; a new card gets the full card-entry
            // web view.
            PaymentMethodType.DEBIT -> {
                if (methodIsSaved) {
                    getWebViewCvv(
                        depositMethodId,
                        actions,
                        getPaysafeUrlUseCase,
                        dataRepository,
                        getWebViewRetry(),
                    )
                } else {
                    getWebView(paymentType)
                }
            }
            PaymentMethodType.APPLE_PAY -> getWebView(paymentType)

            else -> { null }
        }

        // Trustly messaging is skipped once the Trustly method is already saved
        val messaging = domainConfig.getDepositAmountScreenMessaging().messages
        // Banners are matched to the payment type by enum name, so the two enums must share names;
        // only the first matching message is shown.
        val warningText = messaging.firstOrNull { it.type.name == paymentType?.name && !(it.type.name == "TRUSTLY" && methodIsSaved) }
        val warningBannerViewData = warningText?.text?.let {
            ColoredNotificationBoxViewData(
                borderColor = "#FF981F",
                content = it.asTextGroupViewData(style = Typography.P3)
            )
        }

        // The fourth argument is true only for an unsaved Trustly method, which makes the button
        // null.
        val button = getDepositButton(
            errorText,
            dataRepository.getButtonState(),
            amountValue,
            paymentType == PaymentMethodType.TRUSTLY && !methodIsSaved,
            paymentType
        )

        // Legacy promo notifications are only shown while the new offers cards are off
        val promos = if (newOffers) null else dataRepository.getVisiblePromos()
        val promoViewData = promos?.map { data ->
            with(DefaultDepositMethodSelectionViewDataProvider) { data.toDepositPromoNotification() }
        } ?: emptyList()

        // Exactly one promo source is filled: the legacy notifications when newOffers is off, the
        // promo cards when it is on. Both read the same visible promos.
        return DepositAmountScreenData(
            backButton = backButton,
            title = titleField,
            presets = depositPresets,
            viewData = data,
            errorInfo = errorField,
            savedMethod = savedMethod,
            fieldData = fieldData,
            warningBannerViewData = warningBannerViewData,
            depositButton = button,
            depositPromoViewData = promoViewData,
            promoCardViewData = if (newOffers) { promoCardViewDataProvider(
                idMap = dataRepository.getVisiblePromos(),
                isNewPromoCard = false,
                actionMapper = { action: AcquisitionPromoClientInput ->
                    DepositAmountScreenInputActions.PromoClicked(action)
                }
            ) } else null,
        )
    }
}
