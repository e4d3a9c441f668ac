/*
 * Builds the cash wallet card view data from a playable balance result and two caller-supplied
 * click actions. The balance is formatted as currency, its typography depends on the tiered
 * loyalty config, and a loading result renders both the Deposit and Withdraw buttons through their
 * inactive templates while still attaching the actions.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsBalanceDomainData
import com.welbezo.shared.accountdetails.domain.config.LoyaltyTierType
import com.welbezo.shared.accountdetails.domain.ldConfig.DomainAccountDetailsConfigAccess
import com.welbezo.shared.accountdetails.model.WalletCardViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.getOrNull

internal class DefaultWalletViewDataProvider(
    private val domainAccountDetailsConfigAccess: DomainAccountDetailsConfigAccess,
) : WalletViewDataProvider {
    /**
     * Primary typography applies only when the tiered loyalty config is enabled and its GOLD entry
     * exists with enabled == true; an enabled config with no GOLD entry, or with that entry
     * disabled, falls back to Display_Small, the same as a disabled config.
     */
    private fun getBalanceViewData(text: String): TextItemViewData =
        if (domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.enabled) {
            val tierData = domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.tiers.firstOrNull { it.tier == LoyaltyTierType.GOLD }
            TextItemViewData(
                text = text,
                typography = if (tierData?.enabled == true)  Typography.Primary else  Typography.Display_Small
          )
        } else {
            TextItemViewData(
                text = text,
                typography = Typography.Display_Small,
            )
        }

    /**
     * Active and inactive variants share text, icon, size and tint, so only the template changes
     * with the loading state.
     */
    private fun getDepositButtonViewData(active: Boolean): ButtonViewData =
        if (active) {
            ButtonTemplates().active(
                text = "Deposit",
                buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                iconViewData =
                    IconViewData.Local(
                        icon = CommonIcon.DEPOSIT_BUTTON,
                        dimensions = IconDimensions(21.0),
                        tint = "#000000",
                    ),
            )
        } else {
            ButtonTemplates().inactive(
                text = "Deposit",
                buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                iconViewData =
                    IconViewData.Local(
                        icon = CommonIcon.DEPOSIT_BUTTON,
                        dimensions = IconDimensions(21.0),
                        tint = "#000000",
                    ),
            )
        }

    /**
     * The active variant uses activeInverse with its own background color, while the inactive one
     * uses the plain inactive template with no background override.
     */
    private fun getWithdrawButtonViewData(active: Boolean): ButtonViewData =
        if (active) {
            ButtonTemplates().activeInverse(
                text = "Withdraw",
                buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                iconViewData =
                    IconViewData.Local(
                        icon = CommonIcon.WITHDRAW_BUTTON,
                        dimensions = IconDimensions(21.0),
                    ),
                backgroundColor = "#00FFFFFF",
            )
        } else {
            ButtonTemplates().inactive(
                text = "Withdraw",
                buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                iconViewData =
                    IconViewData.Local(
                        icon = CommonIcon.WITHDRAW_BUTTON,
                        dimensions = IconDimensions(21.0),
                    ),
            )
        }

    /**
     * Generic over the action type, so callers choose their own input type; the actions are
     * attached with withAction whether or not the buttons are active.
     */
    override fun <T : Any?>invoke(
        walletBalance: LoadedResult<AccountDetailsBalanceDomainData?>,
        depositClickAction: T,
        withdrawClickAction: T,
    ): WalletCardViewData<T> {
        // A missing value and a null domain object both fall back to 0.0, so the text is always a
        // formatted amount.
        val balance = walletBalance.getOrNull()?.playableBalance ?: 0.0
        val balanceText = balance.formatToCurrency()
        // Only LoadedResult.Loading counts as loading; any other result without a value shows the
        // zero balance with active buttons.
        val isLoading = walletBalance is LoadedResult.Loading

        return WalletCardViewData(
            title =
                TextItemViewData(
                    text = "Cash balance",
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF",
                ),
            balance = getBalanceViewData(balanceText),
            isLoading = isLoading,
            depositButton = getDepositButtonViewData(!isLoading).withAction(depositClickAction),
            withdrawalButton = getWithdrawButtonViewData(!isLoading).withAction(withdrawClickAction),
        )
    }
}
