/*
 * Two navigation destination contents show an acquisition offer screen, each built from a KYC view
 * model and three callbacks and invoked with an animated scope and back stack entry. Both get a
 * SignUpBonusViewModel from Koin, scoped to the activity taken from LocalContext, so the cast
 * throws if that context is not a ComponentActivity. The token variant also reads a registration
 * code from the entry. Confirming runs onContinue and then onDismiss, and remember keys rebuild
 * these lambdas only when their callbacks change.
 */
package com.welbezo.sportsbook.android.prompts

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType
import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOfferContent
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import lib.android.paypal.com.magnessdk.filesystem.a
import org.koin.androidx.compose.koinViewModel

class PromptNavContent(
    private val kycViewModel: KycViewModel,
    private val onContinue: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onContactSupport: () -> Unit,
) {

    /**
     * Neither parameter is read here; the screen depends only on the constructor values and the
     * activity-scoped view model.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The view model is scoped to the hosting activity
        val signUpBonusViewModel = koinViewModel<SignUpBonusViewModel>(
            viewModelStoreOwner = LocalContext.current as ComponentActivity,
        )

        AcquisitionOfferContent(
            signUpBonusViewModel = signUpBonusViewModel,
            kycMainViewModel = kycViewModel,
            verifyIdentityCallback = remember(onContinue, onDismiss) {
                { _: AcquisitionOfferType ->
                    onContinue()
                    // onDismiss runs only after onContinue returns, so an exception from
                    // onContinue leaves the prompt undismissed.
                    onDismiss()
                }
            },
            backButtonCallback = onDismiss,
            onRetry = remember(onContactSupport) {
                {
                    // Retry is routed to support; remember keeps this lambda's identity stable
                    // until onContactSupport changes.
                    onContactSupport()
                }
            },
        )
    }

}

class PromptWithTokenNavContent(
    private val kycViewModel: KycViewModel,
    private val onContinue: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onContactSupport: () -> Unit,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A missing arguments bundle or a missing "REG_CODE" key both give an empty string, never
        // null.
        val code = backStackEntry.arguments?.getString("REG_CODE").orEmpty()

        // The view model is scoped to the hosting activity
        val signUpBonusViewModel = koinViewModel<SignUpBonusViewModel>(
            viewModelStoreOwner = LocalContext.current as ComponentActivity,
        )

        // Gets the code read above, both view models and the callbacks, with onDismiss passed
        // unwrapped.
        a.v(
            signUpBonusViewModel,
            kycViewModel,
            code,
            remember(onContinue, onDismiss) {
                {
                    onContinue()
                    onDismiss()
                }
            },
            onDismiss,
            remember(onContactSupport) {
                {
                    onContactSupport()
                }
            },
            currentComposer,
            0,
        )
    }

}
