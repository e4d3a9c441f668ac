package com.welbezo.sportsbook.android.analytics.datadog

import androidx.navigation.NavHostController
import com.welbezo.shared.postregistrationprompts.provider.PromptsCompletedDestination
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.kyc.navigateToKycStart
import com.welbezo.sportsbook.android.wallet.navigation.navigateToDeposit

/**
 * The prompt container's close callback (PromptsSheetContent, [kind] 1): it receives the
 * destination the prompts flow completed with, whether it was the post-registration flow and
 * whether KYC was asked for. No body survives in the tree; written from its caller and
 * PromptContainerActionHandler: the prompt screen is left, then KYC starts when asked for, else a
 * DEPOSIT destination opens the deposit flow (from onboarding after registration).
 */
class DatadogDelegateAdapter(
    private val navController: NavHostController,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(destination: Any?, isRegistrationPromptFlow: Any?, navigateToKyc: Any?) {
        navController.popBackStack()
        when {
            navigateToKyc == true -> navController.navigateToKycStart()
            destination == PromptsCompletedDestination.DEPOSIT -> navController.navigateToDeposit(
                if (isRegistrationPromptFlow == true) DepositInitiation.ONBOARDING else DepositInitiation.UNKNOWN,
            )
        }
    }
}
