/*
 * Renders the MFA success screen on a full-size common background and sends the system back press
 * to onAction with the same view data.
 */
package com.welbezo.sportsbook.android.mfa

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent

@Composable
fun showMfaSuccess(
    viewData: MFAEnrollmentScreenViewData.MFASuccessScreen,
    onAction: (MFAEnrollmentScreenViewData.MFASuccessScreen) -> Unit,
    navBar: @Composable () -> Unit,
) {
    // Back press reports the success screen to the caller.
    BackHandler {
        onAction(viewData)
    }

    // The background fills the whole screen, so the success content and nav bar are laid out
    // inside that box.
    CommonBackgroundBoxComponent(Modifier.fillMaxSize()) {
        // MfaSuccessContent returns something that is invoked at once with this box scope. That
        // places the nav bar and success content inside the background.
        MfaSuccessContent(content = navBar, successScreen = viewData)(this)
    }
}
