/*
 * Builds the view data for the withdrawal method selection screen from wallet, authentication,
 * balance and config state. The single entry point, invoke, reads the withdrawal methods, the
 * user's verification status and the config flags. From these it assembles a header, a
 * saved-methods list, an other-methods list, an optional error box, balance cards and a refund
 * list into one WithdrawSelectorViewData-style result. Private helpers supply per-method titles,
 * subtitles and the info bottom sheets. A local Trustly counter is filled while the saved list is
 * built and then limits the other list, so the saved list has to be built first.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.isCardDateValid
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.RefundDomainStatus
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.withdrawal.PaymentMethodListViewData
import com.welbezo.shared.wallet.withdrawal.PaymentMethodTitleViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawRefundsViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawSelectionBalanceViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalRefundItemViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

/**
 * All fields are injected dependencies and every working value is local to invoke, so each call
 * re-reads its sources and builds a fresh result.
 */
class DefaultWithdrawalSelectionViewDataProvider(
    private val actions: WalletDomainActions,
    private val authActions: AuthenticationDomainActions,
    private val getIconUseCase: GetIconUseCase,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    private val domainWalletConfigAccess: DomainWalletConfigAccess
) : WithdrawalSelectionViewDataProvider {

    /**
     * Both info icons in the list headers open a sheet built here. It can be dismissed, and its
     * only button sends DismissBottomSheet.
     */
    private fun createBottomSheetViewData(title: String, subtitle: String) = BottomSheetViewData<WithdrawalScreenInputActions, WithdrawalScreenInputActions>(
        title = TextItemViewData(
            text = title,
            typography = Typography.H5
        ),
        subtitle = TextItemViewData(
            text = subtitle,
            typography = Typography.P2
        ),
        primaryButton = ButtonTemplates().active(text = "Got it").withAction(
            WithdrawalScreenInputActions.DismissBottomSheet
        ),
        isDismissible = true
    )

    /**
     * Works in two passes. The first when gives a type-specific status line, and only if that
     * yields null does the second when fall back to a username. For example, a Venmo method shows
     * "Download to use" when Venmo is unavailable, but shows its username once it is available,
     * because the first pass then returns null. A PayPal method shows its email, or its username
     * when the email is null. Bank account, Skrill and cash methods end with a null subtitle.
     */
    private fun getMethodSubtitle(method: WalletMethod) = when (method) {
        is WalletMethod.DebitCard -> if (method.expiration.isCardDateValid()) "Expires ${method.expiration}" else "This card is expired"
        is WalletMethod.Check -> "7-10 business days"
        is WalletMethod.Venmo -> if (actions.isVenmoAvailable()) null else "Download to use"
        is WalletMethod.Paypal -> method.email
        is WalletMethod.Trustly -> when (method.isDefault) {
            true -> "Instant"
            false -> "Connected via Trustly"
        }
        else -> null
    } ?: when (method) {
        is WalletMethod.BankAccount -> null
        is WalletMethod.Venmo -> method.username
        is WalletMethod.Skrill -> null
        is WalletMethod.Paypal -> method.username
        is WalletMethod.Check -> null
        is WalletMethod.CashAtRetail -> null
        is WalletMethod.Trustly -> null
        is WalletMethod.DebitCard -> null
    }

    /**
     * Titles are fixed labels except in three cases: bank accounts and Trustly use their own
     * displayName, and debit cards use the card number as the method holds it.
     */
    private fun getMethodTitle(method: WalletMethod) = when (method) {
        is WalletMethod.BankAccount -> method.displayName
        is WalletMethod.Venmo -> "Venmo"
        is WalletMethod.Skrill -> "Skrill"
        is WalletMethod.Paypal -> "PayPal"
        is WalletMethod.Check -> "Paper check"
        is WalletMethod.CashAtRetail -> "Cash at Samplebet Venue"
        is WalletMethod.Trustly -> method.displayName
        is WalletMethod.DebitCard -> method.cardNumber
    }

    /**
     * The verification message takes precedence over genericError because the when checks it
     * first. The generic text therefore only appears for a verified user.
     */
    override fun invoke(genericError: Boolean): WithdrawalScreenData {
        val methods = actions.getWithdrawalMethods()
        val refundsConfig = domainWalletConfigAccess.refundsConfig
        val notPlayedBalanceEnabled = domainWalletConfigAccess.notPlayedBalanceEnabled

        val authenticatedUser = authActions.authenticatedUser
        // A missing user or a missing KYC status counts as unverified. That sets the verification
        // error and removes every selection action built below.
        val isVerified = authenticatedUser?.kycRegStatus?.isVerified == true
        val errorMessage = when {
            !isVerified -> "You must complete verification before you can withdraw funds"
            genericError -> "Something went wrong, please try again"
            else -> null
        }

        val promptContainer = NotificationBoxViewData(
            text = TextItemViewData(
                text = "After you make a successful deposit or Trustly withdrawal, we’ll save those methods here as eligible withdrawal methods.",
                typography = Typography.P3,
            ),
            icon = NotificationIconViewData(
                icon = CommonIcon.ORANGE,
                dimensions = IconDimensions(16.0)
            ),
            backgroundColor = "#262626"
        ).takeIf {
            methods.savedMethods.isEmpty()
        }

        // Header
        val closeButton = NavigationButtonViewData.Close<WithdrawalScreenInputActions>(action = WithdrawalScreenInputActions.ClosePressed)
        val paymentMethodSelector = TextItemViewData(
            text = "Choose a withdrawal method",
            typography = Typography.H3_SemiBold,
        )

        // Counts the visible Trustly methods among the saved ones. It is incremented inside the
        // saved-items map and read by the other-methods block, so that block must stay after this
        // one.
        var trustlyCount = 0


        // Saved Methods
        val savedMethodsViewData = when {
            // The whole saved section, including its header and info sheet, is null when there are
            // no saved methods.
            methods.savedMethods.isNotEmpty() -> methods.savedMethods.let {
                val savedMethodsModalTitle = "Saved methods"
                val savedMethodsModalContent =
                    "For security reasons, online withdrawals must be made via Trustly or a method you’ve used for a deposit.\n\n" +
                            "As you connect your bank accounts via Trustly or make deposits through other methods, we’ll save them here."
                PaymentMethodListViewData(
                    title = PaymentMethodTitleViewData(
                        title = TextGroupViewData(
                            text = TextItemViewData(text = savedMethodsModalTitle, typography = Typography.P3_SemiBold),
                            endIcon =
                                IconViewData.Local(
                                    icon = CommonIcon.INFO,
                                    dimensions = IconDimensions(18.0, 18.0)
                                )
                        ),
                        action = WithdrawalScreenInputActions.WithdrawalMethodsInfoPressed(
                            sheet = createBottomSheetViewData(
                                savedMethodsModalTitle,
                                savedMethodsModalContent
                            )
                        )
                    ),
                    subtitle = TextItemViewData(
                        text = "Some of your saved methods may not be available due to your location",
                        typography = Typography.P3,
                        textColor = "#8CFFFFFF"
                    ).takeIf {
                        // The location note is driven by the domain's hasHiddenDebitCards flag,
                        // not by how many items the hidden filter below removes.
                        methods.hasHiddenDebitCards
                    },
                    notification = promptContainer,
                    items = it.filterNot(WalletMethod::hidden).map {
                        // Counting inside the map ties the count to visible items only, because
                        // hidden methods were filtered out just before. For example, three saved
                        // Trustly methods with one hidden give a count of 2, which stays under the
                        // limit of 3 used in the other-methods list.
                        if (it is WalletMethod.Trustly) trustlyCount++
                        WithdrawalItemViewData(
                            id = it.id,
                            title = getMethodTitle(it),
                            subTitle = getMethodSubtitle(it),
                            icon = getIconUseCase(it.type, (it as? WalletMethod.Trustly)?.isDefault, (it as? WalletMethod.DebitCard)?.cardType),
                            iconUrl = (it as? WalletMethod.Trustly)?.iconUrl,
                            enabled = it.enabled,
                            removeInput = WithdrawalScreenInputActions.RemovePaymentMethod(it.id),
                            selectedInput = when {
                                // Items without a selection input are still listed. An unverified
                                // user, or an expired debit card, simply gets no
                                // WithdrawalMethodSelected action. Expired cards are also flagged
                                // through isExpired.
                                !isVerified -> null
                                it is WalletMethod.DebitCard && !it.expiration.isCardDateValid() -> null
                                else -> WithdrawalScreenInputActions.WithdrawalMethodSelected(it.id)
                            },
                            isExpired = it is WalletMethod.DebitCard && !it.expiration.isCardDateValid()
                        )
                    }
                )
            }
            else -> null
        }

        // Other Methods
        val otherMethodsViewData = methods.otherMethods.let {
            val otherMethodsModalTitle = "Other available methods"
            val otherMethodsModalContent =
                "For security reasons, an initial deposit is required to establish most withdrawal methods.\n\n" +
                        "However, you can always connect a bank account via Trustly, get a paper check in the mail, or pick up cash at a Samplebet retail location."
            // Unlike the saved section, this list is always built, even when otherMethods is
            // empty. Its items carry no remove action and no Trustly icon URL.
            PaymentMethodListViewData(
                title = PaymentMethodTitleViewData(
                    title = TextGroupViewData(
                        text = TextItemViewData(text = "Other available methods", typography = Typography.P3_SemiBold),
                        endIcon =
                            IconViewData.Local(
                                icon = CommonIcon.INFO,
                                dimensions = IconDimensions(18.0, 18.0)
                            )
                    ),
                    action = WithdrawalScreenInputActions.WithdrawalMethodsInfoPressed(
                        createBottomSheetViewData(otherMethodsModalTitle, otherMethodsModalContent)
                    )
                ),
                subtitle = null,
                notification = NotificationBoxViewData(
                    text = TextItemViewData(
                        text = "A maximum of three (3) accounts may be added with Online Banking. To add a new account, delete a saved account and add a new one",
                        typography = Typography.P3
                    ),
                    backgroundColor = "#262626",
                    icon = NotificationIconViewData(
                        icon = CommonIcon.ORANGE,
                        dimensions = IconDimensions(16.0)
                    )
                ).takeIf {
                    // With trustlyCount at 3 or more, for example three visible saved Trustly
                    // accounts, the limit notice appears and every Trustly entry below is
                    // disabled. At 2, neither happens.
                    trustlyCount >= 3
                },
                items = it.map {
                    // enabled combines the domain flag with the limit, so a method the domain
                    // already disabled stays disabled whatever the count is. Selection here only
                    // checks verification, so a Trustly entry disabled by the limit still carries
                    // a WithdrawalMethodSelected input.
                    val disableTrustlyWithMax = it is WalletMethod.Trustly && trustlyCount >= 3
                    WithdrawalItemViewData(
                        id = it.id,
                        title = getMethodTitle(it),
                        subTitle = getMethodSubtitle(it),
                        icon = getIconUseCase(it.type, (it as? WalletMethod.Trustly)?.isDefault, (it as? WalletMethod.DebitCard)?.cardType),
                        enabled = it.enabled && !disableTrustlyWithMax,
                        removeInput = null,
                        selectedInput = if (isVerified) WithdrawalScreenInputActions.WithdrawalMethodSelected(it.id) else null,
                        isExpired = it is WalletMethod.DebitCard && !it.expiration.isCardDateValid()
                    )
                }
            )
        }

        // Error Message
        val errorMessageInfoIcon = NotificationIconViewData(
            icon = if (errorMessage == "You must complete verification before you can withdraw funds") {
                // The icon is chosen by comparing errorMessage literally with the verification
                // text, so the two strings must stay identical. Any other message, including the
                // generic one, gets the red error icon.
                CommonIcon.ORANGE
            } else {
                CommonIcon.RED_ERROR
            },
            dimensions = IconDimensions(16.0)
        )

        // No error box is produced when errorMessage is null, which is the case for a verified
        // user without genericError.
        val errorMessageViewData = errorMessage?.let { NotificationBoxViewData(
            text = TextItemViewData(text = errorMessage, typography = Typography.P3),
            icon = errorMessageInfoIcon,
            backgroundColor = "#262626"
        ) }

        // Each balance line fetches the current wallet balance separately. When the balance or the
        // field is null it falls back to an empty string, so the amount text is blank rather than
        // absent.
        val cashBalanceSubtitle = walletBalanceDomainActions.getCurrentWalletBalance()?.playableBalance?.formatToCurrency() ?: ""
        val withdrawableBalanceSubtitle = walletBalanceDomainActions.getCurrentWalletBalance()?.withdrawalBalance?.formatToCurrency() ?: ""

        // The cash and withdrawable balance cards are both gated on refundsConfig.enabled. Inside
        // the withdrawable card, the info icon and the TooltipPressed action are both gated on
        // notPlayedBalanceEnabled, so they appear together or not at all.
        return WithdrawalScreenData.WithdrawalSelectorViewData(
            navigationButton = closeButton,
            title = paymentMethodSelector,
            savedPayments = savedMethodsViewData,
            otherPayments = otherMethodsViewData,
            notificationBoxViewData = errorMessageViewData,
            cashBalance = WithdrawSelectionBalanceViewData(
                title = "Cash balance".asTextGroupViewData(typography = Typography.P3, textColor = "#BFFFFFFF"),
                amount = cashBalanceSubtitle.asTextItemViewData(typography = Typography.HEADLINE_H4),
                action = null
            ).takeIf { refundsConfig.enabled },
            withdrawableBalance = WithdrawSelectionBalanceViewData(
                title = "Withdrawable balance"
                            .asTextGroupViewData(
                                endIcon = IconViewData.Local(
                                    icon = CommonIcon.INFO,
                                    dimensions = IconDimensions(12.0, 12.0),
                                    placement = IconPlacement.CENTER_END,
                                    tint = "#BFFFFFFF"
                                ).takeIf { notPlayedBalanceEnabled },
                                typography = Typography.P3,
                                textColor = "#BFFFFFFF"
                ),
                amount = withdrawableBalanceSubtitle.asTextItemViewData(typography = Typography.HEADLINE_H4),
                action = WithdrawalScreenInputActions.TooltipPressed.takeIf { notPlayedBalanceEnabled }
            ).takeIf { refundsConfig.enabled },
            refunds = when (refundsConfig.enabled && actions.getRefundsData().isNotEmpty()) {
                // The refund section needs refunds enabled and at least one refund, and
                // getRefundsData is read again for the rows. take keeps at most initialCount rows,
                // so five refunds with initialCount 3 show the first three. initialCount must not
                // be negative, since take rejects a negative count.
                true -> WithdrawRefundsViewData(
                    title = "Available refunds".asTextItemViewData(typography = Typography.P3_SemiBold),
                    notification = NotificationBoxViewData(
                        icon = NotificationIconViewData(
                            icon = CommonIcon.ORANGE_ALERT
                        ),
                        markdownDescription = "Refunds can only be credited to the payment method you used for the initial deposit." +
                                "<br><br>Questions? Talk to <a style='font-weight:bold' href='samplebet://contact_support'>customer support</a>",
                        backgroundColor = "#262626",
                    ),
                    refunds = actions.getRefundsData().take(refundsConfig.initialCount).map { refundData ->
                        WithdrawalRefundItemViewData(
                            id = refundData.id,
                            title = TextItemViewData(
                                text = when (refundData.type) {
                                    // Debit refunds get four bullet characters before the name,
                                    // while other types show the name unchanged. The icon lookup
                                    // below always passes true as its second argument for refund
                                    // rows.
                                    PaymentMethodType.DEBIT -> "••••${refundData.name}"
                                    else -> refundData.name
                                },
                                typography = Typography.P2_SemiBold
                            ),
                            subtitle = TextItemViewData(text = refundData.amount.formatToCurrency(), typography = Typography.P2, textColor = "#BFFFFFFF"),
                            icon = getIconUseCase(refundData.type, true, refundData.cardType),
                            button = when (refundData.status) {
                                // UNKNOWN is the only status with no button. The two in-progress
                                // statuses get inactive buttons that still send RefundItemSelected
                                // with the refund id, just as the Refund button does.
                                RefundDomainStatus.UNKNOWN -> null
                                // The Refund button uses the inverse template with its primary
                                // color overridden. It shares the MEDIUM_WIDTH_SMALL_HEIGHT layout
                                // with the two inactive buttons, so every refund row's button has
                                // the same layout whatever its status.
                                RefundDomainStatus.REFUNDABLE -> ButtonTemplates()
                                        .activeInverse(text = "Refund")
                                        .copy(primaryColor = "#121212", layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT)
                                    .withAction(WithdrawalScreenInputActions.RefundItemSelected(refundData.id))
                                RefundDomainStatus.DEPOSIT_IN_PROGRESS -> ButtonTemplates()
                                        .inactive(text = "Pending")
                                        .copy(layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT)
                                    .withAction(WithdrawalScreenInputActions.RefundItemSelected(refundData.id))
                                RefundDomainStatus.REFUND_IN_PROGRESS -> ButtonTemplates()
                                        .inactive(text = "In progress")
                                        .copy(layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT)
                                    .withAction(WithdrawalScreenInputActions.RefundItemSelected(refundData.id))
                            }
                        )
                    }
                )
                else -> null
            }
        )
    }
}
