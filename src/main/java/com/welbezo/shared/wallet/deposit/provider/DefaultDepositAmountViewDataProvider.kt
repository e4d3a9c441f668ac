/*
 * Builds the whole view state of the deposit amount screen for one selected deposit method. invoke
 * resolves the method id against saved wallet methods or payment type ids, parses the typed amount
 * held in DepositAmountViewDataRepository, and runs the remaining-limit check. From those results
 * and the config flags it assembles the title, presets, error box, saved-method row, embedded web
 * view, warning banner, deposit button and promos. The private helpers are called only from invoke
 * and read the same repository state, such as button state, checkbox and web view loading. The
 * provider keeps no mutable state of its own, so each call reflects the repository's current
 * values.
 */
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
import com.welbezo.shared.core.isJs
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.provider.GetPaysafeUrlUseCase
import com.welbezo.shared.wallet.utils.getDepositErrorMessaging
import com.welbezo.shared.wallet.utils.getDepositLimitError
import com.welbezo.shared.wallet.utils.getWebViewCvv
import com.welbezo.shared.wallet.utils.getWebViewRetry

/**
 * The collaborators are constructor-injected and only read here; every call to invoke rebuilds the
 * screen data from scratch out of their current values.
 */
internal class DefaultDepositAmountViewDataProvider(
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
     * Gives the screen title for a payment type. Any type not listed falls to an empty string, so
     * the title field shows nothing rather than failing.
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

    /**
     * Returns null when isNewTrustlyMethod is true, so an unsaved TRUSTLY method shows no deposit
     * button at all. Otherwise every branch attaches DepositButtonPressed, and only the ACTIVE
     * state with no error shows the amount.
     */
    private fun getDepositButton(
        errorInfo: String?,
        buttonState: ButtonState,
        depositAmount: Double,
        isNewTrustlyMethod: Boolean,
        type: PaymentMethodType?
    ): ButtonWithAction<DepositAmountScreenInputActions>? {
        // Only APPLE_PAY, PAYPAL and VENMO get a brand icon and the trailing "with" wording, which
        // reads as the icon finishing the sentence.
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

        // Worked case: APPLE_PAY, ACTIVE, no error, amount 25.0 gives "Deposit " plus the
        // currency-formatted 25.0 plus " with", along with the APPLE_PAY icon.
        return if (!isNewTrustlyMethod) {
            // Any error text forces the inactive "Deposit" button, even while the state is ACTIVE
            // or LOADING, so a deposit can't be started past a limit or verification message.
            if (errorInfo == null && buttonState != ButtonState.INACTIVE) {
                when (buttonState) {
                    ButtonState.ACTIVE -> ButtonTemplates().active(
                        text.replace("%s", depositAmount.formatToCurrency())
                    ).copy(
                        iconViewData = IconViewData.Local(icon = icon),
                    ).withAction(
                        DepositAmountScreenInputActions.DepositButtonPressed
                    )

                    // The loading template carries no amount or icon.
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

    /**
     * Used for an unsaved DEBIT method and for APPLE_PAY. If the use case yields no URL, the retry
     * view returned by getWebViewRetry is shown instead.
     */
    private fun getWebView(type: PaymentMethodType): DepositWebViewData {
        val url = getPaysafeUrlUseCase(
            depositType = type,
            isSavedCard = false,
            backgroundColor = if (isJs()) "191919" else "#121212".replace("#", ""),
        )

        return url?.let {
            DepositWebViewData.DisplayWebView(
                title = TextItemViewData(
                    text = "Enter debit card details",
                    typography = Typography.P3_SemiBold
                ),
                url = it,
                isVisible = type == PaymentMethodType.DEBIT,
                saveCardCheckbox = if (type == PaymentMethodType.DEBIT) {
                    // The save-card checkbox exists only for DEBIT and mirrors the repository's
                    // toggle, so a rebuilt screen keeps the user's choice.
                    CheckboxViewData(
                        text = "Save this card for future deposits and withdrawals",
                        checked = dataRepository.checkboxToggled
                    )
                } else {
                    // For non-DEBIT types the view also has isVisible false, so it is built but
                    // hidden.
                    null
                },
                disableTouch = dataRepository.webViewLoading,
                isLoading = dataRepository.buttonState == ButtonState.LOADING
            )
        } ?: getWebViewRetry()
    }

    /**
     * depositMethodId may be either a saved wallet method id or a PaymentMethodType id.
     * errorMessage is an outside error that is merged with the limit check.
     */
    override fun invoke(
        depositMethodId: String,
        errorMessage: String?
    ): DepositAmountScreenData {
        // A saved method is looked up first, and its own type wins over any payment type that
        // shares the id.
        val method = (actions.getSavedDepositMethods().firstOrNull { it.id == depositMethodId })
        // When nothing is saved under the id, the id is matched against the enum's ids. If neither
        // matches, paymentType is null, and the title, saved row, web view and banner all come out
        // empty or null.
        val paymentType = method?.type ?: PaymentMethodType.entries.firstOrNull { it.id == depositMethodId }
        // This flag drives which branches below treat the method as already linked.
        val methodIsSaved = actions.getSavedDepositMethods().firstOrNull { it.id == depositMethodId } != null

        // An amount that can't be parsed, including an empty field, counts as 0.0 for both the
        // limit check and the button text.
        val amountValue = dataRepository.depositAmount.formatDollarAmountToDouble() ?: 0.0

        val depositLimitError = getDepositLimitError(
            selectedDepositType = paymentType,
            actions = actions,
            limitProvider = limitProvider,
            amountAsDouble = amountValue
        )
        // errorText feeds both the error box and the button. Any non-null value disables the
        // deposit button.
        val errorText = getDepositErrorMessaging(authenticationDomainActions, errorMessage, depositLimitError)

        val backButton = NavigationButtonViewData.Back<DepositAmountScreenInputActions>(DepositAmountScreenInputActions.GoBack)

        // newOffers is read once and decides between the legacy promo list and the offer cards
        // further down.
        val singleRegConfig = authenticationConfigAccess.singleRegLoginConfig
        val newOffers = singleRegConfig.newOffers

        val titleField = TextItemViewData(
            text = paymentType?.getTitle() ?: "",
            typography = Typography.H3_SemiBold
        )

        val presets = domainCommonConfig.depositPresets.presets
        // mapIndexedNotNull keeps each preset's original config index. If an empty entry is
        // dropped, PresetSelected(index) and selectedPresetIndex still point at the right config
        // entry.
        val depositPresets = DepositPresets(
            presets = presets.mapIndexedNotNull { index, depositPreset ->
                val presetText = depositPreset.amount.removeCurrencyCharacters().toIntOrNull()?.let {
                    // An amount containing '.' is trimmed of trailing zeros and any dangling
                    // decimal point; without '.', the config text is shown as is.
                    depositPreset.amount.let { if ('.' in it) it.removeTrailingZeros().removeHangingDecimals() else it }
                } ?: "Custom"
                val isSelected = dataRepository.selectedPresetIndex == index

                DepositPresetItemViewData(
                    dollarAmount = presetText,
                    isActive = isSelected,
                    input = DepositAmountScreenInputActions.PresetSelected(index)
                ).takeIf { depositPreset.amount.isNotEmpty() }
            }
        )

        // The amount field mirrors the raw typed text, not the parsed value. hasError reflects
        // only the limit error, not errorMessage.
        val data = DepositAmountViewData(
            amount = TextItemViewData(
                text = dataRepository.depositAmount,
                typography = Typography.P3
            ),
            label = TextItemViewData(
                text = "Deposit Amount",
                typography = Typography.P3,
                textColor = "#BFFFFFFF",
            ),
            hasError = depositLimitError != null
        )

        // No error text means no box at all.
        val errorField = errorText?.let {
            NotificationBoxViewData(
                title = null,
                backgroundColor = "#262626",
                text = TextItemViewData(
                    text = it,
                    typography = Typography.P3
                ),
                icon = NotificationIconViewData(
                    icon = when(it) {
                        "You must complete verification before you can deposit funds" -> CommonIcon.ORANGE
                        else -> CommonIcon.RED_WARNING
                    },
                    dimensions = IconDimensions(16.0)
                )
            )
        }

        // The saved-method row is built only for saved BANK_TRANSFER and TRUSTLY methods. It is
        // not clickable, so the method can't be changed from this screen.
        val savedMethod = if (methodIsSaved) {
            when(paymentType) {
                PaymentMethodType.BANK_TRANSFER -> {
                    // If the saved entry is not a BankAccount, the row is still built, with an
                    // empty title.
                    val bankAccountItem = actions.getSavedDepositMethods().firstOrNull { it.id == depositMethodId } as? WalletMethod.BankAccount
                    DepositItemViewData(
                        id = depositMethodId,
                        title = TextItemViewData(
                            text = bankAccountItem?.displayName ?: "",
                            typography = Typography.P2_SemiBold
                        ),
                        subtitle = TextGroupViewData(
                            text = TextItemViewData(
                                text = "Connected via Plaid",
                                typography = Typography.P2,
                                textColor = "#BFFFFFFF",
                            )
                        ),
                        icon = DepositSelectionIcon.BANK_TRANSFER,
                        iconUrl = null,
                        enabled = true,
                        clickable = false,
                    )
                }
                PaymentMethodType.TRUSTLY -> {
                    // Unlike the bank transfer case, a failed cast here yields no row.
                    val trustlyItem = actions.getSavedDepositMethods().firstOrNull { it.id == depositMethodId } as? WalletMethod.Trustly
                    trustlyItem?.let {
                        val iconType = DepositSelectionIcon.BANK_TRANSFER
                        val icon = trustlyItem.iconUrl
                        DepositItemViewData(
                            id = depositMethodId,
                            title = TextItemViewData(
                                text = trustlyItem.displayName,
                                typography = Typography.P2_SemiBold
                            ),
                            subtitle = TextGroupViewData(
                                text = TextItemViewData(
                                    text = "Connected via Trustly",
                                    typography = Typography.P2,
                                    textColor = "#BFFFFFFF",
                                )
                            ),
                            icon = iconType,
                            iconUrl = icon,
                            enabled = true,
                            clickable = false,
                        )
                    }
                }
                else -> null
            }
        } else {
            null
        }

        // Picks the embedded view for the method. Other types, and a saved TRUSTLY method, get
        // none.
        val fieldData: DepositWebViewData? = when (paymentType) {
            PaymentMethodType.TRUSTLY -> {
                if (!methodIsSaved) {

                    // An unsaved TRUSTLY method shows Loading until initialization data is
                    // available.
                    val initializationData = actions.getTrustlyInitializationData()
                    // trustlyCompletion is true only for a non-zero amount, no limit error and a
                    // flow not yet initiated. For example, amount "0" gives false, and so does
                    // "50" once the flow has started.
                    val trustlyCompletion = amountValue != 0.0 && depositLimitError == null && !actions.isTrustlyInitiated()

                    initializationData?.let { actualInit ->
                        DepositWebViewData.TrustlyBankViewData.TrustlyData(
                            actions.isTrustlyInitiated(),
                            trustlyCompletion,
                            data = actualInit
                        )
                    } ?: DepositWebViewData.TrustlyBankViewData.Loading
                } else {
                    null
                }
            }
            PaymentMethodType.DEBIT -> {
                if (methodIsSaved) {
                    // A saved debit card only needs its CVV entered, so it uses the CVV web view,
                    // not the full card form.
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
            // APPLE_PAY goes through the same URL builder as DEBIT. Its view is hidden because
            // isVisible is true only for DEBIT.
            PaymentMethodType.APPLE_PAY -> getWebView(paymentType)

            else -> { null }
        }

        // Trustly messaging is skipped once the Trustly method is already saved
        val messaging = domainConfig.depositAmountScreenMessaging.messages
        // Messages are matched by enum name against the payment type, and the first match wins.
        // With a null paymentType nothing matches, so no banner appears.
        val warningText = messaging.firstOrNull { it.type.name == paymentType?.name && !(it.type.name == "TRUSTLY" && methodIsSaved) }
        // A matching message without text also gives no banner.
        val warningBannerViewData = warningText?.text?.let {
            ColoredNotificationBoxViewData(
                startColor = "#FF981F",
                title = it.asTextGroupViewData(typography = Typography.P3)
            )
        }

        // Passing true for an unsaved TRUSTLY method makes getDepositButton return null, leaving
        // the deposit to the TRUSTLY web view.
        val button = getDepositButton(
            errorText,
            dataRepository.buttonState,
            amountValue,
            paymentType == PaymentMethodType.TRUSTLY && !methodIsSaved,
            paymentType
        )

        // Legacy promo notifications are only shown while the new offers cards are off
        val promos = if (newOffers) null else dataRepository.visiblePromos
        // Each legacy promo is converted through the extension in
        // DefaultDepositMethodSelectionViewDataProvider. Null promos give an empty list rather
        // than null.
        val promoViewData = promos?.map { data ->
            with(DefaultDepositMethodSelectionViewDataProvider) { data.toDepositPromoNotification() }
        } ?: emptyList()

        // Exactly one promo channel is filled: with newOffers the list is empty and offer cards
        // are built, otherwise offerViewData is null. Acquisition promos are always excluded here,
        // and card clicks come back wrapped as PromoClicked.
        return DepositAmountScreenData(
            navigationButtonViewData = backButton,
            title = titleField,
            depositPresets = depositPresets,
            depositAmountViewData = data,
            errorData = errorField,
            depositItemViewData = savedMethod,
            depositWebViewData = fieldData,
            notificationData = warningBannerViewData,
            depositButton = button,
            promos = promoViewData,
            offerViewData = if (newOffers) { promoCardViewDataProvider<DepositAmountScreenInputActions.PromoClicked, Long>(
                depositPromos = dataRepository.visiblePromos,
                showAcquisitionPromos = false,
                actionWrapper = { action: AcquisitionPromoClientInput ->
                    DepositAmountScreenInputActions.PromoClicked(action)
                }
            ) } else null,
        )
    }
}
