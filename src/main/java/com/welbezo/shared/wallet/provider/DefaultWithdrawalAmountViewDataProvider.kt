/*
 * Builds the view data for the withdrawal amount screen from the raw amount text and an optional
 * error passed in by the caller. It finds the saved method chosen for withdrawal and takes min and
 * max limits from the first other-method entry of the same type. It also reads the wallet balance,
 * verification status and cash-at-cage venue limits. These checks yield at most one local error,
 * and that error, the method kind and the Trustly state then choose the error banner, the
 * selected-item row or bank selector, the withdraw button and the cash disclaimer. Nothing is
 * cached, so every call re-reads the injected actions and config.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconPlacement
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.formatDollarAmountToDouble
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.isCardDateValid
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.withdrawal.SelectedWithdrawalItemViewData
import com.welbezo.shared.wallet.withdrawal.TrustlyBankSelector
import com.welbezo.shared.wallet.withdrawal.WithdrawableBalanceViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

/**
 * Holds no state of its own beyond the injected dependencies, so each invoke result depends only
 * on its arguments and what those dependencies return at that moment.
 */
internal class DefaultWithdrawalAmountViewDataProvider(
    private val actions: WalletDomainActions,
    private val authActions: AuthenticationDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    private val getIconUseCase: GetIconUseCase,
    private val domainWalletConfigAccess: DomainWalletConfigAccess,
) : WithdrawalAmountViewDataProvider {

    /**
     * amount is the user's raw text. errorString, when non-null, wins over the locally computed
     * error for the banner and the button, but not for the Trustly enabled flag.
     */
    override fun invoke(
        amount: String,
        errorString: String?,
    ): WithdrawalScreenData {
        // selectedMethod is null when the selected id matches no saved method. Every later branch
        // on it then falls to its null or else case.
        val withdrawalMethodIdSelected = actions.getWithdrawalMethodIdSelected()
        val selectedMethod =
            actions.getSavedWithdrawalMethods().find { it.id == withdrawalMethodIdSelected }

        // Limits are matched by method type, not by id, and the first matching entry wins. With no
        // selected method the predicate compares each type against null.
        val selectedMethodMinLimit =
            actions
                .getOtherWithdrawMethods(false)
                .firstOrNull { it.type == selectedMethod?.type }
                ?.minLimit
        // Repeats the same lookup on a fresh call, so both limits come from the same entry only if
        // the list returned is the same both times.
        val selectedMethodMaxLimit =
            actions
                .getOtherWithdrawMethods(false)
                .firstOrNull { it.type == selectedMethod?.type }
                ?.maxLimit

        // Unparseable or empty text becomes 0.0. Both minimum checks require an amount above 0, so
        // 0.0 is never flagged, and it also keeps the withdraw button inactive.
        val withdrawalAmount = amount.formatDollarAmountToDouble() ?: 0.0

        val currentWalletBalance = walletBalanceDomainActions.getCurrentWalletBalance()

        // A null balance counts as unlimited in the balance check below but is displayed as
        // "$0.00".
        val withdrawalBalance = currentWalletBalance?.withdrawalBalance

        // CageAtRetail

        val isCageAtRetailSelected = selectedMethod is WalletMethod.CashAtRetail

        // Without venue info the cage cap is Double.MAX_VALUE, so the cage maximum check cannot
        // trigger.
        val maxCageWithdrawal = actions.getCashAtCageVenueInfo()?.withdrawMax ?: Double.MAX_VALUE
        // Double.MIN_VALUE is the smallest positive double, not the most negative one. With no
        // venue info, no positive amount is below it, so the cage minimum check is effectively
        // off.
        val minCageWithdrawal = actions.getCashAtCageVenueInfo()?.withdrawMin ?: Double.MIN_VALUE

        // The when returns the first matching branch, so the order sets priority: verification,
        // balance, method max, method min, fixed cap, cage max, cage min. For example, with
        // balance 50, method max 60 and amount 80, only the balance message appears, with 30
        // formatted as currency.
        val localErrorMessage: String? =
            null
                ?: when {
                    // A null authenticated user also fails this check, so signed-out users get the
                    // verification message.
                    authActions.authenticatedUser?.kycRegStatus != KycRegStatus.COMPLETED ->
                        "You must complete verification before you can withdraw funds"

                    // The excess is amount minus balance. The ?: 0.0 here is never reached,
                    // because a null balance cannot pass the comparison above.
                    withdrawalAmount > (withdrawalBalance ?: Double.MAX_VALUE) ->
                        "Withdrawable balance exceeded by %s".replace(
                            "%s",
                            (withdrawalAmount - (withdrawalBalance ?: 0.0)).formatToCurrency(),
                        )

                    // With a method max of 100 and an amount of 120, the message reports 20
                    // formatted as currency.
                    withdrawalAmount > (selectedMethodMaxLimit ?: Double.MAX_VALUE) ->
                        "Maximum withdrawal limit exceeded by %s".replace(
                            "%s",
                            (
                                withdrawalAmount - (
                                    selectedMethodMaxLimit
                                        ?: 0.0
                                )
                            ).formatToCurrency(),
                        )

                    // Requires a positive amount so that an empty field is not flagged. With a min
                    // of 10 and an amount of 5, the message shows 10 formatted as currency.
                    withdrawalAmount < (selectedMethodMinLimit ?: Double.MIN_VALUE) &&
                        withdrawalAmount > 0 ->
                        "Minimum of %s withdrawal required".replace("%s", (selectedMethodMinLimit?.formatToCurrency()).orEmpty())

                    // A fixed ceiling checked regardless of method. It is only reached when the
                    // balance and method limits above did not already match.
                    withdrawalAmount > 2_000_000.01 ->
                        "You have reached the maximum withdrawal amount"

                    // Cage limits apply only when cash at retail is selected, and only after every
                    // general check has passed. The excess re-reads the venue info rather than
                    // reusing maxCageWithdrawal.
                    isCageAtRetailSelected && withdrawalAmount > maxCageWithdrawal ->
                        "Maximum withdrawal limit exceeded by %s".replace(
                            "%s",
                            (
                                withdrawalAmount - (
                                    actions.getCashAtCageVenueInfo()?.withdrawMax ?: 0.0
                                )
                            ).formatToCurrency(),
                        )

                    // Same positive-amount guard as the method minimum, so an empty or zero amount
                    // shows no cage minimum message.
                    isCageAtRetailSelected && withdrawalAmount < minCageWithdrawal &&
                        withdrawalAmount > 0 ->
                        "Minimum withdrawal amount of %s is required".replace("%s", actions.getCashAtCageVenueInfo()?.withdrawMin?.formatToCurrency().orEmpty())

                    else -> null
                }

        // The caller's error takes precedence. It feeds the banner and the active or inactive
        // choice for the button.
        val inputErrorMessage: String? = errorString ?: localErrorMessage

        // Reflects only the local checks. A caller-supplied errorString does not disable the
        // Trustly selector.
        val isError = localErrorMessage != null

        val isTrustlySelected = selectedMethod is WalletMethod.Trustly

        val bankSelector =
            when {
                // A bank selector replaces the normal item row only for the default Trustly
                // method. Every other case, including no selection, yields None.
                isTrustlySelected && selectedMethod.isDefault -> {
                    // Continuing needs a non-zero amount, no local error, and no Trustly payment
                    // already initiated.
                    val canContinue =
                        withdrawalAmount != 0.0 &&
                            !isError &&
                            !actions.isTrustlyInitiated()
                    // Shows Loading until the Trustly initialization data is available.
                    actions.getTrustlyInitializationData()?.let {
                        TrustlyBankSelector.TrustlyData(
                            isPaymentProcessing = actions.isTrustlyInitiated(),
                            enabled = canContinue,
                            data = it,
                        )
                    } ?: TrustlyBankSelector.Loading
                }

                else -> TrustlyBankSelector.None
            }

        // The row is built only when no Trustly selector is shown, so a default Trustly method
        // gets a selector and never this row.
        val selectedWithdrawalItem =
            bankSelector.takeIf { it == TrustlyBankSelector.None }?.let {
                SelectedWithdrawalItemViewData(
                    title =
                        when (selectedMethod) {
                            is WalletMethod.DebitCard -> selectedMethod.cardNumber
                            is WalletMethod.Paypal -> "PayPal"
                            is WalletMethod.BankAccount -> selectedMethod.displayName
                            is WalletMethod.Trustly -> selectedMethod.displayName
                            is WalletMethod.Skrill -> "Skrill"
                            is WalletMethod.Venmo -> "Venmo"
                            is WalletMethod.Check -> "Paper check"
                            is WalletMethod.CashAtRetail -> "Cash at Acme Venue"
                            // No selected method gives an empty title. The subtitle, icon and
                            // iconUrl are then null or derived from null inputs.
                            null -> ""
                        },
                    subTitle =
                        when (selectedMethod) {
                            is WalletMethod.DebitCard ->
                                if (selectedMethod.expiration.isCardDateValid()) {
                                    "Expires ${selectedMethod.expiration}"
                                } else {
                                    "This card is expired"
                                }
                            is WalletMethod.Check -> "7-10 business days"
                            is WalletMethod.Venmo ->
                                if (!actions.isVenmoAvailable()) {
                                    "Download to use"
                                } else {
                                    // For Venmo, the subtitle is "Download to use" when Venmo is
                                    // unavailable and the username otherwise, because the null
                                    // branch falls through to the elvis.
                                    null
                                } ?: selectedMethod.username
                            is WalletMethod.Paypal -> selectedMethod.email ?: selectedMethod.username
                            is WalletMethod.Trustly ->
                                if (selectedMethod.isDefault) {
                                    "Instant"
                                } else {
                                    "Connected via Trustly"
                                }
                            is WalletMethod.CashAtRetail -> actions.getCashAtCageVenueInfo()?.name
                            else -> null
                        },
                    icon =
                        getIconUseCase(
                            selectedMethod?.type,
                            (selectedMethod as? WalletMethod.Trustly)?.isDefault,
                            (selectedMethod as? WalletMethod.DebitCard)?.cardType,
                        ),
                    iconUrl = (selectedMethod as? WalletMethod.Trustly)?.takeIf { !it.isDefault }?.iconUrl,
                )
            }

        // The info icon next to the balance is only shown when the not-played balance is on and refunds are off
        val isBalanceInfoIconVisible =
            domainWalletConfigAccess.notPlayedBalanceEnabled &&
                !domainWalletConfigAccess.refundsConfig.enabled

        // All screen pieces are assembled here. The error banner uses inputErrorMessage, so it
        // shows caller and local errors alike.
        return WithdrawalScreenData.WithdrawalAmountViewData(
            navigationButton = NavigationButtonViewData.Back(WithdrawalScreenInputActions.BackPressed),
            errorBanner =
                inputErrorMessage.takeIf { it != null }?.let { errorMessage ->
                    NotificationBoxViewData(
                        title = null,
                        text =
                            TextItemViewData(
                                text = errorMessage,
                                typography = Typography.P3,
                            ),
                        icon =
                            NotificationIconViewData(
                                icon =
                                    if (errorMessage == "You must complete verification before you can withdraw funds") {
                                        // The orange icon is chosen by exact text match with the
                                        // verification message in the when above. Editing either
                                        // string alone switches that banner to the red icon.
                                        CommonIcon.ORANGE
                                    } else {
                                        // Every other message, including any caller-supplied
                                        // error, gets the red error icon.
                                        CommonIcon.RED_ERROR
                                    },
                                dimensions = IconDimensions(16.0),
                            ),
                        backgroundColor = "#262626",
                    )
                },
            withdrawableBalance =
                WithdrawableBalanceViewData(
                    title =
                        TextItemViewData(
                            text = "Withdrawable balance:",
                            textColor = "#8CFFFFFF",
                        ),
                    balance =
                        TextGroupViewData(
                            text =
                                TextItemViewData(
                                    text = withdrawalBalance?.formatToCurrency() ?: "$0.00",
                                ),
                            endIcon =
                                IconViewData.Local(
                                    icon = CommonIcon.INFO,
                                    dimensions = IconDimensions(12.0, 12.0),
                                ).takeIf { isBalanceInfoIconVisible },
                        ),
                    action =
                        WithdrawalScreenInputActions.TooltipPressed.takeIf {
                            // The tooltip action depends only on notPlayedBalanceEnabled, while
                            // the info icon above also requires refunds to be off. With refunds
                            // on, the balance is tappable without showing the icon.
                            domainWalletConfigAccess.notPlayedBalanceEnabled
                        },
                ),
            amount = amount,
            selectedItem = selectedWithdrawalItem,
            trustlyBankSelector = bankSelector,
            buttonWithAction =
                if (isTrustlySelected && selectedMethod.isDefault) {
                    // A default Trustly method gets no button; the Trustly selector and its
                    // enabled flag drive the flow instead.
                    null
                } else if (inputErrorMessage == null && withdrawalAmount != 0.0) {
                    // Active only with no error from either source and a non-zero amount. The
                    // label shows the parsed amount formatted as currency, not the raw text.
                    ButtonTemplates()
                        .active(
                            text = "Withdraw %s".replace("%s", withdrawalAmount.formatToCurrency()),
                        ).withAction(
                            WithdrawalScreenInputActions.WithdrawalButtonPressed,
                        )
                } else {
                    // In the error or zero-amount case the button is inactive but carries the same
                    // press action. The disclaimer that follows is only included when cash at
                    // retail is selected.
                    ButtonTemplates()
                        .inactive("Enter withdraw amount")
                        .withAction(
                            WithdrawalScreenInputActions.WithdrawalButtonPressed,
                        )
                },

            // CageAtRetail
            disclaimerViewData =
                TextGroupViewData(
                    startIcon =
                        IconViewData.Local(
                            icon = CommonIcon.BLUE_INFO,
                            placement = IconPlacement.TOP_START,
                            dimensions = IconDimensions(16.0, 16.0),
                        ),
                    text =
                        TextItemViewData(
                            text =
                                "Your cash can be picked up at this venue after your withdrawal request is processed. We'll email you with the details you'll need.",
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                        ),
                ).takeIf { isCageAtRetailSelected },
        )
    }
}
