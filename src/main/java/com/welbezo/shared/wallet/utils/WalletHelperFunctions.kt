/*
 * Builds the text and view data for the wallet's deposit screens. It produces deposit error
 * messages, icons, titles and subtitles for saved payment methods, and the web view state for
 * entering a saved card's CVV. getDepositErrorMessaging checks verification first, then prefers
 * the result of getDepositLimitError over a generic error message. getWebViewCvv asks the Paysafe
 * URL use case for a form URL and falls back to a retry state when no URL comes back. The only
 * file-level state is a single immutable retry value, exposed through getWebViewRetry.
 */
package com.welbezo.shared.wallet.utils

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.isCardDateValid
import com.welbezo.shared.core.isJs
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.model.LimitTimeType
import com.welbezo.shared.limits.model.RemainingLimitViewData
import com.welbezo.shared.limits.providers.RemainingLimitViewDataProvider
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions
import com.welbezo.shared.wallet.deposit.amountscreen.DepositWebViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData
import com.welbezo.shared.wallet.deposit.model.DepositSelectionIcon
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.AvailablePaymentMethod
import com.welbezo.shared.wallet.domain.model.DebitCardType
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.provider.GetPaysafeUrlUseCase
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions

/**
 * Built once when the file loads and shared by every caller of getWebViewRetry; its retry button
 * sends WebViewRetryPressed to the amount screen.
 */
private val webViewRetry = DepositWebViewData.DisplayRetry(
    TextItemViewData(
        text = "Failed to load debit card form",
        typography = Typography.P2,
    ),
    ButtonTemplates().retry(
        text = "Tap to try again",
        buttonLayout = ButtonLayout.SMALL,
    ).withAction(DepositAmountScreenInputActions.WebViewRetryPressed),
)

fun getDepositErrorMessaging(
    authenticationDomainActions: AuthenticationDomainActions,
    errorMessage: String?,
    depositLimitError: String?,
): String? {
    // A null authenticatedUser also gives a null status, which is not COMPLETED, so a signed-out
    // user gets the verification message too.
    return if (authenticationDomainActions.authenticatedUser?.kycRegStatus != KycRegStatus.COMPLETED) {
        "You must complete verification before you can deposit funds"
    } else {
        // A limit error always wins, and a blank error message such as "  " collapses to null, so
        // nothing is shown for it.
        depositLimitError
            ?: errorMessage.takeIf { it.isNullOrBlank().not() }
    }
}

/**
 * Returns the message for the first check that fails, in this order: over the tighter remaining
 * limit, over the method's maximum, under the method's minimum. Returns null when the amount
 * passes all three.
 */
internal fun getDepositLimitError(
    selectedDepositType: PaymentMethodType?,
    actions: WalletDomainActions,
    limitProvider: RemainingLimitViewDataProvider,
    amountAsDouble: Double,
): String? {
    // Only the amount variant is kept; any other result becomes null and drops out of
    // listOfNotNull below.
    val needRemainingLimit = limitProvider.invokeNoSuspend(listOf(LimitSuperType.DEPOSIT))
        as? RemainingLimitViewData.RemainingLimitAmount
    // minByOrNull picks the smaller remaining amount. For example, a deposit limit of 300 and an
    // operator limit of 150 give 150. It gives null when neither limit is an amount.
    return listOfNotNull(
        needRemainingLimit,
        limitProvider.getRemainingOperatorLimit() as? RemainingLimitViewData.RemainingLimitAmount,
    ).minByOrNull { it.amount }.let { moreRestrictiveTypeLimit ->
        val minDepositMethod = actions.getAvailableDepositMethods(false).find {
            // When the selected type is not among the available methods, or its minLimit is null,
            // the minimum falls back to 0.01.
            it.type == selectedDepositType
        }?.minLimit ?: .01
        val maxDepositAmount = actions.getAvailableDepositMethods(false).find {
            // Same lookup as above; a missing method or null maxLimit falls back to 2,000,000.01.
            it.type == selectedDepositType
        }?.maxLimit ?: 2_000_000.01
        when {
            (moreRestrictiveTypeLimit?.amount ?: Double.MAX_VALUE) < amountAsDouble -> {
                val overByAmount = amountAsDouble - (moreRestrictiveTypeLimit?.amount ?: 0.0)
                "${moreRestrictiveTypeLimit?.type?.toDisplayName() ?: "Limit"} exceeded by ${overByAmount.formatToCurrency()}"
            }
            // Reached only when the amount is within the remaining limit.
            maxDepositAmount < amountAsDouble -> {
                // True only when the selected type is found. If it is not found, the maximum is
                // the 2,000,000.01 fallback, and amounts above it get the generic "reached the
                // maximum" text.
                val hasDepositsAvailableToAdd = actions.getAvailableDepositMethods(false).find {
                    it.type == selectedDepositType
                } != null
                if (hasDepositsAvailableToAdd) {
                    "Maximum deposit limit exceeded by ${
                        (amountAsDouble - maxDepositAmount).formatToCurrency()
                    }"
                } else {
                    "You have reached the maximum deposit amount"
                }
            }
            else -> {
                // The minimum is checked only after both upper bounds pass. An amount equal to the
                // minimum passes.
                if (amountAsDouble < minDepositMethod) {
                    "Minimum of ${minDepositMethod.formatToCurrency()} deposit required"
                } else {
                    null
                }
            }
        }
    }
}

/**
 * The method argument only refines the Trustly and debit icons; every other type maps by type
 * alone.
 */
fun getIcon(
    type: PaymentMethodType,
    method: WalletMethod? = null,
) = when (type) {
    PaymentMethodType.TRUSTLY -> {
        // A non-default Trustly method shows the bank transfer icon. A default one, a null method
        // or a method of another kind shows the Trustly icon.
        DepositSelectionIcon.BANK_TRANSFER.takeIf {
            method is WalletMethod.Trustly && !method.isDefault
        } ?: DepositSelectionIcon.TRUSTLY
    }
    PaymentMethodType.BANK_TRANSFER -> DepositSelectionIcon.BANK_TRANSFER
    PaymentMethodType.WIRE_TRANSFER -> DepositSelectionIcon.WIRE_TRANSFER
    PaymentMethodType.VENMO -> DepositSelectionIcon.VENMO
    PaymentMethodType.PAYPAL -> DepositSelectionIcon.PAYPAL
    PaymentMethodType.APPLE_PAY -> DepositSelectionIcon.APPLE_PAY
    PaymentMethodType.PAYSAFE -> DepositSelectionIcon.PAYSAFE_CASH
    PaymentMethodType.SKRILL -> DepositSelectionIcon.SKRILL
    // Picks the icon by card brand. A null method, a method that is not a debit card, or any other
    // brand gets the generic debit icon.
    PaymentMethodType.DEBIT -> when {
        method is WalletMethod.DebitCard && method.cardType == DebitCardType.VISA -> {
            DepositSelectionIcon.DEBIT_CARD_VISA
        }
        method is WalletMethod.DebitCard && method.cardType == DebitCardType.MASTERCARD -> {
            DepositSelectionIcon.DEBIT_CARD_MASTERCARD
        }
        method is WalletMethod.DebitCard && method.cardType == DebitCardType.DISCOVER -> {
            DepositSelectionIcon.DEBIT_CARD_DISCOVER
        }
        else -> DepositSelectionIcon.DEBIT_CARD
    }
    PaymentMethodType.CASH_AT_RETAIL -> DepositSelectionIcon.CASH_AT_RETAIL
    else -> DepositSelectionIcon.DEBIT_CARD
}

/**
 * Returns null for methods with no subtitle. Otherwise it wraps the text in P2 typography, adding
 * an alert icon for expired cards.
 */
fun getSubtitle(
    method: WalletMethod,
    actions: WalletDomainActions,
): TextGroupViewData? {
    // The when lists each WalletMethod case with no else branch. BankAccount, Check, Skrill and
    // CashAtRetail give null, so no subtitle group is built for them.
    return when (method) {
        is WalletMethod.DebitCard -> if (method.expiration.isCardDateValid()) {
            "Expires ${method.expiration}"
        } else {
            "This card is expired"
        }
        is WalletMethod.Venmo -> when {
            // Venmo shows the username only when the wallet reports Venmo as available; otherwise
            // it prompts a download.
            actions.isVenmoAvailable() -> method.username
            else -> "Download to use"
        }
        is WalletMethod.Paypal -> method.email ?: method.username
        is WalletMethod.Trustly -> "Connected via Trustly"
        is WalletMethod.BankAccount,
        is WalletMethod.Check,
        is WalletMethod.Skrill,
        is WalletMethod.CashAtRetail -> null
    }?.let { text ->
        TextGroupViewData(
            text = TextItemViewData(
                text = text,
                typography = Typography.P2,
            ),
            endIcon = IconViewData.Local(CommonIcon.ORANGE_ALERT).takeIf {
                // The alert icon appears only for a debit card whose expiration is non-null and
                // fails isCardDateValid.
                method is WalletMethod.DebitCard &&
                    method.expiration != null && method.expiration.isCardDateValid().not()
            },
        )
    }
}

/**
 * Check methods get an empty title, and the other fixed labels ignore the method's own fields.
 */
fun getTitle(
    method: WalletMethod,
) = TextItemViewData(
    text = when (method) {
        is WalletMethod.DebitCard -> method.cardNumber
        is WalletMethod.Paypal -> "PayPal"
        is WalletMethod.BankAccount -> method.displayName
        is WalletMethod.Trustly -> method.displayName
        is WalletMethod.Skrill -> "Skrill"
        is WalletMethod.Venmo -> "Venmo"
        is WalletMethod.CashAtRetail -> "Cash at Fanatics Venue"
        is WalletMethod.Check -> ""
    },
    typography = Typography.P2_SemiBold,
)

fun getWebViewCvv(
    depositMethodId: String,
    actions: WalletDomainActions,
    getPaysafeUrlUseCase: GetPaysafeUrlUseCase,
    dataRepository: DepositAmountViewDataRepository,
    webViewRetry: DepositWebViewData.DisplayRetry,
    backgroundColor: String = if (isJs()) "191919"
    else "#121212".replace("#", ""),
    forQuickDeposits: Boolean = false,
): DepositWebViewData {
    // A missing id, or a saved method that is not a debit card, leaves method null. The form then
    // shows an empty title, the expired text and the generic icon, with isExpired false.
    val method = actions.getSavedDepositMethods().find {
        it.id == depositMethodId
    } as? WalletMethod.DebitCard

    // Without a URL the caller-supplied retry state is returned, not the file-level one, which
    // this parameter shadows. In quick deposit mode selecting the saved card switches to another
    // method.
    return getPaysafeUrlUseCase(
        PaymentMethodType.SAVED,
        true,
        backgroundColor,
    )?.let { url ->
        DepositWebViewData.DisplayCVV(
            title = TextItemViewData(
                text = "Card details",
                typography = Typography.P3_SemiBold,
            ),
            url = url,
            depositItemViewData = DepositItemViewData(
                id = depositMethodId,
                title = TextItemViewData(
                    text = method?.cardNumber ?: "",
                    typography = Typography.P2_SemiBold,
                ),
                subtitle = TextGroupViewData(
                    text = TextItemViewData(
                        text = if (method?.expiration != null && method.expiration.isCardDateValid()) {
                            "Expires ${method?.expiration}"
                        } else {
                            "This card is expired"
                        },
                        typography = Typography.P2,
                        textColor = "#BFFFFFFF",
                    ),
                ),
                icon = when (method?.cardType) {
                    // This mirrors the debit branch of getIcon, because only the looked-up card,
                    // not a PaymentMethodType, is at hand.
                    DebitCardType.VISA -> DepositSelectionIcon.DEBIT_CARD_VISA
                    DebitCardType.MASTERCARD -> DepositSelectionIcon.DEBIT_CARD_MASTERCARD
                    DebitCardType.DISCOVER -> DepositSelectionIcon.DEBIT_CARD_DISCOVER
                    else -> DepositSelectionIcon.DEBIT_CARD
                },
                null,
                enabled = true,
                isExpired = method != null && method.expiration.isCardDateValid().not(),
                quickDepositInput = QuickDepositScreenInputActions.UseOtherMethodPressed.takeIf {
                    // The use-other-method input is set only in quick deposit mode and stays null
                    // otherwise.
                    forQuickDeposits
                }
            ),
            isLoading = dataRepository.buttonState == ButtonState.LOADING,
            disableTouch = dataRepository.webViewLoading,
        )
    } ?: webViewRetry
}

/**
 * Hands out the shared file-level instance, not a new copy per call.
 */
fun getWebViewRetry() = webViewRetry

/**
 * Labels used in the limit exceeded message from getDepositLimitError; any other period falls back
 * to "Limit".
 */
fun LimitTimeType.toDisplayName() = when (this) {
    LimitTimeType.DAILY -> "Daily limit"
    LimitTimeType.WEEKLY -> "Weekly limit"
    LimitTimeType.MONTHLY -> "Monthly limit"
    LimitTimeType.MONTHLY_OPERATOR -> "Monthly safety limit"
    else -> "Limit"
}
