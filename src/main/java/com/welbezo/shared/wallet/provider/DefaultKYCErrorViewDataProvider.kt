/*
 * Builds the KYC error shown on the deposit or withdrawal method screen: a close button, a screen
 * title, and a bottom sheet saying identity verification is required. invoke decides between
 * deposit and withdrawal wording from the type of the primary action. It then fills the sheet's
 * subtitle and primary button text from the registration status. The primary action is bound to
 * the main button, and the secondary action is bound to both the Cancel button and the close
 * button.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.commonui.components.BottomSheetViewData
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.model.WalletError

class DefaultKYCErrorViewDataProvider : KYCErrorViewDataProvider {
    override fun <T> invoke(
        regStatus: KycRegStatus,
        primaryAction: T,
        secondaryAction: T,
    ): WalletError.KYCError<T> {
        // Deposit wording is used only when the primary action is a
        // DepositMethodSelectionInputAction; any other action type, including null, gets
        // withdrawal wording.
        val isDeposit = primaryAction is DepositMethodSelectionInputAction
        val navButton = NavigationButtonViewData.Close(secondaryAction)

        val title = TextItemViewData(
            text = getTitle(isDeposit),
            typography = Typography.H3_SemiBold,
        )

        val bottomSheetData = BottomSheetViewData(
            title = TextItemViewData(
                text = "Identity verification required",
                typography = Typography.H5_Strong,
            ),
            subtitle = TextItemViewData(
                text = getSubtitle(regStatus, isDeposit),
                typography = Typography.P2,
            ),
            primaryButton = ButtonTemplates().active(getPrimaryButtonText(regStatus)).withAction(primaryAction),
            secondaryButton = ButtonTemplates().textOnlyActive("Cancel").withAction(secondaryAction),
            false,
        )

        val kycError = WalletError.KYCError(
            navigationButton = navButton,
            title = title,
            bottomSheetViewData = bottomSheetData
        )
        return kycError
    }

    private fun getTitle(
        isDeposit: Boolean,
    ): String = if (isDeposit) {
        "Choose a deposit method"
    } else {
        "Choose a withdrawal method"
    }

    /**
     * Both needsKYC and needsDocumentVerification give the same "Take me there" label. Only when
     * neither flag is set does the button read "Contact support", matching the support subtitle.
     */
    private fun getPrimaryButtonText(regStatus: KycRegStatus): String = when {
        regStatus.needsKYC -> "Take me there"
        regStatus.needsDocumentVerification -> "Take me there"
        else -> "Contact support"
    }

    private fun getSubtitle(
        regStatus: KycRegStatus,
        isDeposit: Boolean,
    ): String {
        // "Deposit" is lowercased here, so the inserted verb is always "deposit" or "withdraw".
        val type = when (isDeposit) {
            true -> "Deposit"
            else -> "withdraw"
        }.lowercase()
        // needsKYC is checked first, so when both flags are set the full-verification text wins.
        // Each branch replaces every "###" with the verb, for example "before you can withdraw
        // funds or place any wagers".
        return when {
            regStatus.needsKYC -> "Before you can ### funds or place any wagers, you must complete your identity verification"
                .replace("###", type, false)
            regStatus.needsDocumentVerification -> "We need a little bit more information to complete your identity verification. This must be completed before you can ### funds or place any wagers"
                .replace("###", type, false)
            else -> "Please reach out to support so that we can help you to complete your identity verification. This must be completed before you can ### funds or place any wagers"
                .replace("###", type, false)
        }
    }
}
