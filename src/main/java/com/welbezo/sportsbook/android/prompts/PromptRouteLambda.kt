package com.welbezo.sportsbook.android.prompts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.welbezo.shared.postregistrationprompts.GlobalPromptContainerInteractor
import com.welbezo.sportsbook.android.auth.AuthDeferredAction
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel

/**
 * Reads the loading state and builds the auth action for PrompLoadingHost, reusing that action
 * while navController and interactor stay the same.
 * (Kotlin write-back of the lowered PromptRouteLambda.java, which stays out of the build.)
 */
class PromptRouteLambda(
    val promptNavHostController: NavHostController,
    val interactor: GlobalPromptContainerInteractor,
    val onNavigateToKyc: () -> Unit,
    val kycViewModel: KycViewModel,
    val onClose: () -> Unit,
    val appsFlyerDeepLinkHandler: AppsFlyerDeepLinkManager,
    val onNavigateToKycAction: () -> Unit,
    val isFirstPrompt: MutableState<Boolean>,
    val isSinglePrompt: MutableState<Boolean>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        val loading = isFirstPrompt.value
        // loadingState and promptState are captured but not part of the change check, so
        // replacing only them keeps the previously stored action.
        val authAction = remember(promptNavHostController, interactor) {
            AuthDeferredAction(promptNavHostController, interactor, isFirstPrompt, isSinglePrompt, 12)
        } as () -> Unit
        PrompLoadingHost(promptNavHostController, loading, authAction, onNavigateToKyc, kycViewModel, onClose, appsFlyerDeepLinkHandler, onNavigateToKycAction)
    }
}
