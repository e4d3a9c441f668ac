/*
 * Builds the full-screen prompt container UI. A fresh nested NavHostController hosts the prompt
 * routes drawn by PromptRouteLambda, and a PromptContainerActionHandler driving that same
 * controller is attached to the interactor's events. Both receive the same MutableState holders,
 * so the routes and the handler see one set of first-prompt, single-prompt and KYC flags. Two
 * close callbacks are kept apart: onDismiss goes to the route lambda and onClose goes to the
 * handler.
 */
package com.welbezo.sportsbook.android.prompts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.viewstate.onInteractorEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.welbezo.shared.postregistrationprompts.GlobalPromptContainerInteractor
import com.welbezo.shared.postregistrationprompts.provider.PromptsCompletedDestination
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel

class PromptContainerContent(
    private val onClose: (PromptsCompletedDestination, Boolean, Boolean) -> Unit,
    private val navigateToKyc: MutableState<Boolean>,
    private val onNavigateToKyc: () -> Unit,
    private val kycViewModel: KycViewModel,
    private val onDismiss: () -> Unit,
    private val appsFlyerDeepLinkHandler: AppsFlyerDeepLinkManager,
    private val isFirstPrompt: MutableState<Boolean>,
    private val isSinglePrompt: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(interactor: GlobalPromptContainerInteractor) {
        val promptNavController = rememberNavController()
        // Remembered per interactor so the lambda keeps its identity across recompositions and
        // does not force a rebuild of the handler keyed on it below.
        val onNavigateToKycAction = remember(interactor) {
            { navigateToKyc.value = true }
        }
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background),
        ) {
            // The route lambda receives both the caller's onNavigateToKyc and
            // onNavigateToKycAction, while the handler receives only onNavigateToKycAction, which
            // just sets navigateToKyc to true.
            PromptRouteLambda(
                promptNavHostController = promptNavController,
                interactor = interactor,
                onNavigateToKyc = onNavigateToKyc,
                kycViewModel = kycViewModel,
                onClose = onDismiss,
                appsFlyerDeepLinkHandler = appsFlyerDeepLinkHandler,
                onNavigateToKycAction = onNavigateToKycAction,
                isFirstPrompt = isFirstPrompt,
                isSinglePrompt = isSinglePrompt,
            )()
        }
        // Keyed on the callbacks, the controller and the interactor, so a new handler is created
        // only when one of them changes. The ::invoke reference turns it into the suspend function
        // used as the event delegate.
        val actionScreenEffect = remember(onClose, promptNavController, interactor, onNavigateToKycAction) {
            PromptContainerActionHandler(
                onClose = onClose,
                promptNavController = promptNavController,
                onNavigateToKyc = onNavigateToKycAction,
                navigateToKyc = navigateToKyc,
                isSinglePrompt = isSinglePrompt,
                interactor = interactor,
                isFirstPrompt = isFirstPrompt,
            )::invoke
        }
        interactor.onInteractorEvent(
            delegate = actionScreenEffect,
        )
    }
}
